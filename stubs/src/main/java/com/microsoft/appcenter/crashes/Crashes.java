// Stand-in for the App Center SDK (com.microsoft.appcenter), which cannot be had here. Error reports go nowhere.
package com.microsoft.appcenter.crashes;

public final class Crashes {
    private Crashes() {}

    public static void trackError(Throwable throwable) {}
}
