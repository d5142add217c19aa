// Stand-in for the Agora RTM SDK (io.agora.rtm), which cannot be had here.
package io.agora.rtm;

public class RtmMessage {
    private String text;

    RtmMessage() {}

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
