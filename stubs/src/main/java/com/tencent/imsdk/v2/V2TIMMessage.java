// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which cannot be had here.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String msgID;
    V2TIMTextElem textElem;
    V2TIMImageElem imageElem;
    V2TIMSoundElem soundElem;
    /** A custom message's payload. */
    byte[] customData;
    private int localCustomInt;
    private String localCustomData = "";
    private boolean excludedFromUnreadCount;
    private boolean excludedFromLastMessage;
    String sender;
    /** The peer of a C2C message: the receiver of a sent one, the sender of a received one. */
    String userID;
    boolean self;
    long timestamp;
    int status = V2TIM_MSG_STATUS_SENDING;
    String nickName;
    String faceUrl;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    V2TIMMessage(String msgID) {
        this.msgID = msgID;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    public boolean isSelf() {
        return self;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** Null unless this is a custom message. */
    public V2TIMCustomElem getCustomElem() {
        return customData == null ? null : new V2TIMCustomElem(customData);
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public void setLocalCustomData(String localCustomData) {
        this.localCustomData = localCustomData == null ? "" : localCustomData;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    public boolean isExcludedFromUnreadCount() {
        return excludedFromUnreadCount;
    }

    public void setExcludedFromUnreadCount(boolean excluded) {
        excludedFromUnreadCount = excluded;
    }

    public boolean isExcludedFromLastMessage() {
        return excludedFromLastMessage;
    }

    public void setExcludedFromLastMessage(boolean excluded) {
        excludedFromLastMessage = excluded;
    }

    /** The receiver's copy of a message sent to receiver by sender. */
    V2TIMMessage copyFor(String receiver, String sender) {
        V2TIMMessage copy = new V2TIMMessage(msgID);
        copy.textElem = textElem;
        copy.imageElem = imageElem;
        copy.soundElem = soundElem;
        copy.customData = customData;
        copy.excludedFromUnreadCount = excludedFromUnreadCount;
        copy.excludedFromLastMessage = excludedFromLastMessage;
        copy.sender = sender;
        copy.userID = sender;
        copy.self = false;
        copy.timestamp = timestamp;
        copy.status = V2TIM_MSG_STATUS_SEND_SUCC;
        copy.nickName = nickName;
        copy.faceUrl = faceUrl;
        return copy;
    }
}
