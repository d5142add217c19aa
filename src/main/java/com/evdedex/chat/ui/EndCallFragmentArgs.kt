/*
 * Holds the four navigation arguments of the end-call screen and rebuilds them from a Bundle,
 * throwing IllegalArgumentException as soon as one is missing or null.
 */
package com.evdedex.chat.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class EndCallFragmentArgs(
    val channelId: String,
    val anchorInfoJson: String,
    val serverHost: String,
    val endCallType: Int
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EndCallFragmentArgs {
            // The class loader is set before any value is read, so the bundle can resolve classes
            // when it unparcels.
            bundle.classLoader = EndCallFragmentArgs::class.java.classLoader
            // Each string argument must be both present and non-null. The checks run in
            // declaration order, so a bundle that lacks both channelId and serverHost reports
            // channelId first.
            val __channelId : String?
            if (bundle.containsKey("channelId")) {
                __channelId = bundle.getString("channelId")
                if (__channelId == null) {
                    throw IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"channelId\" is missing and does not have an android:defaultValue")
            }
            val __anchorInfoJson : String?
            if (bundle.containsKey("anchorInfoJson")) {
                __anchorInfoJson = bundle.getString("anchorInfoJson")
                if (__anchorInfoJson == null) {
                    throw IllegalArgumentException("Argument \"anchorInfoJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"anchorInfoJson\" is missing and does not have an android:defaultValue")
            }
            val __serverHost : String?
            if (bundle.containsKey("serverHost")) {
                __serverHost = bundle.getString("serverHost")
                if (__serverHost == null) {
                    throw IllegalArgumentException("Argument \"serverHost\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serverHost\" is missing and does not have an android:defaultValue")
            }
            val __endCallType : Int
            // endCallType only has to be present: getInt returns a primitive, so there is no null
            // case to reject.
            if (bundle.containsKey("endCallType")) {
                __endCallType = bundle.getInt("endCallType")
            } else {
                throw IllegalArgumentException("Required argument \"endCallType\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only after all four checks have passed, so every field here is
            // non-null.
            return EndCallFragmentArgs(__channelId, __anchorInfoJson, __serverHost, __endCallType)
        }
    }
}
