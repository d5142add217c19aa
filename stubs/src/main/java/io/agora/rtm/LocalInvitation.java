// Stand-in for the Agora RTM SDK (io.agora.rtm), which cannot be had here.
package io.agora.rtm;

public class LocalInvitation {
    private final String calleeId;
    private String channelId;
    private String content;
    /** Set by RtmHub while the invitation rings a callee of this process. */
    RtmClient caller;
    RemoteInvitation remote;

    LocalInvitation(String calleeId) {
        this.calleeId = calleeId;
    }

    String getCalleeId() {
        return calleeId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
