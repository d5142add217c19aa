// Stand-in for the Adjust SDK (com.adjust.sdk), which cannot be had here. Attribution/tracking calls are no-ops.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {}

    public static void onCreate(AdjustConfig config) {}

    public static void onResume() {}

    public static void onPause() {}

    public static void trackEvent(AdjustEvent event) {}
}
