// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which cannot be had here.
// The IM server side, in memory: every user's C2C conversations (messages, unread count, pin, draft) and the
// profiles that name them. A message for the user logged in here reaches the app through its listeners, as a push
// from the real server would; for anyone else it waits in that user's conversations. A peer that is not logged in
// here answers each text with an echo while autoReply is on. Tests hand in what other users send through
// receiveText/receiveCustom.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class ImServer {
    /** Peers answer texts with an echo, as a stand-in for the anchors on the other side. */
    public static volatile boolean autoReply = true;

    private static final Map<String, Map<String, Conv>> CONVERSATIONS = new LinkedHashMap<>();
    private static final Map<String, V2TIMUserFullInfo> PROFILES = new LinkedHashMap<>();
    private static final AtomicLong SEQ = new AtomicLong();

    private ImServer() {}

    /** One user's conversation with one peer. */
    static final class Conv {
        final String peer;
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
        boolean pinned;
        String draft;

        Conv(String peer) {
            this.peer = peer;
        }

        V2TIMConversation snapshot() {
            V2TIMMessage last = null;
            synchronized (ImServer.class) {
                for (V2TIMMessage m : messages) if (!m.isExcludedFromLastMessage()) last = m;
            }
            V2TIMConversation c = new V2TIMConversation("c2c_" + peer, peer, last);
            V2TIMUserFullInfo info = profile(peer);
            c.showName = info.getNickName();
            c.faceUrl = info.getFaceUrl();
            c.unreadCount = unread;
            c.pinned = pinned;
            c.draftText = draft;
            return c;
        }
    }

    /** The name and picture other users see for userID. */
    public static synchronized void setProfile(String userID, String nickName, String faceUrl) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo(userID);
        info.setNickname(nickName);
        info.setFaceUrl(faceUrl);
        PROFILES.put(userID, info);
    }

    /** from sends a text message to to. */
    public static void receiveText(String from, String to, String text) {
        V2TIMMessage message = incoming(from, to);
        message.textElem = new V2TIMTextElem(text);
        deliver(message, to, false);
    }

    /** from sends a custom message (the app's JSON payload) to to. */
    public static void receiveCustom(String from, String to, String data) {
        V2TIMMessage message = incoming(from, to);
        message.customData = data.getBytes();
        deliver(message, to, data.contains("\"typing\""));
    }

    /** The signature of the user logged in here expires: the SDK logs out and tells its listener, as the real one does. */
    public static void expireSession() {
        ImHub.get().expire();
    }

    /** Forgets every conversation and profile. */
    public static synchronized void reset() {
        CONVERSATIONS.clear();
        PROFILES.clear();
    }

    static String echo(String text) {
        return text;
    }

    private static V2TIMMessage incoming(String from, String to) {
        V2TIMMessage message = new V2TIMMessage(System.currentTimeMillis() + "-r" + SEQ.incrementAndGet());
        message.sender = from;
        message.userID = from;
        message.self = false;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        message.timestamp = System.currentTimeMillis() / 1000;
        V2TIMUserFullInfo info = profile(from);
        message.nickName = info.getNickName();
        message.faceUrl = info.getFaceUrl();
        return message;
    }

    /** Hands a message to its receiver: the app when the receiver is logged in here, else the receiver's store. */
    static void deliver(V2TIMMessage message, String receiver, boolean typing) {
        ImHub hub = ImHub.get();
        if (receiver.equals(hub.loginUser)) {
            hub.receive(message, typing);
            return;
        }
        if (typing) return;
        Conv conv = conv(receiver, message.sender, true);
        synchronized (ImServer.class) {
            conv.messages.add(message);
            if (!message.isExcludedFromUnreadCount()) conv.unread++;
        }
    }

    static synchronized V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = PROFILES.get(userID);
        return info != null ? info : new V2TIMUserFullInfo(userID);
    }

    static synchronized Conv conv(String owner, String peer, boolean create) {
        if (owner == null || peer == null) return null;
        Map<String, Conv> own = CONVERSATIONS.get(owner);
        if (own == null) {
            if (!create) return null;
            own = new LinkedHashMap<>();
            CONVERSATIONS.put(owner, own);
        }
        Conv conv = own.get(peer);
        if (conv == null && create) {
            conv = new Conv(peer);
            own.put(peer, conv);
        }
        return conv;
    }

    static synchronized Conv byId(String owner, String conversationID) {
        return conversationID != null && conversationID.startsWith("c2c_") ? conv(owner, conversationID.substring(4), false) : null;
    }

    static synchronized List<Conv> conversationsOf(String owner) {
        Map<String, Conv> own = CONVERSATIONS.get(owner);
        return own == null ? new ArrayList<>() : new ArrayList<>(own.values());
    }

    static synchronized void remove(String owner, String conversationID) {
        Map<String, Conv> own = CONVERSATIONS.get(owner);
        if (own != null && conversationID != null && conversationID.startsWith("c2c_")) own.remove(conversationID.substring(4));
    }

    static synchronized void removeMessage(String owner, V2TIMMessage message) {
        Map<String, Conv> own = CONVERSATIONS.get(owner);
        if (own == null) return;
        for (Conv conv : own.values()) conv.messages.removeIf(m -> m.getMsgID().equals(message.getMsgID()));
    }
}
