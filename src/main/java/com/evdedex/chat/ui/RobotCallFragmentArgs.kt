/*
 * Rebuilds the robot call fragment's navigation argument, a robot JSON string, from a Bundle. It
 * throws IllegalArgumentException when the key is absent or holds null, before any args object is
 * created.
 */
package com.evdedex.chat.ui

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * RobotCallFragment的参数
 */
data class RobotCallFragmentArgs(
    val robotJson: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RobotCallFragmentArgs {
            // The bundle's class loader is set before it is read, so the bundle unpacks with this
            // class's loader.
            bundle.classLoader = RobotCallFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("robotJson")) {
                throw IllegalArgumentException("Required argument \"robotJson\" is missing and does not have an android:defaultValue")
            }
            val robotJson = bundle.getString("robotJson")
                ?: throw IllegalArgumentException("Argument \"robotJson\" is marked as non-null but was passed a null value.")
            return RobotCallFragmentArgs(
                robotJson
            )
        }
    }
}
