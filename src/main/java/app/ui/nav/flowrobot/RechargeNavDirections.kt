/*
 * Four navigation directions: three carry one JSON string each to goto_robot, goto_ring and
 * goto_aib, and one carries an Int index to to_recharge_vip. The companion factory returns each
 * one as NavDirections, and each arguments getter builds a new Bundle on every read.
 */
package app.ui.nav.flowrobot

import com.privoto.R
import android.os.Bundle
import androidx.navigation.NavDirections

class RechargeNavDirections private constructor() {


    data class GotoRobot(val robotJson: String) : NavDirections {
        override val actionId = com.privoto.R.id.goto_robot

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("robotJson", this@GotoRobot.robotJson)
            }
    }

    data class GotoRing(val invitationJson: String) : NavDirections {
        override val actionId = com.privoto.R.id.goto_ring

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("invitationJson", this@GotoRing.invitationJson)
            }
    }

    data class GotoAIB(val anchorInfoJson: String) : NavDirections {
        override val actionId = com.privoto.R.id.goto_aib

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("anchorInfoJson", this@GotoAIB.anchorInfoJson)
            }
    }

    /**
     * This is the only direction with a non-string argument, and it is stored with putInt, so the
     * receiving side has to read showIndex as an Int.
     */
    data class GotoRechargeVip(val showIndex: Int) : NavDirections {
        override val actionId = com.privoto.R.id.to_recharge_vip

        override val arguments: Bundle
            get() = Bundle().apply {
                // Any Int passes through unchecked, including a negative one.
                putInt("showIndex", this@GotoRechargeVip.showIndex)
            }
    }
    companion object Factory {
        fun gotoRobot(robotJson:String):NavDirections = GotoRobot(robotJson)
        fun gotoRing(invitationJson:String):NavDirections = GotoRing(invitationJson)
        fun gotoRechargeVip(showIndex:Int):NavDirections = GotoRechargeVip(showIndex)
        fun gotoAIB(anchorInfoJson:String):NavDirections = GotoAIB(anchorInfoJson)
    }
}
