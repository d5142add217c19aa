/*
 * Builds three navigation actions, each carrying one JSON string under its own Bundle key: into
 * the robot destination, from robot to ring with invitation data, and to go_aib with anchor info.
 */
package app.nav.directions3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.privoto.R

class RobotNavDirections private constructor() {
  private data class GotoRobot(
    val robotJson: String
  ) : NavDirections {
    override val actionId: Int = R.id.by_to_robot
    /**
     * Each access creates a fresh Bundle, so changes made to a returned Bundle do not reach later
     * reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("robotJson", this.robotJson)
      return result
    }
  }

  private data class GotoRing(
    val invitationJson: String
  ) : NavDirections {
    override val actionId: Int = R.id.robot_to_ring
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("invitationJson", this.invitationJson)
      return result
    }
  }

  private data class GotoAIB(
    val anchorInfoJson: String
  ) : NavDirections {
    override val actionId: Int = R.id.go_aib
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("anchorInfoJson", this.anchorInfoJson)
      return result
    }
  }

  /**
   * These factories are the only way to obtain the directions, because the data classes are
   * private.
   */
  public companion object {
    public fun gotoRobot(robotJson: String): NavDirections = GotoRobot(robotJson)

    public fun gotoRing(invitationJson: String): NavDirections = GotoRing(invitationJson)

    public fun gotoAIB(anchorInfoJson: String): NavDirections = GotoAIB(anchorInfoJson)
  }
}
