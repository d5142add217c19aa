// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which cannot be had here.
// addFriend/addToBlackList's result type (the app's callbacks for them are not in this tree).
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    V2TIMFriendOperationResult() {}
}
