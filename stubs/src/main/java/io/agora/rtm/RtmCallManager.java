// Stand-in for the Agora RTM SDK (io.agora.rtm), which cannot be had here.
package io.agora.rtm;

public class RtmCallManager {
    private static final RtmCallEventListener NONE = new RtmCallEventListener() {
        public void onLocalInvitationReceivedByPeer(LocalInvitation i) {}
        public void onLocalInvitationAccepted(LocalInvitation i, String response) {}
        public void onLocalInvitationRefused(LocalInvitation i, String response) {}
        public void onLocalInvitationCanceled(LocalInvitation i) {}
        public void onLocalInvitationFailure(LocalInvitation i, int errorCode) {}
        public void onRemoteInvitationReceived(RemoteInvitation i) {}
        public void onRemoteInvitationAccepted(RemoteInvitation i) {}
        public void onRemoteInvitationRefused(RemoteInvitation i) {}
        public void onRemoteInvitationCanceled(RemoteInvitation i) {}
        public void onRemoteInvitationFailure(RemoteInvitation i, int errorCode) {}
    };

    private final RtmClient client;
    private volatile RtmCallEventListener listener;

    RtmCallManager(RtmClient client) {
        this.client = client;
    }

    RtmCallEventListener listener() {
        RtmCallEventListener l = listener;
        return l != null ? l : NONE;
    }

    public void setEventListener(RtmCallEventListener listener) {
        this.listener = listener;
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation(calleeId);
    }

    public void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        RtmHub.get().sendInvitation(client, invitation, callback);
    }

    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        RtmHub.get().cancelInvitation(invitation, callback);
    }

    public void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        RtmHub.get().answerInvitation(invitation, true, callback);
    }

    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        RtmHub.get().answerInvitation(invitation, false, callback);
    }
}
