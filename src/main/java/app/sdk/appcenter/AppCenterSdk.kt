package app.sdk.appcenter

import android.app.Application
import com.microsoft.appcenter.AppCenter

/** The app's door to App Center: starts the given services with the app's secret. */
object AppCenterSdk {
    fun start(application: Application, appSecret: String, vararg services: Class<*>) {
        AppCenter.start(application, appSecret, *services)
    }
}
