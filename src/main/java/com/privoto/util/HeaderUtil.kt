package com.privoto.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import app.context.AppContextHolder
import app.prefs.AppPreferences
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Device and app values sent as request headers.
 */
object HeaderUtil {

    private const val KEY_GSID = "gsid"

    private val context: Context
        get() = AppContextHolder.context

    /** "WIFI", "MOBILE", "ETHERNET", "OTHER", or "NONE" when there is no active network. */
    @JvmStatic
    fun getNetworkType(): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return "NONE"
        val caps = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) } ?: return "NONE"
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> "OTHER"
        }
    }

    /** The Android release, e.g. "14". */
    @JvmStatic
    fun getSDKVersionName(): String = Build.VERSION.RELEASE ?: ""

    @JvmStatic
    fun getAppVersionCode(): String {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info.longVersionCode.toString()
            } else {
                @Suppress("DEPRECATION")
                info.versionCode.toString()
            }
        } catch (e: Exception) {
            "0"
        }
    }

    @JvmStatic
    fun getAppPackageName(): String = context.packageName

    @JvmStatic
    fun getAppVersionName(): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** The device language code, e.g. "en". */
    @JvmStatic
    fun getDeviceLanguage(): String = Locale.getDefault().language

    /**
     * Upper-case ISO country: the SIM's, else the network's, else the locale's, else default.
     */
    @JvmStatic
    fun getDeviceCountry(context: Context, default: String): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val candidates = listOf(
            tm?.simCountryIso,
            tm?.networkCountryIso,
            Locale.getDefault().country
        )
        return candidates.firstOrNull { !it.isNullOrBlank() }?.uppercase(Locale.US) ?: default
    }

    /** The time zone id, e.g. "Asia/Jakarta". */
    @JvmStatic
    fun getTimeZone(): String = TimeZone.getDefault().id

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidID(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    @JvmStatic
    fun getModel(): String = Build.MODEL ?: ""

    /**
     * An id for this installation: made once and kept in preferences, so it is the same on every
     * request until the app data is cleared.
     */
    @JvmStatic
    fun getGsid(): String {
        val prefs = AppPreferences.obtainInstance()
        val saved = prefs.getString(KEY_GSID)
        if (!saved.isNullOrEmpty()) return saved
        val created = UUID.randomUUID().toString()
        prefs.putString(KEY_GSID, created)
        return created
    }

    /** The store the app is distributed through; its push topics are named after it. */
    fun getChannel(): String = "googleplay"
}
