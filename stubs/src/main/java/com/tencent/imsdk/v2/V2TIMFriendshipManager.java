// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which cannot be had here.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    private final ImHub hub;

    V2TIMFriendshipManager(ImHub hub) {
        this.hub = hub;
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        hub.succeed(callback, new V2TIMFriendOperationResult());
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        if (userIDList != null) for (int i = 0; i < userIDList.size(); i++) results.add(new V2TIMFriendOperationResult());
        hub.succeed(callback, results);
    }
}
