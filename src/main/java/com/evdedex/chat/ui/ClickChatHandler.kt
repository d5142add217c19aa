package com.evdedex.chat.ui

import app.common.UiHelper
import app.nav.directions3.RechargeNavDirections
import com.privoto.R
import com.live.message.IMKit

internal class ClickChatHandler(
    private val fragment: RobotCallFragment
) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.currentPopup?.smartDismiss()
        val user = fragment.anchorInfo ?: return
        val userData = fragment.userAccount
        // Sending needs isVip == 1 or a free message balance above 0. A null account counts as
        // non-VIP with balance 0 and goes to the VIP recharge screen.
        if (userData?.isVip != 1 && userData?.freeMsgBalance ?: 0 <= 0) {
            fragment.showShortToast(R.string.tip_no_more_free_msg)
            fragment.navigateIfAt(
                R.id.rechargeFragment,
                RechargeNavDirections.gotoRechargeVip(2)
            )
            return
        }
        // Messages with contact info are refused with a warning. A free message is counted only
        // after a send.
        if (UiHelper.hasNoContactInfo(message)) {
            IMKit.sendTextMessage(message, user.userId)
            fragment.sharedViewModel.sendMessage(user.userId)
        } else {
            fragment.showShortToast(R.string.label_chat_reject_warme)
        }
    }
}
