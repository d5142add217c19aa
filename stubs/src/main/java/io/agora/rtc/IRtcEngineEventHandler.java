// Stand-in for the Agora RTC SDK (io.agora.rtc), which cannot be had here.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public static class RtcStats {
        public int totalDuration;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}

    public void onUserJoined(int uid, int elapsed) {}

    public void onUserOffline(int uid, int reason) {}

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}

    public void onLocalVideoStateChanged(int localVideoState, int error) {}

    public void onLocalAudioStateChanged(int state, int error) {}

    public void onConnectionStateChanged(int state, int reason) {}

    public void onConnectionLost() {}

    public void onRtmpStreamingStateChanged(String url, int state, int errCode) {}

    public void onError(int err) {}

    public void onRtcStats(RtcStats stats) {}
}
