/*
 * Carries a single required integer, showIndex, into the recharge screen as navigation arguments.
 * fromBundle reads the value from a Bundle and rejects a bundle that lacks it.
 */
package com.privoto.ui.home.billing

import android.os.Bundle
import androidx.navigation.NavArgs

data class RechargeVipFragmentArgs(
  val showIndex: Int
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RechargeVipFragmentArgs) return false
    if (showIndex != other.showIndex) return false
    return true
  }

  override fun hashCode(): Int {
    var result = showIndex
    return result
  }

  override fun toString(): String {
    return "RechargeVipFragmentArgs(showIndex=$showIndex)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RechargeVipFragmentArgs {
      bundle.setClassLoader(RechargeVipFragmentArgs::class.java.classLoader)
      val showIndex : Int
      // With no default value, a missing key throws rather than falling back to 0; the fragment
      // applies its own 0 only when the whole bundle is absent.
      if (bundle.containsKey("showIndex")) {
        showIndex = bundle.getInt("showIndex")
      } else {
        throw IllegalArgumentException("Required argument \"showIndex\" is missing and does not have an android:defaultValue")
      }
      return RechargeVipFragmentArgs(showIndex)
    }
  }
}
