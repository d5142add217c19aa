package com.evdedex.chat.ui

import app.robot.event.RobotEventTracker

internal class RechargeBuyResultHandler(
    private val fragment: RobotCallFragment
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            RobotEventTracker.reportRechargeSuccess(RobotCallFragment.getVideoEntity(fragment).userId)
        } else {
            RobotEventTracker.reportRechargeFailed(RobotCallFragment.getVideoEntity(fragment).userId)
        }
        // The call is hung up after either outcome, once the result is reported.
        RobotCallFragment.hangupNow(fragment)
    }
}
