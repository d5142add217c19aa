package com.evdedex.chat.ui

import app.common.UiHelper
import app.nav.directions3.RechargeNavDirections
import com.privoto.R
import com.live.message.IMKit

internal class ClickChatHandler(
    private val fragment: RobotCallFragment
) : (String) -> Unit {
    override fun invoke(message: String) {
        RobotCallFragment.getCurrentPopup(fragment)?.smartDismiss()
        val user = RobotCallFragment.getAnchorInfo(fragment) ?: return
        val userData = RobotCallFragment.getUserAccount(fragment)
        // Sending needs isVip == 1 or a free message balance above 0. A null account counts as
        // non-VIP with balance 0 and goes to the VIP recharge screen.
        if (userData?.isVip != 1 && userData?.freeMsgBalance ?: 0 <= 0) {
            RobotCallFragment.showToastFor(fragment, R.string.tip_no_more_free_msg)
            RobotCallFragment.navigateToFor(
                fragment,
                R.id.rechargeFragment,
                RechargeNavDirections.gotoRechargeVip(2)
            )
            return
        }
        // Messages with contact info are refused with a warning. A free message is counted only
        // after a send.
        if (UiHelper.hasNoContactInfo(message)) {
            IMKit.sendTextMessage(message, user.userId)
            RobotCallFragment.getSharedViewModel(fragment).sendMessage(user.userId)
        } else {
            RobotCallFragment.showToastFor(fragment, R.string.label_chat_reject_warme)
        }
    }
}
