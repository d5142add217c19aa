/*
 * Offers seven navigation moves in two forms. Three are data classes that put one string argument
 * into a Bundle. The other four are bare action ids wrapped in ActionOnlyNavDirections, which
 * carry no arguments. Every Factory function returns the NavDirections interface, so callers pass
 * the result to a NavController without knowing which form they hold.
 */
package app.nav.directions2

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class RobotActionDirections private constructor() {
  data class GotoRing(
    val invitationJson: String
  ) : NavDirections {
    /**
     * actionId is declared in the class body, not the constructor, so it is left out of equals and
     * hashCode. Two GotoRing values are equal whenever their invitationJson strings match.
     */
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
     * Only the action id travels with this move, so reading arguments on it gives an empty Bundle.
     */
    public fun actionOne(): NavDirections = ActionOnlyNavDirections(com.privoto.R.id.action_one)

    public fun actionTwo(): NavDirections = ActionOnlyNavDirections(com.privoto.R.id.action_two)

    public fun actionThree(): NavDirections = ActionOnlyNavDirections(com.privoto.R.id.action_three)

    public fun gotoRobot(robotJson: String): NavDirections = GotoRobot(robotJson)

    public fun actionFour(): NavDirections = ActionOnlyNavDirections(com.privoto.R.id.action_four)

    public fun gotoRing(invitationJson: String): NavDirections = GotoRing(invitationJson)

    public fun gotoAIB(anchorInfoJson: String): NavDirections = GotoAIB(anchorInfoJson)
  }
}
