// Stand-in for the Agora RTC SDK (io.agora.rtc), which cannot be had here.
// No media: settings are accepted (return 0), joining reports the SDK's connection-state and join-success events,
// leaving reports the disconnect. Events reach the handler on the main looper. Engines of this process that join
// the same channel see each other join (onUserJoined) and leave (onUserOffline), as remote users of a channel do.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {
    // connection states/reasons and error codes of the RTC API
    private static final int CONNECTION_STATE_CONNECTING = 2;
    private static final int CONNECTION_STATE_CONNECTED = 3;
    private static final int CONNECTION_CHANGED_JOINING = 0;
    private static final int CONNECTION_CHANGED_JOIN_SUCCESS = 1;
    private static final int CONNECTION_CHANGED_LEAVE_CHANNEL = 5;
    private static final int ERR_INVALID_ARGUMENT = 2;

    private static final int USER_OFFLINE_QUIT = 0;
    /** The engines of this process in each channel. */
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private int uid;
    private final IRtcEngineEventHandler handler;
    /** The joined channel, or null. */
    private String channel;
    /** Whether the front camera captures (as the SDK starts); switchCamera turns to the other one. */
    public boolean frontCamera = true;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler != null ? handler : new IRtcEngineEventHandler() {};
    }

    public static RtcEngine create(RtcEngineConfig config) {
        return new RtcEngine(config.mEventHandler);
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setRemoteSubscribeFallbackOption(int option) {
        return 0;
    }

    public int setLocalPublishFallbackOption(int option) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) return -ERR_INVALID_ARGUMENT;
        long start = SystemClock.elapsedRealtime();
        main.post(() -> {
            channel = channelName;
            uid = optionalUid;
            handler.onConnectionStateChanged(CONNECTION_STATE_CONNECTING, CONNECTION_CHANGED_JOINING);
            handler.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, CONNECTION_CHANGED_JOIN_SUCCESS);
            int elapsed = (int) (SystemClock.elapsedRealtime() - start);
            handler.onJoinChannelSuccess(channelName, optionalUid, elapsed);
            List<RtcEngine> peers = CHANNELS.computeIfAbsent(channelName, k -> new ArrayList<>());
            for (RtcEngine peer : new ArrayList<>(peers)) {
                peer.handler.onUserJoined(optionalUid, elapsed);
                handler.onUserJoined(peer.uid, elapsed);
            }
            peers.add(this);
        });
        return 0;
    }

    public int leaveChannel() {
        main.post(() -> {
            if (channel == null) return;
            List<RtcEngine> peers = CHANNELS.get(channel);
            if (peers != null) {
                peers.remove(this);
                for (RtcEngine peer : new ArrayList<>(peers)) peer.handler.onUserOffline(uid, USER_OFFLINE_QUIT);
                if (peers.isEmpty()) CHANNELS.remove(channel);
            }
            channel = null;
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, CONNECTION_CHANGED_LEAVE_CHANNEL);
        });
        return 0;
    }
}
