/*
 * Sends robot interaction events to Firebase Analytics, all under the single event name
 * "RobotEvent". Each call builds a Bundle with the robot id and one action key set to 1. That key,
 * e.g. "hangup" or "answer", tells the actions apart. The calls keep no state, so they can be made
 * in any order.
 */
package app.robot.event

import android.os.Bundle
import com.privoto.analysis.Tracker

object RobotEventTracker {
    fun reportHangup(robotId: String) {
        Bundle().run {
            putString("robotId", robotId)
            putInt("hangup", 1)
            Tracker.getFirebaseAnalytics().logEvent("RobotEvent", this)
        }
    }

    fun reportShow(robotId: String) {
        Bundle().run {
            putString("robotId", robotId)
            putInt("show", 1)
            Tracker.getFirebaseAnalytics().logEvent("RobotEvent", this)
        }
    }

    fun reportPlayEnd(robotId: String) {
        Bundle().run {
            putString("robotId", robotId)
            putInt("playEnd", 1)
            Tracker.getFirebaseAnalytics().logEvent("RobotEvent", this)
        }
    }

    /**
     * Sends the same "showRecharge" key as reportShowRecharge, plus either "dialog" or "fragment"
     * set to 1. This marks where the recharge screen appeared.
     */
    fun reportRechargeView(robotId: String, isDialog: Boolean) {
        Bundle().run {
            putString("robotId", robotId)
            putInt("showRecharge", 1)
            if (isDialog) {
                putInt("dialog", 1)
            } else {
                putInt("fragment", 1)
            }
            Tracker.getFirebaseAnalytics().logEvent("RobotEvent", this)
        }
    }

    /**
     * Carries no dialog or fragment key, so these events differ from reportRechargeView's only by
     * that missing key.
     */
    fun reportShowRecharge(robotId: String) {
        Bundle().run {
            putString("robotId", robotId)
            putInt("showRecharge", 1)
            Tracker.getFirebaseAnalytics().logEvent("RobotEvent", this)
        }
    }

    fun reportRechargeSuccess(robotId: String) {
        Bundle().run {
            putString("robotId", robotId)
            putInt("rechargeSuccess", 1)
            Tracker.getFirebaseAnalytics().logEvent("RobotEvent", this)
        }
    }

    fun reportCancelRecharge(robotId: String) {
        Bundle().run {
            putString("robotId", robotId)
            putInt("cancelRecharge", 1)
            Tracker.getFirebaseAnalytics().logEvent("RobotEvent", this)
        }
    }

    fun reportRechargeFailed(robotId: String) {
        Bundle().run {
            putString("robotId", robotId)
            putInt("rechargeFailed", 1)
            Tracker.getFirebaseAnalytics().logEvent("RobotEvent", this)
        }
    }

    fun reportAnswer(robotId: String) {
        Bundle().run {
            putString("robotId", robotId)
            putInt("answer", 1)
            Tracker.getFirebaseAnalytics().logEvent("RobotEvent", this)
        }
    }
}
