// Stand-in for the Agora RTM SDK (io.agora.rtm), which cannot be had here.
package io.agora.rtm;

public class RemoteInvitation {
    private final String callerId;
    private final String channelId;
    private final String content;
    private String response;
    /** The caller's invitation and the ringing client, both of this process. */
    final LocalInvitation local;
    RtmClient callee;

    RemoteInvitation(String callerId, LocalInvitation local) {
        this.callerId = callerId;
        this.channelId = local.getChannelId();
        this.content = local.getContent();
        this.local = local;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContent() {
        return content;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
