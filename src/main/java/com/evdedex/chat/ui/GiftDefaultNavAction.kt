/*
 * Navigation action for the gift popup that opens the default destination of CallDirections within
 * nav_main.
 */
package com.evdedex.chat.ui

import com.privoto.R
import app.nav.directions3.CallDirections

/**
 * 礼物弹窗中的页面跳转
 */
class GiftDefaultNavAction(
    private val fragment: CallConversationFragment
) : () -> Unit {

    override fun invoke() {
        fragment.navigateTo(R.id.nav_main, CallDirections.gotoDefault())
    }
}
