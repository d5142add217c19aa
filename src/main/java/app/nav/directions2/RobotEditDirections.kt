/*
 * Provides three navigation moves: ring, AIB and robot. Each is a data class holding one JSON
 * string, which its arguments getter copies into a new Bundle under a key equal to the property
 * name. The action ids are the same resources used by the other direction classes in these
 * packages.
 */
package app.nav.directions2

import android.os.Bundle
import androidx.navigation.NavDirections

class RobotEditDirections private constructor() {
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
        // The property type is non-null String, so Kotlin rejects null before this point and the
        // Bundle always receives a string.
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
    /**
     * Returns the interface type, so call sites depend only on actionId and arguments.
     */
    public fun gotoRobot(robotJson: String): NavDirections = GotoRobot(robotJson)

    public fun gotoRing(invitationJson: String): NavDirections = GotoRing(invitationJson)

    public fun gotoAIB(anchorInfoJson: String): NavDirections = GotoAIB(anchorInfoJson)
  }
}
