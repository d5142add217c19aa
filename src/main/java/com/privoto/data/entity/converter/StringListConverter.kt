/*
 * Room type converter that stores a nullable list of strings in one column as a Gson JSON array
 * and parses it back.
 */
package com.privoto.data.entity.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListConverter {
    @TypeConverter
    fun objectToString(list: List<String>?): String? {
        // A null list and an empty list both become null, so an empty list reads back as null
        // rather than as an empty list.
        if (list?.isNotEmpty() != true) {
            return null
        }
        return Gson().toJson(list)
    }
    @TypeConverter
    fun stringToObject(json: String?): List<String>? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
    }
}
