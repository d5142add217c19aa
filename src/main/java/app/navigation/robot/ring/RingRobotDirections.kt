/*
 * Gives the ring-robot screen four moves. Three carry one JSON string each. GotoTextEdit carries
 * an Int instead, and it is the only argument in these files whose Bundle key differs from its
 * property name. Each move's arguments getter builds a new Bundle on every read.
 */
package app.navigation.robot.ring

import android.os.Bundle
import androidx.navigation.NavDirections

class RingRobotDirections private constructor() {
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

  data class GotoTextEdit(
    val editType: Int
  ) : NavDirections {
    /**
     * Unlike the other moves, this one sends a number rather than a JSON string.
     */
    override val actionId: Int = com.privoto.R.id.goto_text_edit

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is "edit_type", not "editType", so the receiver must read it under "edit_type".
        // For example, gotoTextEdit(2) produces a Bundle mapping "edit_type" to 2. Bundle.getInt
        // returns 0 when the key is missing.
        result.putInt("edit_type", this.editType)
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

  companion object Factory {
    public fun gotoRobot(robotJson: String): NavDirections = GotoRobot(robotJson)

    /**
     * Any Int is passed through unchecked. This file itself places no range limit on editType.
     */
    public fun gotoTextEdit(editType: Int): NavDirections = GotoTextEdit(editType)

    public fun gotoRing(invitationJson: String): NavDirections = GotoRing(invitationJson)

    public fun gotoAIB(anchorInfoJson: String): NavDirections = GotoAIB(anchorInfoJson)
  }
}
