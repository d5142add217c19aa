// Stand-in for the Alibaba Cloud OSS SDK client (renamed here app.cloud.storage.sdk.client), which cannot be had here.
package app.cloud.storage.sdk.client.common;

import util.log.Logger;

/** Client logging, off until enableLog is called. */
public final class ClientLog {
    private static volatile boolean enabled;

    private ClientLog() {
    }

    public static void enableLog() {
        enabled = true;
    }

    public static void disableLog() {
        enabled = false;
    }

    public static void log(String message) {
        if (enabled) {
            Logger.log("[storage] " + message);
        }
    }
}
