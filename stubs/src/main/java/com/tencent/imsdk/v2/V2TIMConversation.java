// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which cannot be had here.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private final String conversationID;
    private final String userID;
    private final V2TIMMessage lastMessage;
    String showName;
    String faceUrl;
    int unreadCount;
    boolean pinned;
    String draftText;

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

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public String getDraftText() {
        return draftText;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
