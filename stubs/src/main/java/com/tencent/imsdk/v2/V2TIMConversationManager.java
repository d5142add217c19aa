// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which cannot be had here.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
    private final ImHub hub;

    V2TIMConversationManager(ImHub hub) {
        this.hub = hub;
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        hub.conversationListener = listener;
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        hub.getConversationList(nextSeq, count, callback);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        hub.pin(conversationID, isPinned, callback);
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        hub.setDraft(conversationID, draftText, callback);
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        hub.deleteConversation(conversationID, callback);
    }
}
