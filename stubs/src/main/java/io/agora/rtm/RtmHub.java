// Stand-in for the Agora RTM SDK (io.agora.rtm), which cannot be had here.
// The in-process service behind every RtmClient: who is logged in, and delivery between clients of this process;
// peers of no client here are answered by RtmPeers.
// All state changes and all callbacks run on the main looper, as the real SDK's callbacks reach the app there.
package io.agora.rtm;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

final class RtmHub {
    // error codes and connection states/reasons of the RTM API
    static final int LOGIN_ERR_INVALID_ARGUMENT = 3;
    static final int LOGIN_ERR_ALREADY_LOGGED_IN = 8;
    static final int NOT_LOGGED_IN = 102;
    static final int CONNECTION_STATE_DISCONNECTED = 1;
    static final int CONNECTION_STATE_CONNECTED = 3;
    static final int CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2;
    static final int CONNECTION_CHANGE_REASON_LOGOUT = 8;
    static final int CONNECTION_CHANGE_REASON_TOKEN_EXPIRED = 9;

    private static final RtmHub INSTANCE = new RtmHub();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, RtmClient> online = new HashMap<>();

    static RtmHub get() {
        return INSTANCE;
    }

    void post(Runnable r) {
        main.post(r);
    }

    <T> void succeed(ResultCallback<T> cb) {
        if (cb != null) post(() -> cb.onSuccess(null));
    }

    void login(RtmClient client, String token, String userId, ResultCallback<Void> cb) {
        post(() -> {
            if (userId == null || userId.isEmpty()) {
                if (cb != null) cb.onFailure(new ErrorInfo(LOGIN_ERR_INVALID_ARGUMENT, "invalid user id"));
                return;
            }
            if (client.userId != null) {
                if (cb != null) cb.onFailure(new ErrorInfo(LOGIN_ERR_ALREADY_LOGGED_IN, "already logged in"));
                return;
            }
            client.userId = userId;
            online.put(userId, client);
            client.listener.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, CONNECTION_CHANGE_REASON_LOGIN_SUCCESS);
            if (cb != null) cb.onSuccess(null);
        });
    }

    /** Every client's token expires: it is logged out and told, and logs in again with a new token. */
    void expireTokens() {
        post(() -> {
            for (RtmClient client : new java.util.ArrayList<>(online.values())) {
                online.remove(client.userId, client);
                client.userId = null;
                client.listener.onConnectionStateChanged(CONNECTION_STATE_DISCONNECTED, CONNECTION_CHANGE_REASON_TOKEN_EXPIRED);
                client.listener.onTokenExpired();
            }
        });
    }

    boolean isOnline(String userId) {
        return online.containsKey(userId);
    }

    void logout(RtmClient client, ResultCallback<Void> cb) {
        post(() -> {
            if (client.userId != null) {
                online.remove(client.userId, client);
                client.userId = null;
                client.listener.onConnectionStateChanged(CONNECTION_STATE_DISCONNECTED, CONNECTION_CHANGE_REASON_LOGOUT);
            }
            if (cb != null) cb.onSuccess(null);
        });
    }

    /** Reported as sent; a peer logged in within this process also receives it. */
    void sendMessageToPeer(RtmClient from, String peerId, RtmMessage message, ResultCallback<Void> cb) {
        post(() -> {
            if (from.userId == null) {
                if (cb != null) cb.onFailure(new ErrorInfo(NOT_LOGGED_IN, "not logged in"));
                return;
            }
            RtmClient peer = online.get(peerId);
            if (cb != null) cb.onSuccess(null);
            if (peer != null) {
                RtmMessage copy = new RtmMessage();
                copy.setText(message.getText());
                peer.listener.onMessageReceived(copy, from.userId);
            }
        });
    }

    /** Reported as sent; a callee logged in within this process is rung. */
    void sendInvitation(RtmClient caller, LocalInvitation local, ResultCallback<Void> cb) {
        post(() -> {
            if (caller.userId == null) {
                if (cb != null) cb.onFailure(new ErrorInfo(NOT_LOGGED_IN, "not logged in"));
                return;
            }
            if (cb != null) cb.onSuccess(null);
            RtmClient callee = online.get(local.getCalleeId());
            if (callee == null) {
                RtmPeers.ring(this, caller, local);
                return;
            }
            RemoteInvitation remote = new RemoteInvitation(caller.userId, local);
            local.remote = remote;
            local.caller = caller;
            remote.callee = callee;
            caller.callManager.listener().onLocalInvitationReceivedByPeer(local);
            callee.callManager.listener().onRemoteInvitationReceived(remote);
        });
    }

    void cancelInvitation(LocalInvitation local, ResultCallback<Void> cb) {
        post(() -> {
            if (cb != null) cb.onSuccess(null);
            RemoteInvitation remote = local.remote;
            if (remote == null) {
                RtmPeers.cancel(local);
                return;
            }
            local.remote = null;
            local.caller.callManager.listener().onLocalInvitationCanceled(local);
            remote.callee.callManager.listener().onRemoteInvitationCanceled(remote);
        });
    }

    void answerInvitation(RemoteInvitation remote, boolean accept, ResultCallback<Void> cb) {
        post(() -> {
            if (cb != null) cb.onSuccess(null);
            LocalInvitation local = remote.local;
            if (local == null || local.remote != remote) return;
            local.remote = null;
            RtmCallEventListener calleeSide = remote.callee.callManager.listener();
            RtmCallEventListener callerSide = local.caller.callManager.listener();
            if (accept) {
                calleeSide.onRemoteInvitationAccepted(remote);
                callerSide.onLocalInvitationAccepted(local, remote.getResponse());
            } else {
                calleeSide.onRemoteInvitationRefused(remote);
                callerSide.onLocalInvitationRefused(local, remote.getResponse());
            }
        });
    }
}
