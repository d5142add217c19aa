// Stand-in for the Adjust SDK (com.adjust.sdk), which cannot be had here. Attribution/tracking calls are no-ops.
package com.adjust.sdk;

public class AdjustEvent {
    public AdjustEvent(String eventToken) {}

    public void setRevenue(double revenue, String currency) {}

    public void setOrderId(String orderId) {}
}
