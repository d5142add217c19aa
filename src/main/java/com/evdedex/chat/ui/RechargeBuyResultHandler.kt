/*
 * Reports the recharge result for the video entity's user, then ends the call.
 */
package com.evdedex.chat.ui

import app.robot.event.RobotEventTracker

internal class RechargeBuyResultHandler(
    private val fragment: RobotCallFragment
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            RobotEventTracker.reportRechargeSuccess(fragment.videoEntity.userId)
        } else {
            RobotEventTracker.reportRechargeFailed(fragment.videoEntity.userId)
        }
        // The call hangs up whether the purchase succeeded or failed.
        fragment.hangup()
    }
}
