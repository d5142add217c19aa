/*
 * Holds the seven values a chat screen is opened with and rebuilds them from a Bundle, reading
 * each key in declaration order. The five identity and display strings must be present and
 * non-null. The about and anchorJson keys must be present but may hold null. The first failed
 * check throws IllegalArgumentException, so later keys are never read.
 */
package com.tencent.im.chat

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatFragmentArgs(
  public val myId: String,
  public val myAvatar: String,
  public val userId: String,
  public val userAvatar: String,
  public val userName: String,
  public val about: String?,
  public val anchorJson: String?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChatFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read, so that
      // unparcelling the bundle uses that loader.
      bundle.setClassLoader(ChatFragmentArgs::class.java.getClassLoader())
      // A missing key and a key stored with a null value throw different messages, so a caller can
      // tell which mistake was made. myAvatar, userId, userAvatar and userName repeat this
      // pattern.
      val __myId : String?
      if (bundle.containsKey("myId")) {
        __myId = bundle.getString("myId")
        if (__myId == null) {
          throw IllegalArgumentException("Argument \"myId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"myId\" is missing and does not have an android:defaultValue")
      }
      val __myAvatar : String?
      if (bundle.containsKey("myAvatar")) {
        __myAvatar = bundle.getString("myAvatar")
        if (__myAvatar == null) {
          throw IllegalArgumentException("Argument \"myAvatar\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"myAvatar\" is missing and does not have an android:defaultValue")
      }
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __userAvatar : String?
      if (bundle.containsKey("userAvatar")) {
        __userAvatar = bundle.getString("userAvatar")
        if (__userAvatar == null) {
          throw IllegalArgumentException("Argument \"userAvatar\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userAvatar\" is missing and does not have an android:defaultValue")
      }
      val __userName : String?
      if (bundle.containsKey("userName")) {
        __userName = bundle.getString("userName")
        if (__userName == null) {
          throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
      }
      // The key is still required here, but a stored null is accepted and passed on unchanged. A
      // caller with no value must therefore put the key with null rather than leave it out.
      val __about : String?
      if (bundle.containsKey("about")) {
        __about = bundle.getString("about")
      } else {
        throw IllegalArgumentException("Required argument \"about\" is missing and does not have an android:defaultValue")
      }
      val __anchorJson : String?
      if (bundle.containsKey("anchorJson")) {
        __anchorJson = bundle.getString("anchorJson")
      } else {
        throw IllegalArgumentException("Required argument \"anchorJson\" is missing and does not have an android:defaultValue")
      }
      // Once every check has passed, the first five locals are known to be non-null and can fill
      // the non-null constructor parameters.
      return ChatFragmentArgs(__myId, __myAvatar, __userId, __userAvatar, __userName, __about,
          __anchorJson)
    }
  }
}
