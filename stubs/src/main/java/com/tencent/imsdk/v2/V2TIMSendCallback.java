// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which cannot be had here.
// sendMessage's callback type (the app's SendMessageCallback, not in this tree, implements it). No progress is reported.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
}
