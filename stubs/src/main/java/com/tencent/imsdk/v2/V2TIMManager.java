// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which cannot be had here.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.List;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private V2TIMManager() {}

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return ImHub.get().messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return ImHub.get().conversationManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return ImHub.get().offlinePushManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return ImHub.get().friendshipManager;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        ImHub.get().initSDK(listener);
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        ImHub.get().login(userID, callback);
    }

    public void logout(V2TIMCallback callback) {
        ImHub.get().logout(callback);
    }

    public int getLoginStatus() {
        return ImHub.get().loginStatus;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        ImHub.get().setSelfInfo(info, callback);
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        ImHub.get().getUsersInfo(userIDList, callback);
    }
}
