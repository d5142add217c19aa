/*
 * Builds NavDirections for four navigation actions that each carry one string argument. Each
 * companion factory wraps its argument in a nested data class. That class reports a fixed action
 * id from R.id and turns its property into the arguments Bundle under a key spelled the same as
 * the property name. Because these are data classes, two directions holding equal strings compare
 * equal.
 */
package app.chat.nav

import com.privoto.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ShortcutDirections {
    companion object {
        fun toAIB(anchorInfoJson: String): NavDirections = GotoAIB(anchorInfoJson = anchorInfoJson)
        fun toRobot(robotJson: String): NavDirections = GotoRobot(robotJson = robotJson)
        fun toAnchorDetail(anchorId: String): NavDirections = GotoAnchorDetail(anchorId = anchorId)
        fun toRing(invitationJson: String): NavDirections = GotoRing(invitationJson = invitationJson)
    }

    data class GotoAIB(val anchorInfoJson: String) : NavDirections {
        override val actionId: Int get() = R.id.navToAIB
        /**
         * The getter builds a new Bundle on every read, so changing one returned Bundle does not
         * affect later reads or the stored string.
         */
        override val arguments: Bundle get() = Bundle().apply { putString("anchorInfoJson", anchorInfoJson) }
    }

    data class GotoAnchorDetail(val anchorId: String) : NavDirections {
        override val actionId: Int get() = R.id.navToAnchorDetail
        override val arguments: Bundle get() = Bundle().apply { putString("anchorId", anchorId) }
    }

    data class GotoRing(val invitationJson: String) : NavDirections {
        override val actionId: Int get() = R.id.navToRing
        override val arguments: Bundle get() = Bundle().apply { putString("invitationJson", invitationJson) }
    }

    data class GotoRobot(val robotJson: String) : NavDirections {
        override val actionId: Int get() = R.id.navToRobot
        override val arguments: Bundle get() = Bundle().apply { putString("robotJson", robotJson) }
    }
}
