// Stand-in for the Agora RTM SDK (io.agora.rtm), which cannot be had here.
// A client of the in-process RtmHub.
package io.agora.rtm;

import android.content.Context;

public class RtmClient {
    final RtmClientListener listener;
    final RtmCallManager callManager = new RtmCallManager(this);
    /** Set while logged in. */
    String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        return new RtmClient(listener);
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        RtmHub.get().login(this, token, userId, callback);
    }

    public void logout(ResultCallback<Void> callback) {
        RtmHub.get().logout(this, callback);
    }

    /** Tokens are not checked here, so renewal always succeeds. */
    public void renewToken(String token, ResultCallback<Void> callback) {
        RtmHub.get().succeed(callback);
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options,
                                  ResultCallback<Void> callback) {
        RtmHub.get().sendMessageToPeer(this, peerId, message, callback);
    }
}
