// Stand-in for the App Center SDK (com.microsoft.appcenter), which cannot be had here. Only named as a service class.
package com.microsoft.appcenter.analytics;

public final class Analytics {
    private Analytics() {}
}
