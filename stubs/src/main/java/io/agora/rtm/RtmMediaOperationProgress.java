// Stand-in for the Agora RTM SDK (io.agora.rtm), which cannot be had here.
package io.agora.rtm;

public class RtmMediaOperationProgress {
    RtmMediaOperationProgress() {}
}
