/*
 * Offers one navigation action, to the conversation destination through go_chat, carrying the
 * conversation JSON and an optional match type; it uses the same action id and argument keys as
 * the chat screen's directions.
 */
package app.nav.directions3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.privoto.R

class ConversationNavDirections private constructor() {
  private data class GotoConversation(
    val conversationJson: String,
    val matchType: String?
  ) : NavDirections {
    override val actionId: Int = R.id.go_chat
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("conversationJson", this.conversationJson)
      result.putString("matchType", this.matchType)
      return result
    }
  }

  public companion object {
    public fun gotoConversation(conversationJson: String, matchType: String?): NavDirections =
        GotoConversation(conversationJson, matchType)
  }
}
