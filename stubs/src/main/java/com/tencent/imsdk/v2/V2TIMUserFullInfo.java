// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which cannot be had here.
// getUsersInfo's result type (the app's UpdateUserInfoCallback is not in this tree).
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private final String userID;
    private String nickName;
    private String faceUrl;
    private String selfSignature;

    /** A profile to pass to setSelfInfo: only the fields set on it change. */
    public V2TIMUserFullInfo() {
        this(null);
    }

    V2TIMUserFullInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    public void setSelfSignature(String selfSignature) {
        this.selfSignature = selfSignature;
    }
}
