/*
 * Sets up the Adjust SDK and reports revenue through it. initAdjust builds a production config
 * with verbose logging, wires the attribution, event-success and event-failure listeners to this
 * object's handlers, then starts the SDK. Any throwable during setup is logged and sent to Crashes
 * instead of being rethrown. The attribution handler saves the network to AppPreferences, and the
 * two event handlers only log.
 */
package app.analytics

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.LogLevel
import com.microsoft.appcenter.crashes.Crashes
import app.prefs.AppPreferences
import util.log.Logger

object AdjustTracker {

    private val appToken = "YOUR_ADJUST_APP_TOKEN"

    fun onEventSuccess(eventSuccess: AdjustEventSuccess) {
        Logger.info("Event success data: %s", eventSuccess.toString())
    }

    fun onEventFailure(eventFailure: AdjustEventFailure) {
        Logger.info("Event failure data: %s", eventFailure.toString())
    }

    fun onAttributionChanged(attribution: AdjustAttribution) {
        Logger.info("Attribution: %s", attribution.toString())
        AppPreferences.obtainInstance().saveAdjustNetwork(attribution.network)
    }

    fun trackRevenue(amount: Double, currency: String, orderId: String) {
        // The reported revenue is amount times the stored "adjustTimes" factor, which defaults to
        // 0.5 when unset. For example, 10.0 with no stored factor is reported as 5.0.
        val adjustAmount = AppPreferences.obtainInstance().getFloat("adjustTimes", 0.5f)
        val event = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
        event.setRevenue(amount * adjustAmount, currency)
        event.setOrderId(orderId)
        Adjust.trackEvent(event)
    }

    fun initAdjust(context: Context) {
        try {
            val config = AdjustConfig(context, appToken, AdjustConfig.ENVIRONMENT_PRODUCTION)
            config.setLogLevel(LogLevel.VERBOSE)
            config.setOnAttributionChangedListener { attribution -> onAttributionChanged(attribution) }
            config.setOnEventTrackingSucceededListener { eventSuccess -> onEventSuccess(eventSuccess) }
            config.setOnEventTrackingFailedListener { eventFailure -> onEventFailure(eventFailure) }
            // The SDK starts only after all three listeners are set on the config, so the
            // callbacks above are active from the start.
            Adjust.onCreate(config)
        } catch (e: Throwable) {
            Logger.error(e)
            Crashes.trackError(e)
        }
    }
}
