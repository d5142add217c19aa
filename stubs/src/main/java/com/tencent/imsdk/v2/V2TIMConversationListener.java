// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which cannot be had here.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onSyncServerFinish() {}

    public void onSyncServerFailed() {}

    public void onNewConversation(List<V2TIMConversation> conversationList) {}

    public void onConversationChanged(List<V2TIMConversation> conversationList) {}
}
