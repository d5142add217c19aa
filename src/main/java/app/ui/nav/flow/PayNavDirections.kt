/*
 * Wraps a response string as goto_pay directions; the factory returns the data class typed as
 * NavDirections, so callers see only actionId and arguments.
 */
package app.ui.nav.flow

import com.privoto.R
import android.os.Bundle
import androidx.navigation.NavDirections

class PayNavDirections private constructor() {

    data class GotoPay(val responseString: String) : NavDirections {
        override val actionId = com.privoto.R.id.goto_pay

        /**
         * Rebuilt on each read, and an empty string is stored as it is.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("responseString", this@GotoPay.responseString)
            }
    }
    companion object Factory {
        fun gotoPay(responseString:String): NavDirections = GotoPay(responseString)
    }
}
