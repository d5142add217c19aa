// Stand-in for the App Center SDK (com.microsoft.appcenter), which cannot be had here. Starting it
// records which services were asked for; nothing is sent anywhere.
package com.microsoft.appcenter;

import android.app.Application;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AppCenter {
    private static final Set<Class<?>> started = Collections.synchronizedSet(new LinkedHashSet<>());

    private AppCenter() {}

    public static void start(Application application, String appSecret, Class<?>... services) {
        started.addAll(Arrays.asList(services));
    }

    public static boolean isStarted(Class<?> service) {
        return started.contains(service);
    }
}
