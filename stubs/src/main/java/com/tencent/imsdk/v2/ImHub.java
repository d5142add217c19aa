// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which cannot be had here.
// The in-process service behind V2TIMManager and its managers: login state, listeners, message ids.
// Callbacks reach the app on the main looper, as the real SDK's do. The IM server is in memory (ImServer): each
// user's C2C conversations with their messages, unread counts, pins and drafts; a message sent reaches the
// receiver's side, and a peer that is not logged in here answers a text with an echo (ImServer.autoReply).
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

    void expire() {
        post(() -> {
            loginStatus = V2TIM_STATUS_LOGOUT;
            loginUser = null;
            V2TIMSDKListener l = sdkListener;
            if (l != null) l.onUserSigExpired();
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
        if (loginUser != null) ImServer.setProfile(loginUser, selfInfo.getNickName(), selfInfo.getFaceUrl());
        succeed(cb);
    }

    String sendMessage(V2TIMMessage message, String receiver, V2TIMSendCallback<V2TIMMessage> cb) {
        message.userID = receiver;
        String me = loginUser;
        if (receiver == null || receiver.isEmpty() || me == null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (cb != null) post(() -> cb.onError(ERR_INVALID_PARAMETERS, me == null ? "not logged in" : "receiver is empty"));
            return message.getMsgID();
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        succeed(cb, message);
        boolean typing = message.customData != null && new String(message.customData).contains("\"typing\"");
        if (!typing) {
            ImServer.Conv own = ImServer.conv(me, receiver, true);
            own.messages.add(message);
            changed(own);
        }
        V2TIMMessage copy = message.copyFor(receiver, me);
        ImServer.deliver(copy, receiver, typing);
        if (message.textElem != null && ImServer.autoReply && !receiver.equals(me)) {
            post(() -> ImServer.receiveText(receiver, me, ImServer.echo(message.textElem.getText())));
        }
        return message.getMsgID();
    }

    /** A message for the logged-in user: stored (unless it is only a typing signal) and handed to the listeners. */
    void receive(V2TIMMessage message, boolean typing) {
        post(() -> {
            if (!typing) {
                ImServer.Conv conv = ImServer.conv(loginUser, message.sender, true);
                conv.messages.add(message);
                if (!message.isExcludedFromUnreadCount()) conv.unread++;
                changed(conv);
            }
            for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvNewMessage(message);
        });
    }

    /** The conversation listener hears of a conversation that changed, as the SDK's sync does. */
    void changed(ImServer.Conv conv) {
        V2TIMConversation c = conv.snapshot();
        post(() -> {
            V2TIMConversationListener l = conversationListener;
            if (l == null) return;
            List<V2TIMConversation> list = new ArrayList<>();
            list.add(c);
            l.onConversationChanged(list);
        });
    }

    void getHistory(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> cb) {
        ImServer.Conv conv = ImServer.conv(loginUser, userID, false);
        List<V2TIMMessage> page = new ArrayList<>();
        if (conv != null) {
            List<V2TIMMessage> all = conv.messages;
            int end = all.size();
            if (lastMsg != null) for (int i = 0; i < all.size(); i++) if (all.get(i).getMsgID().equals(lastMsg.getMsgID())) end = i;
            for (int i = end - 1; i >= 0 && page.size() < count; i--) page.add(all.get(i));
        }
        succeed(cb, page);
    }

    void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> cb) {
        List<V2TIMConversation> list = new ArrayList<>();
        for (ImServer.Conv conv : ImServer.conversationsOf(loginUser)) list.add(conv.snapshot());
        succeed(cb, new V2TIMConversationResult(list, 0, true));
    }

    void markRead(String userID, V2TIMCallback cb) {
        ImServer.Conv conv = ImServer.conv(loginUser, userID, false);
        if (conv != null && conv.unread > 0) {
            conv.unread = 0;
            changed(conv);
        }
        succeed(cb);
    }

    void pin(String conversationID, boolean pinned, V2TIMCallback cb) {
        ImServer.Conv conv = ImServer.byId(loginUser, conversationID);
        if (conv == null) {
            fail(cb, ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
            return;
        }
        conv.pinned = pinned;
        changed(conv);
        succeed(cb);
    }

    void setDraft(String conversationID, String draft, V2TIMCallback cb) {
        ImServer.Conv conv = ImServer.byId(loginUser, conversationID);
        if (conv != null) conv.draft = draft;
        succeed(cb);
    }

    void deleteConversation(String conversationID, V2TIMCallback cb) {
        ImServer.remove(loginUser, conversationID);
        succeed(cb);
    }

    void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback cb) {
        if (messages != null) for (V2TIMMessage m : messages) ImServer.removeMessage(loginUser, m);
        succeed(cb);
    }

    void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> cb) {
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        if (userIDList != null) for (String id : userIDList) infos.add(ImServer.profile(id));
        succeed(cb, Collections.unmodifiableList(infos));
    }
}
