/*
 * Turns the ring screen's navigation Bundle into a typed argument holding the invitation JSON;
 * fromBundle is the only way in and fails rather than using a default.
 */
package com.evdedex.chat.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class RingFragmentArgs(
    val invitationJson: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RingFragmentArgs {
            bundle.setClassLoader(RingFragmentArgs::class.java.classLoader)
            val invitationJson: String
            // A missing key and a key mapped to null both throw IllegalArgumentException, which
            // RingFragment.onCreate catches before popping the screen.
            if (bundle.containsKey("invitationJson")) {
                invitationJson = bundle.getString("invitationJson")
                        ?: throw IllegalArgumentException("Argument \"invitationJson\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"invitationJson\" is missing and does not have an android:defaultValue")
            }

            return RingFragmentArgs(invitationJson)
        }
    }
}
