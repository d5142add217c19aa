/*
 * Builds Navigation-component NavDirections for the app's screen transitions. Factory functions in
 * the companion return either a library ActionOnlyNavDirections, for the one action without
 * arguments, or an instance of a data class below that holds one value. Each such class reports
 * its action resource id and, on every read of arguments, packs its value into a new Bundle under
 * a fixed key, which the target screen reads back. The result is handed to a NavController to
 * navigate.
 */
package app.nav.directions4

import com.privoto.R
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AppNavDirections {

    companion object NavActions {
        /** Callers reach the factory functions as AppNavDirections.actions as well as directly. */
        val actions: NavActions get() = this


        /**
         * No value travels with this action, so its arguments are an empty Bundle.
         */
        fun gotoSimple(): NavDirections {
            return ActionOnlyNavDirections(R.id.NavGotoSimple)
        }

        fun gotoRobot(robotJson: String): NavDirections {
            return GotoRobotDirections(robotJson)
        }

        fun gotoNormalCall(anchorInfoJson: String): NavDirections {
            return GotoNormalCallDirections(anchorInfoJson)
        }

        fun gotoPay(responseString: String): NavDirections {
            return GotoPayDirections(responseString)
        }

        fun gotoRing(invitationJson: String): NavDirections {
            return GotoRingDirections(invitationJson)
        }

        fun gotoAnchorDetail(anchorId: String): NavDirections {
            return GotoAnchorDetailDirections(anchorId)
        }

        /**
         * The only factory taking an Int; its action id, NavRechargeVIPDidLogin, breaks the
         * NavGoto naming of the others.
         */
        fun gotoRechargeVip(showIndex: Int): NavDirections {
            return GotoRechargeVipDirections(showIndex)
        }

        fun gotoAib(anchorInfoJson: String): NavDirections {
            return GotoAibDirections(anchorInfoJson)
        }
    }

    /**
     * Data class equality and hashing use only robotJson, since actionId is declared in the body
     * rather than the constructor.
     */
    data class GotoRobotDirections(val robotJson: String) : NavDirections {
        override val actionId = R.id.NavGotoRobot

        /**
         * A fresh Bundle per read means edits by a caller never leak into later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("robotJson", this.robotJson)
            return result
        }

        /**
         * Replaces the data-class default so the text omits the Directions suffix, e.g. robotJson
         * "{}" prints GotoRobot(robotJson={}).
         */
        override fun toString() = "GotoRobot(robotJson=" + this.robotJson + ")"
    }

    data class GotoPayDirections(val responseString: String) : NavDirections {
        override val actionId = R.id.NavGotoPay

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("responseString", this.responseString)
            return result
        }

        override fun toString() = "GotoPay(responseString=" + this.responseString + ")"
    }

    data class GotoNormalCallDirections(val anchorInfoJson: String) : NavDirections {
        override val actionId = R.id.NavGotoNormalCall

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("anchorInfoJson", this.anchorInfoJson)
            return result
        }

        override fun toString() = "GotoNormalCall(anchorInfoJson=" + this.anchorInfoJson + ")"
    }

    data class GotoRingDirections(val invitationJson: String) : NavDirections {
        override val actionId = R.id.NavGotoRing

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("invitationJson", this.invitationJson)
            return result
        }

        override fun toString() = "GotoRing(invitationJson=" + this.invitationJson + ")"
    }

    data class GotoAnchorDetailDirections(val anchorId: String) : NavDirections {
        override val actionId = R.id.NavGotoAnchorDetail

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("anchorId", this.anchorId)
            return result
        }

        override fun toString() = "GotoAnchorDetail(anchorId=" + this.anchorId + ")"
    }

    /**
     * showIndex goes in with putInt, e.g. 2 is stored as the int 2 under "showIndex"; no range is
     * checked here.
     */
    data class GotoRechargeVipDirections(val showIndex: Int) : NavDirections {
        override val actionId = R.id.NavRechargeVIPDidLogin

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("showIndex", this.showIndex)
            return result
        }

        override fun toString() = "GotoRechargeVip(showIndex=" + this.showIndex + ")"
    }

    /**
     * Carries the same anchorInfoJson key as GotoNormalCallDirections but targets NavGotoAIB, so
     * the two differ only in destination.
     */
    data class GotoAibDirections(val anchorInfoJson: String) : NavDirections {
        override val actionId = R.id.NavGotoAIB

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("anchorInfoJson", this.anchorInfoJson)
            return result
        }

        override fun toString() = "GotoAIB(anchorInfoJson=" + this.anchorInfoJson + ")"
    }

}
