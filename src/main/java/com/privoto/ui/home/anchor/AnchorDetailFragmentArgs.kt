/*
 * Holds the required anchorId navigation argument and rebuilds it from a Bundle. It throws
 * IllegalArgumentException when the key is absent or is mapped to null.
 */
package com.privoto.ui.home.anchor

import android.os.Bundle
import androidx.navigation.NavArgs

data class AnchorDetailFragmentArgs(
    val anchorId: String
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnchorDetailFragmentArgs {
            // Setting the class loader first lets the bundle unparcel its values with this class's
            // loader.
            bundle.classLoader = AnchorDetailFragmentArgs::class.java.classLoader
            val __anchorId : String?
            if (bundle.containsKey("anchorId")) {
                __anchorId = bundle.getString("anchorId")
                if (__anchorId == null) {
                    throw IllegalArgumentException("Argument \"anchorId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"anchorId\" is missing and does not have an android:defaultValue")
            }
            return AnchorDetailFragmentArgs(__anchorId)
        }
    }
}
