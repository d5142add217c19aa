// Stand-in for the Adjust SDK (com.adjust.sdk), which cannot be had here. Attribution/tracking calls are no-ops.
package com.adjust.sdk;

public interface OnEventTrackingFailedListener {
    void onFinishedEventTrackingFailed(AdjustEventFailure eventFailure);
}
