/*
 * Room type converter that turns a User into a Gson JSON string and back; any exception while
 * converting gives null instead of propagating.
 */
package com.privoto.data.entity.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.privoto.data.model.user.User

class UserConverter {
    @TypeConverter
    fun stringToUser(json: String?): User? {
        return kotlin.runCatching {
            // runCatching is inline, so this return leaves the whole method and null or empty text
            // gives null without calling Gson.
            if (json.isNullOrEmpty()) {
                return null
            }
            return Gson().fromJson(json, User::class.java)
        }.getOrNull()
    }

    @TypeConverter
    fun userToString(user: User?): String? {
        return kotlin.runCatching {
            Gson().toJson(user)
        }.getOrNull()
    }
}
