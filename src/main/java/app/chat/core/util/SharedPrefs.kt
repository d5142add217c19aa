package app.chat.core.util

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.ConcurrentHashMap

/**
 * String settings of the support chat. Until init is called the values live in memory only; init
 * moves them into the app's "elva_prefs" preferences, where later reads and writes go.
 */
object SharedPrefs {
    private const val NAME = "elva_prefs"

    @Volatile
    private var prefs: SharedPreferences? = null
    private val memory = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun init(context: Context) {
        val p = context.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)
        if (memory.isNotEmpty()) {
            val editor = p.edit()
            for ((key, value) in memory) editor.putString(key, value)
            editor.apply()
            memory.clear()
        }
        prefs = p
    }

    /** The stored value, or null when none is stored. */
    @JvmStatic
    fun get(key: String): String? {
        val p = prefs ?: return memory[key]
        return p.getString(key, null)
    }

    @JvmStatic
    fun getString(key: String): String? = get(key)

    /** A null value removes the key. */
    @JvmStatic
    fun put(key: String, value: String?) {
        val p = prefs
        if (p == null) {
            if (value == null) memory.remove(key) else memory[key] = value
            return
        }
        p.edit().putString(key, value).apply()
    }
}
