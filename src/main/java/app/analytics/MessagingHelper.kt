/*
 * Groups Firebase messaging and analytics calls with the IM SDK token update. fetchFcmToken
 * requests the FCM token asynchronously, and handleTokenResult passes it to the caller's listener
 * only on success. logEvent and logError send Firebase Analytics events using the context from
 * AppContextHolder. The subscribe methods build topic names from wallet or user fields, and their
 * completion callbacks only log.
 */
package app.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.privoto.data.model.user.User
import com.privoto.data.model.user.UserAccount
import com.privoto.sdk.IMSdk
import com.privoto.util.HeaderUtil
import app.context.AppContextHolder
import util.log.Logger
import com.google.android.gms.tasks.Task

object MessagingHelper {

    fun updateSdkToken(token: String?) {
        // A null token is ignored, and the IM SDK is not called.
        token?.let { IMSdk.getInstance().updateUserToken(it) }
    }

    fun logEvent(name: String, bundle: Bundle) {
        val analytics = FirebaseAnalytics.getInstance(AppContextHolder.getContext())
        analytics.logEvent(name, bundle)
    }

    fun fetchFcmToken(listener: (String) -> Unit) {
        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener { handleTokenResult(listener, it) }
    }

    private fun handleTokenResult(listener: (String) -> Unit, task: Task<String>) {
        if (!task.isSuccessful()) {
            Logger.info("Fetching FCM registration token failed")
            Logger.error(task.getException())
            // On failure the listener is never invoked, so a caller waiting on it receives
            // nothing.
            return
        }
        val token = task.getResult()
        listener.invoke(token)
    }

    fun logError(key: String, value: String) {
        val bundle = Bundle()
        bundle.putString(key, value)
        // For example, logError("code", "42") sends an "Error" event whose bundle maps "code" to
        // "42".
        logEvent("Error", bundle)
    }

    fun subscribeWalletTopics(wallet: UserAccount) {
        // VIP only when isVip is exactly 1; any other value subscribes to "noVip". Nothing
        // here unsubscribes from the opposite topic.
        FirebaseMessaging.getInstance().subscribeToTopic(if (wallet.isVip == 1) "vip" else "noVip")
            .addOnCompleteListener { onVipSubscribed(it) }
        FirebaseMessaging.getInstance().subscribeToTopic(if (wallet.paid) "paid" else "noPaid")
            .addOnCompleteListener { onPaidSubscribed(it) }
        // The topic is the channel string with "paid" or "noPaid" appended. For example, channel
        // "abc" with paid false gives "abcnoPaid".
        FirebaseMessaging.getInstance().subscribeToTopic(HeaderUtil.getChannel() + if (!wallet.paid) "noPaid" else "paid")
            .addOnCompleteListener { onChannelSubscribed(it) }
    }

    /**
     * This callback and the other subscription callbacks ignore the task and log the same text
     * whatever its outcome.
     */
    private fun onVipSubscribed(it: Task<Void>) {
        Logger.info("subscribeToTopic Successed")
    }

    private fun onPaidSubscribed(it: Task<Void>) {
        Logger.info("subscribeChanelToTopic Successed")
    }

    private fun onChannelSubscribed(it: Task<Void>) {
        Logger.info("subscribeChanelToTopic Successed")
    }

    fun subscribeCountryTopics(user: User) {
        // Each field is used directly as a topic name and is subscribed only when it is non-null.
        user.country?.let { country ->
            FirebaseMessaging.getInstance().subscribeToTopic(country)
                .addOnCompleteListener { onCountrySubscribed(it) }
        }
        user.originalCountryCode?.let { originalCountry ->
            FirebaseMessaging.getInstance().subscribeToTopic(originalCountry)
                .addOnCompleteListener { onOriginalCountrySubscribed(it) }
        }
    }

    private fun onOriginalCountrySubscribed(it: Task<Void>) {
        Logger.info("subscribeToTopic Successed")
    }

    private fun onCountrySubscribed(it: Task<Void>) {
        Logger.info("subscribeToTopic Successed")
    }
}
