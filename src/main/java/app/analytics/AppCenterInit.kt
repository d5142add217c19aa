/*
 * Starts the App Center SDK wrapper with Analytics and Crashes for the given application. Any
 * throwable from the start call is logged and then swallowed.
 */
package app.analytics

import android.app.Application
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import util.log.Logger
import app.sdk.appcenter.AppCenterSdk

object AppCenterInit {

    fun initAppCenter(application: Application) {
        try {
            AppCenterSdk.start(application, "YOUR_APP_CENTER_SECRET", Analytics::class.java, Crashes::class.java)
        } catch (e: Throwable) {
            Logger.error(e)
        }
    }
}
