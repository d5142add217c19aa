/*
 * Supplies NavDirections for the pairing flow's destinations. It covers the same four actions as
 * the chat shortcuts plus a normal call and a pay screen, all keyed the same way. Each factory in
 * the companion wraps one string in a nested data class. That class returns its fixed R.id action
 * and a freshly built Bundle holding that string under a key equal to the property name. These
 * nested classes share simple names with the chat ones but are separate types, since each is
 * scoped to its outer class.
 */
package app.pairing.nav.gotodirections

import com.privoto.R
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PairingDirections {
    companion object {
        fun toAIB(anchorInfoJson: String): NavDirections = GotoAIB(anchorInfoJson = anchorInfoJson)

        fun toRobot(robotJson: String): NavDirections = GotoRobot(robotJson = robotJson)

        fun toNormalCall(anchorInfoJson: String): NavDirections = GotoNormalCall(anchorInfoJson = anchorInfoJson)

        fun toPay(responseString: String): NavDirections = GotoPay(responseString = responseString)

        fun toAnchorDetail(anchorId: String): NavDirections = GotoAnchorDetail(anchorId = anchorId)

        /**
         * Returns directions with no arguments for R.id.toRing, which is a different id from the
         * R.id.navToRing used by GotoRing.
         */
        fun toSimpleAction(): NavDirections = ActionOnlyNavDirections(R.id.toRing)

        fun toRing(invitationJson: String): NavDirections = GotoRing(invitationJson = invitationJson)
    }

    data class GotoAIB(val anchorInfoJson: String) : NavDirections {
        override val actionId: Int
            get() = R.id.navToAIB

        override val arguments: Bundle
            get() = Bundle().apply {
                // Inside apply the receiver is the Bundle, so the label ties the value explicitly
                // to this directions object.
                putString("anchorInfoJson", this@GotoAIB.anchorInfoJson)
            }
    }

    data class GotoRobot(val robotJson: String) : NavDirections {
        override val actionId: Int
            get() = R.id.navToRobot

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("robotJson", this@GotoRobot.robotJson)
            }
    }

    data class GotoNormalCall(val anchorInfoJson: String) : NavDirections {
        override val actionId: Int
            get() = R.id.navToNormalCall

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("anchorInfoJson", this@GotoNormalCall.anchorInfoJson)
            }
    }

    /**
     * Unlike the other classes, this one passes a raw response string rather than an id or a JSON
     * field name, under the key "responseString".
     */
    data class GotoPay(val responseString: String) : NavDirections {
        override val actionId: Int
            get() = R.id.navToPay

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("responseString", this@GotoPay.responseString)
            }
    }

    data class GotoAnchorDetail(val anchorId: String) : NavDirections {
        override val actionId: Int
            get() = R.id.navToAnchorDetail

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("anchorId", this@GotoAnchorDetail.anchorId)
            }
    }

    data class GotoRing(val invitationJson: String) : NavDirections {
        override val actionId: Int
            get() = R.id.navToRing

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("invitationJson", this@GotoRing.invitationJson)
            }
    }
}
