// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which cannot be had here.
// downloadSound's callback type (the app's SoundDownloadCallback, not in this tree, implements it).
package com.tencent.imsdk.v2;

public interface V2TIMDownloadCallback {
    void onSuccess();

    void onError(int code, String desc);
}
