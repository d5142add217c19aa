/*
 * Packages a response string as navigation directions for the goto_pay action, built through the
 * factory because the outer class has a private constructor.
 */
package app.ui.nav.flow

import com.privoto.R
import android.os.Bundle
import androidx.navigation.NavDirections

class PayDirections private constructor() {

    data class GotoPay(val responseString: String) : NavDirections {
        override val actionId = com.privoto.R.id.goto_pay

        /**
         * A new Bundle is built on every read, so no caller shares or mutates one instance.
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
