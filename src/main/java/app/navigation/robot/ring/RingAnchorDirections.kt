/*
 * Gives the ring-anchor screen the same three moves: ring, AIB and robot. Each holds one JSON
 * string and exposes it through a freshly built Bundle under a key that matches the property name.
 * Callers reach them through Factory and pass the returned NavDirections to a NavController.
 */
package app.navigation.robot.ring

import android.os.Bundle
import androidx.navigation.NavDirections

class RingAnchorDirections private constructor() {
  data class GotoRing(
    val invitationJson: String
  ) : NavDirections {
    override val actionId: Int = com.privoto.R.id.goto_ring

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("invitationJson", this.invitationJson)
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
    /**
     * The value is fixed per class and cannot be changed by the caller, so every GotoRobot here
     * triggers the same action.
     */
    override val actionId: Int = com.privoto.R.id.goto_robot

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The string is stored as given. Any JSON parsing happens on the receiving side.
        result.putString("robotJson", this.robotJson)
        return result
      }
  }

  companion object Factory {
    public fun gotoRobot(robotJson: String): NavDirections = GotoRobot(robotJson)

    public fun gotoRing(invitationJson: String): NavDirections = GotoRing(invitationJson)

    public fun gotoAIB(anchorInfoJson: String): NavDirections = GotoAIB(anchorInfoJson)
  }
}
