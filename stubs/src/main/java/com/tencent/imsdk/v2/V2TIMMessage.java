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

    V2TIMMessage(String msgID) {
        this.msgID = msgID;
    }

    public String getMsgID() {
        return msgID;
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
}
