/*
 * Wraps four navigation moves as NavDirections values, each pairing a fixed action id from the
 * app's resources with a Bundle that holds one argument. Callers use the Factory functions, get
 * back a NavDirections, and hand it to a NavController, which reads actionId to pick the action
 * and arguments to fill the destination.
 */
package app.nav.directions2

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor means the outer class is never instantiated, so only the nested classes
 * and Factory can be used.
 */
class AnchorDirections private constructor() {
  data class GotoRing(
    val invitationJson: String
  ) : NavDirections {
    override val actionId: Int = com.privoto.R.id.goto_ring

    /**
     * Builds a new Bundle on every read, so changing a returned Bundle does not affect later
     * reads. The destination reads the value under the key "invitationJson".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("invitationJson", this.invitationJson)
        return result
      }
  }

  data class GotoAnchorDetail(
    val anchorId: String
  ) : NavDirections {
    override val actionId: Int = com.privoto.R.id.goto_anchor_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("anchorId", this.anchorId)
        return result
      }
  }

  data class GotoAIB(
    val anchorInfoJson: String
  ) : NavDirections {
    override val actionId: Int = com.privoto.R.id.goto_aIB

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("anchorInfoJson", this.anchorInfoJson)
        return result
      }
  }

  data class GotoRobot(
    val robotJson: String
  ) : NavDirections {
    override val actionId: Int = com.privoto.R.id.goto_robot

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("robotJson", this.robotJson)
        return result
      }
  }

  companion object Factory {
    public fun gotoRing(invitationJson: String): NavDirections = GotoRing(invitationJson)

    public fun gotoRobot(robotJson: String): NavDirections = GotoRobot(robotJson)

    public fun gotoAnchorDetail(anchorId: String): NavDirections = GotoAnchorDetail(anchorId)

    public fun gotoAIB(anchorInfoJson: String): NavDirections = GotoAIB(anchorInfoJson)
  }
}
