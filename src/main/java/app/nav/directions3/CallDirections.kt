/*
 * Builds NavDirections for the navigation actions that leave the call flow. Each nested data class
 * pairs one action id with a Bundle of its constructor fields. The companion's factory functions
 * construct these classes and expose them only as the NavDirections interface. A caller hands the
 * result to a NavController, which uses actionId to choose the action and arguments to feed the
 * destination; no state is shared, and every value is fixed at construction.
 */
package app.nav.directions3

import com.privoto.R
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class CallDirections {
    data class GotoMatchCall(
        val matchType: String?,
        val channelId: String?,
        val anchorId: String?,
        val anchorAvatar: String?,
        val endCallType: Int
    ) : NavDirections {
        override val actionId: Int =R.id.goto_match_call
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("matchType",matchType)
                putString("channelId",channelId)
                putString("anchorId",anchorId)
                putString("anchorAvatar",anchorAvatar)
                putInt("endCallType",endCallType)
            }
    }

    data class GotoPay(
        val responseString: String
    ) : NavDirections {
        override val actionId: Int=R.id.goto_pay
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("responseString",responseString)
            }
    }

    data class GotoRechargeVip(
        val showIndex:Int
    ) : NavDirections{
        override val actionId: Int=R.id.goto_recharge_vip
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("showIndex",showIndex)
            }
    }

    data class GotoEndCall(
        val channelId: String,
        val anchorInfoJson: String,
        val serverHost: String,
        val endCallType: Int
    ) : NavDirections {
        override val actionId: Int =R.id.goto_end_call
        override val arguments: Bundle
            get() = Bundle().apply {
                // GotoEndCall's fields are non-null, unlike GotoMatchCall's, so none of these
                // strings is stored as null.
                putString("channelId",channelId)
                putString("anchorInfoJson",anchorInfoJson)
                putString("serverHost",serverHost)
                putInt("endCallType",endCallType)
            }
    }

    /**
     * Because the companion is named, callers can use CallDirections.gotoPay(...) or go through
     * CallActions.
     */
    companion object CallActions{
        fun gotoMatchCall(
            matchType: String?,
            channelId: String?,
            anchorId: String?,
            anchorAvatar: String?,
            endCallType: Int
        ): NavDirections = GotoMatchCall(matchType, channelId, anchorId, anchorAvatar, endCallType)

        fun gotoPay(responseString: String): NavDirections = GotoPay(responseString)

        fun gotoRechargeVip(showIndex: Int): NavDirections = GotoRechargeVip(showIndex)

        fun gotoEndCall(
            channelId: String,
            anchorInfoJson: String,
            serverHost: String,
            endCallType: Int
        ): NavDirections =
            GotoEndCall(channelId, anchorInfoJson, serverHost, endCallType)

        /**
         * Carries only R.id.goto_default and no arguments, for a destination that needs no input.
         */
        fun gotoDefault(): NavDirections = ActionOnlyNavDirections(R.id.goto_default)

    }

}
