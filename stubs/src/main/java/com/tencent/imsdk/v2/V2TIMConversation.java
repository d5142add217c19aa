// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which cannot be had here.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private final String conversationID;
    private final String userID;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String conversationID, String userID, V2TIMMessage lastMessage) {
        this.conversationID = conversationID;
        this.userID = userID;
        this.lastMessage = lastMessage;
    }

    public String getConversationID() {
        return conversationID;
    }

    public String getUserID() {
        return userID;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
