/*
 * Holds the required editType navigation argument, read from the "edit_type" int in a Bundle.
 */
package com.privoto.ui.home.mine

import android.os.Bundle
import androidx.navigation.NavArgs

data class TextEditFragmentArgs(
    val editType: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TextEditFragmentArgs {
            bundle.classLoader = TextEditFragmentArgs::class.java.classLoader
            val __editType : Int
            // containsKey is checked because getInt yields 0 for a missing key; a missing key
            // throws IllegalArgumentException instead.
            if (bundle.containsKey("edit_type")) {
                __editType = bundle.getInt("edit_type")
            } else {
                throw IllegalArgumentException("Required argument \"edit_type\" is missing and does not have an android:defaultValue")
            }
            return TextEditFragmentArgs(__editType)
        }
    }
}
