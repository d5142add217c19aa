/*
 * Holds the five navigation arguments for the match call screen and rebuilds them from a Bundle.
 * fromBundle checks the keys in a fixed order and throws IllegalArgumentException at the first one
 * that is absent. All five keys must therefore be present, though the string values may still be
 * null.
 */
package com.evdedex.chat.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class MatchCallFragmentArgs(
  val matchType: String?, 
  val channelId: String?, 
  val anchorId: String?, 
  val anchorAvatar: String?, 
  val endCallType: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MatchCallFragmentArgs {
      // The class loader is set before any read, so that unparcelling the bundle resolves classes
      // through this app's loader.
      bundle.classLoader = MatchCallFragmentArgs::class.java.classLoader
      val __matchType : String?
      if (bundle.containsKey("matchType")) {
        // getString can return null even when the key exists, and the nullable field type accepts
        // that.
        __matchType = bundle.getString("matchType")
      } else {
        throw IllegalArgumentException("Required argument \"matchType\" is missing and does not have an android:defaultValue")
      }
      val __channelId : String?
      if (bundle.containsKey("channelId")) {
        __channelId = bundle.getString("channelId")
      } else {
        throw IllegalArgumentException("Required argument \"channelId\" is missing and does not have an android:defaultValue")
      }
      val __anchorId : String?
      if (bundle.containsKey("anchorId")) {
        __anchorId = bundle.getString("anchorId")
      } else {
        throw IllegalArgumentException("Required argument \"anchorId\" is missing and does not have an android:defaultValue")
      }
      val __anchorAvatar : String?
      if (bundle.containsKey("anchorAvatar")) {
        __anchorAvatar = bundle.getString("anchorAvatar")
      } else {
        throw IllegalArgumentException("Required argument \"anchorAvatar\" is missing and does not have an android:defaultValue")
      }
      val __endCallType : Int
      if (bundle.containsKey("endCallType")) {
        // getInt yields 0 when the key holds a non-int value, so only the key's presence is
        // checked here, not its type.
        __endCallType = bundle.getInt("endCallType")
      } else {
        throw IllegalArgumentException("Required argument \"endCallType\" is missing and does not have an android:defaultValue")
      }
      return MatchCallFragmentArgs(__matchType, __channelId, __anchorId, __anchorAvatar,
          __endCallType)
    }
  }
}
