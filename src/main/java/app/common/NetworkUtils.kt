package app.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.context.AppContextHolder

object NetworkUtils {

    /**
     * True when the active network has internet capability. With no context given, the
     * application context is used.
     */
    @JvmStatic
    @JvmOverloads
    fun isNetworkAvailable(context: Context = AppContextHolder.context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
