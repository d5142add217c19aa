/*
 * Creates NavDirections for the chat screen's actions to payment, a conversation or the default
 * destination. Each nested data class maps its constructor fields to Bundle keys, and the
 * ChatActions companion returns them as NavDirections.
 */
package app.nav.directions3

import com.privoto.R
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ChatDirections {
    data class GotoPay(
        val responseString: String
    ) : NavDirections {
        override val actionId: Int = R.id.goto_pay

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("responseString", responseString)
            }
    }

    data class GotoConversation(
        val conversationJson: String,
        val matchType: String?
    ) : NavDirections {
        override val actionId: Int = R.id.goto_conversation

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("conversationJson", conversationJson)
                putString("matchType", matchType)
            }
    }

    companion object ChatActions {
        fun gotoPay(responseString: String): NavDirections = GotoPay(responseString)

        fun gotoConversation(conversationJson: String, matchType: String?): NavDirections =
            GotoConversation(conversationJson, matchType)

        fun gotoDefault(): NavDirections =
            ActionOnlyNavDirections(R.id.goto_default)
    }
}
