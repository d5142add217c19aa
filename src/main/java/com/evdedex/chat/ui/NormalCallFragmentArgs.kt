/*
 * Holds the normal call screen's single navigation argument, the anchor as a JSON string, and
 * rebuilds it from a Bundle.
 */
package com.evdedex.chat.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * 普通聊天
 */
data class NormalCallFragmentArgs(val anchorInfoJson: String) : NavArgs {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NormalCallFragmentArgs {
            bundle.classLoader = NormalCallFragmentArgs::class.java.classLoader
            val __anchorInfoJson: String?
            if (bundle.containsKey("anchorInfoJson")) {
                __anchorInfoJson = bundle.getString("anchorInfoJson")
                if (__anchorInfoJson == null) {
                    throw IllegalArgumentException("Argument \"anchorInfoJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"anchorInfoJson\" is missing and does not have an android:defaultValue")
            }

            return NormalCallFragmentArgs(__anchorInfoJson)
        }
    }
}
