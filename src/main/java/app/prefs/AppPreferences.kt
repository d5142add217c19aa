/*
 * Wraps one private SharedPreferences file with typed getters and setters. It also keeps in-memory
 * copies of the user token, install referrer and network value, and falls back to the stored value
 * when a copy is null or empty. The shared instance comes from obtainInstance, which builds it
 * lazily under a lock. The constructor reads AppContextHolder, so a context must be set before the
 * first instance is built.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.context.AppContextHolder

class AppPreferences  {

    private val prefs : SharedPreferences

    init {
       // Reading AppContextHolder before setContext has run throws, since its lateinit field is
       // not yet initialized.
       prefs = AppContextHolder.getContext().getSharedPreferences("lava-preferences",Context.MODE_PRIVATE)
    }

    fun getInt (key: String) : Int {
        // A missing key reads as 0; getBoolean and getLong likewise fall back to false and 0L.
        return prefs.getInt(key,0)
    }

    fun getFloat (key: String, default: Float) : Float {
        return prefs.getFloat(key,default)
    }

    fun getBoolean (key: String) : Boolean {
        return prefs.getBoolean(key,false)
    }

    fun getLong (key: String) : Long {
        return prefs.getLong(key,0L)
    }

    fun getString (key: String) : String? {
        // A missing key gives an empty string, not null.
        return prefs.getString(key,"")
    }

    fun getStringOrDefault (key: String, default: String) : String? {
        return prefs.getString(key,default)
    }

    fun getBooleanOrDefault (key: String, default: Boolean) : Boolean {
        return prefs.getBoolean(key,default)
    }


    fun putInt (key: String,value : Int) {
        // apply() updates the in-memory map at once and writes to disk asynchronously, so a get
        // right after this sees the new value.
        prefs.edit().apply {
            putInt(key,value)
            apply()
        }
    }

    fun putFloat (key: String,value : Float) {
        prefs.edit().apply {
            putFloat(key,value)
            apply()
        }
    }

    fun putBoolean (key: String,value : Boolean) {
        prefs.edit().apply {
            putBoolean(key,value)
            apply()
        }
    }

    fun putLong (key: String,value : Long) {
        prefs.edit().apply {
            putLong(key,value)
            apply()
        }
    }

    fun put (key: String, value : Boolean) = putBoolean(key, value)

    fun remove (key: String) {
        prefs.edit().apply {
            remove(key)
            apply()
        }
    }

    fun putString (key: String,value : String) {
        prefs.edit().apply {
            putString(key,value)
            apply()
        }
    }

    private var userToken : String? = null

    val userTokenValue : String
    get() = if(userToken.isNullOrEmpty()) {
        prefs.getString("user_token","") ?: ""
    }else {
        userToken ?: ""
    }


    fun getUserToken() : String = userTokenValue

    fun setUserToken(token : String) {
        // The cache is set before the write, so later reads skip SharedPreferences.
        userToken = token
        prefs.edit().apply {
            putString("user_token",token)
            apply()
        }
    }

    private var installReferer : String? = null

    private var adjustNetwork : String? = null

    fun getInstallReferer () : String? {
        // A null or empty cache falls back to getString, which turns a missing key into "".
        return if(installReferer.isNullOrEmpty()) {
            getString("install_referer")
        }else installReferer
    }

    fun getAdjustNetwork() : String? {
        return if(adjustNetwork.isNullOrEmpty()) {
            getString("adjust_network")
        }else adjustNetwork
    }

    fun saveInstallReferer(referrer : String?) {
        // A null referrer is ignored, leaving both the cache and the stored value unchanged.
        referrer?.let { ref ->
            installReferer = ref
            putString("install_referer",ref)
        }
    }

    fun saveAdjustNetwork(network : String?) {
        network?.let { net ->
            adjustNetwork = net
            putString("adjust_network",net)
        }
    }




    companion object {
        @Volatile
        private var instance: AppPreferences? = null

        @JvmStatic
        fun obtainInstance() : AppPreferences {
            // The volatile field lets the unlocked read see a fully built instance. The second
            // check inside synchronized stops two threads from each creating one.
            return instance ?: synchronized(this) {
                val existing = instance
                existing ?: run {
                    val created = createInstance()
                    instance = created
                    created
                }
            }
        }

        /**
         * Builds a fresh instance without touching the shared one; only obtainInstance stores it.
         */
        fun createInstance() = AppPreferences()
    }
}
