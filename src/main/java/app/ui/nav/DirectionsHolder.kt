/*
 * Exposes a shared factory in the companion object that builds navigation directions with no
 * arguments for two action IDs.
 */
package app.ui.nav

import com.privoto.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DirectionsHolder {
    companion object {
        val factory = DirectionsFactory()
    }

    class DirectionsFactory {
        fun firstAction(): NavDirections = ActionOnlyNavDirections(R.id.action_first)
        fun secondAction(): NavDirections = ActionOnlyNavDirections(R.id.action_second)
    }
}
