/*
 * Builds the navigation actions available from the chat screen. Each companion factory returns a
 * NavDirections with a fixed action id, and its arguments are packed into a Bundle under string
 * keys that the destination reads back. The outer class cannot be instantiated.
 */
package app.nav.directions3

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privoto.R

class ChatNavDirections private constructor() {
  private data class GotoConversation(
    val conversationJson: String,
    val matchType: String?
  ) : NavDirections {
    override val actionId: Int = R.id.go_chat
    /**
     * A new Bundle is built on every read, and a null matchType is stored as a null string under
     * its key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("conversationJson", this.conversationJson)
      result.putString("matchType", this.matchType)
      return result
    }
  }

  private data class GotoPay(
    val responseString: String
  ) : NavDirections {
    override val actionId: Int = R.id.pay_from_chat
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("responseString", this.responseString)
      return result
    }
  }

  public companion object {
    public fun gotoConversation(
      conversationJson: String,
      matchType: String?
    ): NavDirections = GotoConversation(conversationJson, matchType)

    public fun gotoMain(): NavDirections = ActionOnlyNavDirections(R.id.by_to_main)

    public fun gotoPay(responseString: String): NavDirections = GotoPay(responseString)
  }
}
