// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which cannot be had here.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private final ImHub hub;

    V2TIMOfflinePushManager(ImHub hub) {
        this.hub = hub;
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        hub.succeed(callback);
    }
}
