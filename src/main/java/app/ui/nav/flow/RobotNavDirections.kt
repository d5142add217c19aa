/*
 * Three navigation directions, each pairing a fixed action id with one JSON string argument, while
 * the outer class has a private constructor and only groups them. Each arguments getter builds a
 * fresh Bundle holding its string under a key equal to the property name.
 */
package app.ui.nav.flow

import com.privoto.R
import android.os.Bundle
import androidx.navigation.NavDirections

class RobotNavDirections private constructor() {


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
     * Each factory method returns the NavDirections interface, which hides the concrete data class
     * from callers.
     */
    companion object Factory {
        fun gotoRobot(robotJson:String):NavDirections = GotoRobot(robotJson)
        fun gotoRing(invitationJson:String):NavDirections = GotoRing(invitationJson)
        fun gotoAIB(anchorInfoJson:String):NavDirections = GotoAIB(anchorInfoJson)
    }
}
