/*
 * Publishes the fetched profile. For a non-null user, it also sends user info to analytics,
 * subscribes to country messaging topics, and starts IM and Agora login.
 */
package com.privoto.ui

import app.analytics.FacebookAnalytics
import app.analytics.MessagingHelper
import com.privoto.data.model.user.User

internal fun onFetchUserProfileSuccess(user: User?, model: SharedViewModel) {
    model.userLiveData.value = user
    if (user != null) {
        FacebookAnalytics.setUserInfo(
                user.userId,
                user.userName,
                user.gender,
                user.originalCountryCode
        )
        MessagingHelper.subscribeCountryTopics(user)

        model.loginIM()
        model.startLoginAgora()
    }
    // This check runs even for a null user, and the wallet is fetched only while no account value
    // is held.
    if (model.accountLiveData.value == null) {
        model.fetchUserWallet()
    }
}
