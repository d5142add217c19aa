// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which cannot be had here.
// The in-process service behind V2TIMManager and its managers: login state, listeners, message ids.
// Callbacks reach the app on the main looper, as the real SDK's do. There is no server: conversation lists and
// history are empty, and sends succeed.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

final class ImHub {
    static final int V2TIM_STATUS_LOGOUT = 3;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final ImHub INSTANCE = new ImHub();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicLong seq = new AtomicLong();

    final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager(this);
    final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager(this);

    volatile int loginStatus = V2TIM_STATUS_LOGOUT;
    volatile String loginUser;
    volatile V2TIMSDKListener sdkListener;
    volatile V2TIMConversationListener conversationListener;
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();

    static ImHub get() {
        return INSTANCE;
    }

    void post(Runnable r) {
        main.post(r);
    }

    void succeed(V2TIMCallback cb) {
        if (cb != null) post(cb::onSuccess);
    }

    <T> void succeed(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    void fail(V2TIMCallback cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    void initSDK(V2TIMSDKListener listener) {
        sdkListener = listener;
        post(() -> {
            V2TIMSDKListener l = sdkListener;
            if (l != null) l.onConnectSuccess();
        });
    }

    /** LOGINING at once, then LOGINED, the callback, and the end of the (empty) conversation sync. */
    void login(String userID, V2TIMCallback cb) {
        if (userID == null || userID.isEmpty()) {
            fail(cb, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        loginStatus = V2TIMManager.V2TIM_STATUS_LOGINING;
        post(() -> {
            loginUser = userID;
            loginStatus = V2TIMManager.V2TIM_STATUS_LOGINED;
            if (cb != null) cb.onSuccess();
            V2TIMConversationListener l = conversationListener;
            if (l != null) l.onSyncServerFinish();
        });
    }

    void logout(V2TIMCallback cb) {
        loginStatus = V2TIM_STATUS_LOGOUT;
        loginUser = null;
        succeed(cb);
    }

    /** Own profile as last set through setSelfInfo; new messages carry its name and face. */
    private final V2TIMUserFullInfo selfInfo = new V2TIMUserFullInfo();

    V2TIMMessage newMessage() {
        V2TIMMessage message = new V2TIMMessage(System.currentTimeMillis() + "-" + seq.incrementAndGet());
        message.sender = loginUser;
        message.self = true;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.nickName = selfInfo.getNickName();
        message.faceUrl = selfInfo.getFaceUrl();
        return message;
    }

    void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback cb) {
        if (info == null) {
            fail(cb, ERR_INVALID_PARAMETERS, "info is null");
            return;
        }
        if (info.getNickName() != null) selfInfo.setNickname(info.getNickName());
        if (info.getFaceUrl() != null) selfInfo.setFaceUrl(info.getFaceUrl());
        if (info.getSelfSignature() != null) selfInfo.setSelfSignature(info.getSelfSignature());
        succeed(cb);
    }

    String sendMessage(V2TIMMessage message, String receiver, V2TIMSendCallback<V2TIMMessage> cb) {
        message.userID = receiver;
        message.status = receiver == null || receiver.isEmpty()
                ? V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL : V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        if (cb != null) {
            if (receiver == null || receiver.isEmpty()) post(() -> cb.onError(ERR_INVALID_PARAMETERS, "receiver is empty"));
            else succeed(cb, message);
        }
        return message.getMsgID();
    }

    void getHistory(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> cb) {
        succeed(cb, new ArrayList<>());
    }

    void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> cb) {
        succeed(cb, new V2TIMConversationResult(new ArrayList<>(), 0, true));
    }

    void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> cb) {
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        if (userIDList != null) for (String id : userIDList) infos.add(new V2TIMUserFullInfo(id));
        succeed(cb, Collections.unmodifiableList(infos));
    }
}
