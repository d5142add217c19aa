/*
 * Rebuilds a call conversation screen's two navigation arguments from a Bundle, failing when
 * either key is absent or the conversation JSON is null.
 */
package com.evdedex.chat.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class CallConversationFragmentArgs(
    val conversationJson: String,
    val matchType: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallConversationFragmentArgs {
            bundle.classLoader = CallConversationFragmentArgs::class.java.classLoader
            // Presence is checked before reading, so a missing key and a stored null give
            // different errors.
            if (!bundle.containsKey("conversationJson")) {
                throw IllegalArgumentException("Required argument \"conversationJson\" is missing and does not have an android:defaultValue")
            }
            val conversationJson = bundle.getString("conversationJson")
                ?: throw IllegalArgumentException("Argument \"conversationJson\" is marked as non-null but was passed a null value.")
            // The key must exist, but a stored null passes and yields a null matchType.
            if (!bundle.containsKey("matchType")) {
                throw IllegalArgumentException("Required argument \"matchType\" is missing and does not have an android:defaultValue")
            }
            val matchType = bundle.getString("matchType")
            return CallConversationFragmentArgs(conversationJson, matchType)
        }
    }
}
