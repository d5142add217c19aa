/*
 * Decorates every outgoing request with authorization, app, device and attribution headers read
 * from AppPreferences and HeaderUtil, and then passes the request on. getUserAgent supplies an
 * ASCII-only agent string for the User-Agent header.
 */
package app.net.interceptor

import android.os.Build
import android.text.TextUtils
import app.context.AppContextHolder as AppContext
import app.common.HashUtils
import app.prefs.AppPreferences
import com.privoto.util.HeaderUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the authorization, app and device headers to every request.
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // Preferences are read on each request, so a changed token applies to the next call
        // without rebuilding the client.
        val userToken = AppPreferences.obtainInstance().userTokenValue
        val adjustNetwork = AppPreferences.obtainInstance().getAdjustNetwork()
        val installReferer = AppPreferences.obtainInstance().getInstallReferer()

        // header() replaces any value already set under the same name, so these override headers
        // set by the caller; null attribution values are sent as empty strings.
        return chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", userToken)
                .header("Accept", "application/vnd.nimbus.v1+json")
                .header("X-App-ID", "17")
                .header("User-Agent", "NimbusApp/" + getUserAgent())
                .header("X-Network-Type", HeaderUtil.getNetworkType())
                .header("X-Os-Version", HeaderUtil.getSDKVersionName())
                .header("X-App-Version", HeaderUtil.getAppVersionCode())
                .header("X-App-Package-Name", HeaderUtil.getAppPackageName())
                .header("X-App-Version-Name", HeaderUtil.getAppVersionName())
                .header("Connection", "close")
                .header("X-Device-Language", HeaderUtil.getDeviceLanguage())
                .header("X-Device-Country", HeaderUtil.getDeviceCountry(AppContext.context, ""))
                .header("X-Device-Timezone", HeaderUtil.getTimeZone())
                .header("X-Device-Uuid", HashUtils.md5(HeaderUtil.getAndroidID()))
                .header("X-Network", adjustNetwork ?: "")
                .header("X-Network-G", installReferer ?: "")
                .header("X-Device-Model", HeaderUtil.getModel())
                .header("X-Gsid", HeaderUtil.getGsid()).build()
        )
    }

    /**
     * Returns the system user agent with every non-printable or non-ASCII character
     * escaped as \\uXXXX, so that it is a valid header value.
     */
    fun getUserAgent(): String {

        // Falls back to a fixed browser-style agent containing the Android release when the system
        // property is null or empty, so the later s!! cannot fail.
        var s = System.getProperty("http.agent")
        if (TextUtils.isEmpty(s)) {
            s = String.format(
                "Mozilla/5.0 (Linux; Android %s;) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.96 Mobile Safari/537.36",
                Build.VERSION.RELEASE
            )
        }

        val sb = StringBuffer()
        var i = 0
        val length = s!!.length
        while (i < length) {

            val ch = s[i]
            if (ch.code > 0x1f && ch.code < 0x7f) {
                sb.append(ch)
            } else {

                val v = String.format("\\u%04x", ch.code)

                sb.append(v)
            }
            i++
        }
        return sb.toString()
    }
}
