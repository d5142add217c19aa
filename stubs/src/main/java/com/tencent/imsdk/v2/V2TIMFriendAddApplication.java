// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which cannot be had here.
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {
    public V2TIMFriendAddApplication(String userID) {}
}
