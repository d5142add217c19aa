/*
 * Maps each in-app navigation action to the arguments it needs. The companion factory wraps a JSON
 * string in one of three NavDirections classes. Each class pairs a fixed action id with a Bundle
 * holding that string.
 */
package app.nav.directions2

import com.privoto.R
import android.os.Bundle
import androidx.navigation.NavDirections

class MainNavDirections {

    /**
     * Each factory method only wraps its argument. The return type is NavDirections, so callers
     * pass the result to a NavController without naming the concrete class.
     */
    companion object ActionFactory {
        fun gotoRobot(robotJson: String): NavDirections = GotoRobot(robotJson)

        fun gotoRing(invitationJson: String): NavDirections =
            GotoRing(invitationJson)

        fun gotoAib(anchorInfoJson: String): NavDirections =
            GotoAIB(anchorInfoJson)
    }

    data class GotoRing(val invitationJson: String) : NavDirections {
        override val actionId =
            R.id.goto_ring

        /**
         * A new Bundle is built on every read. The key must match the argument name the
         * destination reads back, which here is the property name.
         */
        override val arguments: Bundle get() {
            val args = Bundle()
            args.putString("invitationJson", invitationJson)
            return args
        }
    }

    data class GotoRobot(val robotJson: String) : NavDirections {
        override val actionId =
            R.id.goto_robot

        override val arguments: Bundle get() {
            val args = Bundle()
            args.putString("robotJson", robotJson)
            return args
        }
    }

    data class GotoAIB(val anchorInfoJson: String) : NavDirections {
        override val actionId =
            R.id.goto_aib

        override val arguments: Bundle get() {
            val args = Bundle()
            args.putString("anchorInfoJson", anchorInfoJson)
            return args
        }
    }

}
