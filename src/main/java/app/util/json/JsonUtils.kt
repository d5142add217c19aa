package app.util.json

import app.util.gson.GsonFactory
import com.google.gson.Gson

/**
 * Serializes values to JSON with the app's Gson setup.
 */
class JsonUtils {

    private val gson: Gson = GsonFactory().apply { configure() }.create()

    fun toJson(value: Any?): String = gson.toJson(value)
}
