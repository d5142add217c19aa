package com.privoto;

/** What the Android build generates for the app. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.privoto";
}
