// Stand-in for the Adjust SDK (com.adjust.sdk), which cannot be had here. Attribution/tracking calls are no-ops.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";

    public AdjustConfig(Context context, String appToken, String environment) {}

    public void setLogLevel(LogLevel logLevel) {}

    /** Stored nowhere: the stand-in never reports an attribution. */
    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {}

    public void setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener listener) {}

    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener listener) {}
}
