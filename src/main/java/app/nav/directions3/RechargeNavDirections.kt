/*
 * Builds the navigation actions from the recharge screen: to the VIP recharge page with an index,
 * back to main with no arguments, and to payment with a response string.
 */
package app.nav.directions3

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privoto.R

class RechargeNavDirections private constructor() {
  private data class GotoRechargeVip(
    val showIndex: Int
  ) : NavDirections {
    override val actionId: Int = R.id.go_recharge_vip
    override val arguments: Bundle get() {
      val result = Bundle()
      // Stored as an Int, so the destination has to read it with getInt under the same key.
      result.putInt("showIndex", this.showIndex)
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
    public fun gotoRechargeVip(showIndex: Int): NavDirections = GotoRechargeVip(showIndex)

    public fun gotoMain(): NavDirections = ActionOnlyNavDirections(R.id.by_to_main)

    public fun gotoPay(responseString: String): NavDirections = GotoPay(responseString)
  }
}
