/*
 * Provides one argument-free NavDirections for the toTab action, reached as
 * TabNavDirections.toTabAction() because the outer class cannot be instantiated.
 */
package app.nav.tab

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privoto.R

class TabNavDirections private constructor() {
    companion object Factory {
        fun toTabAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.toTab)
        }
    }
}
