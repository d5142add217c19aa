/*
 * Holds the single navigation argument for the payment screen: the order response as a JSON
 * string.
 */
package com.privoto.ui.home.billing

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentFragmentArgs(
    val responseString: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
            // Makes the bundle unpack its values with this class's loader.
            bundle.classLoader = PaymentFragmentArgs::class.java.classLoader
            // A missing key and a null value throw different messages, so the two cases can be
            // told apart.
            if (!bundle.containsKey("responseString")) {
                throw IllegalArgumentException("Required argument \"responseString\" is missing and does not have an android:defaultValue")
            }
            val responseString = bundle.getString("responseString")
            if (responseString == null) {
                throw IllegalArgumentException("Argument \"responseString\" is marked as non-null but was passed a null value.")
            }
            return PaymentFragmentArgs(responseString)
        }
    }
}
