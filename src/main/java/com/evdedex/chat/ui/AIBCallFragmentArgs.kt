/*
 * Builds the typed navigation arguments for the call screen from a Bundle and requires a non-null
 * anchorInfoJson string.
 */
package com.evdedex.chat.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class AIBCallFragmentArgs(
    val anchorInfoJson: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AIBCallFragmentArgs {
            // Sets the bundle's class loader to this class's loader before its contents are read.
            bundle.classLoader = AIBCallFragmentArgs::class.java.classLoader
            // A missing key and a key holding null both throw IllegalArgumentException, each with
            // its own message.
            if (bundle.containsKey("anchorInfoJson")) {
                val anchorInfoJson = bundle.getString("anchorInfoJson")
                    ?: throw IllegalArgumentException("Argument \"anchorInfoJson\" is marked as non-null but was passed a null value.")
                return AIBCallFragmentArgs(anchorInfoJson)
            } else {
                throw IllegalArgumentException("Required argument \"anchorInfoJson\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
