/*
 * Builds the pager's three navigation arguments from a Bundle. Every key must be present, or
 * fromBundle throws IllegalArgumentException naming the missing key. The two JSON values may still
 * be null when their key exists.
 */
package com.privoto.ui.home.other

import android.os.Bundle
import androidx.navigation.NavArgs

data class MediaPagerFragmentArgs(
    val position: Int,
    val albumListJson: String?,
    val anchorVideoInfoJson: String?
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MediaPagerFragmentArgs {
            // Unparcelling uses this class's class loader rather than whatever loader the Bundle
            // had before.
            bundle.classLoader = MediaPagerFragmentArgs::class.java.classLoader
            val __position: Int
            // getInt returns 0 for an absent key, so containsKey is what separates a missing
            // position from a real 0.
            if (bundle.containsKey(BUNDLE_KEY_POSITION)) {
                __position = bundle.getInt(BUNDLE_KEY_POSITION)
            } else {
                throw IllegalArgumentException("Required argument \"$BUNDLE_KEY_POSITION\" is missing and does not have an android:defaultValue")
            }
            val __albumListJson: String?
            if (bundle.containsKey(BUNDLE_KEY_ALBUM_LIST_JSON)) {
                __albumListJson = bundle.getString(BUNDLE_KEY_ALBUM_LIST_JSON)
            } else {
                throw IllegalArgumentException("Required argument \"$BUNDLE_KEY_ALBUM_LIST_JSON\" is missing and does not have an android:defaultValue")
            }

            // A present key holding null passes this check, which the pager treats the same as an
            // empty string.
            val __anchorVideoInfoJson: String?
            if (bundle.containsKey(BUNDLE_KEY_ANCHOR_VIDEO_INFO_JSON)) {
                __anchorVideoInfoJson = bundle.getString(BUNDLE_KEY_ANCHOR_VIDEO_INFO_JSON)
            } else {
                throw IllegalArgumentException("Required argument \"$BUNDLE_KEY_ANCHOR_VIDEO_INFO_JSON\" is missing and does not have an android:defaultValue")
            }
            return MediaPagerFragmentArgs(__position, __albumListJson, __anchorVideoInfoJson)
        }

        /**
         * These names must match the keys the sending side writes.
         */
        private const val BUNDLE_KEY_POSITION = "position"

        private const val BUNDLE_KEY_ALBUM_LIST_JSON = "albumListJson"
        private const val BUNDLE_KEY_ANCHOR_VIDEO_INFO_JSON = "anchorVideoInfoJson"
    }
}
