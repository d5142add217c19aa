// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which cannot be had here.
// getUsersInfo's result type (the app's UpdateUserInfoCallback is not in this tree).
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private final String userID;

    V2TIMUserFullInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
