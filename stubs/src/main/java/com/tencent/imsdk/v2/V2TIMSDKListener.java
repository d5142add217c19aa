// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which cannot be had here.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnectSuccess() {}

    public void onConnectFailed(int code, String error) {}

    public void onUserSigExpired() {}
}
