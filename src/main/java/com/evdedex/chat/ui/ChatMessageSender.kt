/*
 * Sends a typed chat message from the call conversation screen. It dismisses the popup, then works
 * with the current anchor: it checks the free-message quota and the contact-info filter, then
 * sends through IMKit and notifies the shared view model. When anchorInfo is null nothing is
 * checked or sent.
 */
package com.evdedex.chat.ui

import app.common.UiHelper
import com.privoto.R
import com.live.message.IMKit
import app.nav.directions3.CallDirections

/**
 * 消息发送的动作
 */
class ChatMessageSender(
    private val fragment: CallConversationFragment
) : (String) -> Unit {

    override fun invoke(message: String) {
        fragment.popupView?.dismiss()
        fragment.anchorInfo?.let { data ->

            val isVip = fragment.userAccount?.isVip == 1
            // A non-VIP user with a null, zero or negative free balance is blocked; for example, a
            // balance of 0 shows the toast and opens recharge with argument 2.
            if (!isVip && ((fragment.userAccount?.freeMsgBalance ?: 0) <= 0)) {
                // 免费消息次数用完，跳转充值
                fragment.showShortToast(R.string.free_msg_limit_exceed)
                fragment.navigateTo(R.id.nav_main, CallDirections.gotoRechargeVip(2))
                return
            }

            // Messages that UiHelper reports as containing contact info get a toast and are never
            // sent.
            if (!UiHelper.hasNoContactInfo(message)) {
                fragment.showShortToast(R.string.contains_contact)
                return
            }

            IMKit.sendTextMessage(message, data.userId)
            // Runs only after the IMKit send, with the same anchor user id.
            fragment.sharedViewModel.sendMessage(data.userId)
        }
    }
}
