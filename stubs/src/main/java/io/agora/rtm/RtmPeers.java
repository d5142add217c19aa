// Stand-in for the Agora RTM SDK (io.agora.rtm), which cannot be had here.
// The peers that are not clients of this process (the anchors' own apps), answered by the stand-in: a peer marked
// online accepts an invitation and joins its RTC channel under its numeric id, as an anchor's app does; a peer
// marked busy refuses it; any other peer does not answer (the caller's own timeout ends the ring).
package io.agora.rtm;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.RtcEngineConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class RtmPeers {
    private static final Map<String, Boolean> MARKED = new HashMap<>();
    /** Invitations ringing a peer here, not yet answered. */
    private static final Set<LocalInvitation> RINGING = new HashSet<>();
    /** The RTC engine of each peer that joined a call's channel. */
    private static final Map<String, RtcEngine> IN_CALL = new HashMap<>();

    private RtmPeers() {}

    /** Marks a peer online (true: it accepts) or busy (false: it refuses). */
    public static synchronized void mark(String userId, boolean accepts) {
        MARKED.put(userId, accepts);
    }

    /** Unmarks a peer: it no longer answers. */
    public static synchronized void offline(String userId) {
        MARKED.remove(userId);
    }

    /** The peer hangs up: it leaves the channel of the call it joined. */
    public static synchronized void hangUp(String userId) {
        RtcEngine engine = IN_CALL.remove(userId);
        if (engine != null) engine.leaveChannel();
    }

    /** The signalling server lets the tokens it accepted expire. */
    public static void expireTokens() {
        RtmHub.get().expireTokens();
    }

    /** Whether userId is logged in to the signalling server from this process. */
    public static boolean loggedIn(String userId) {
        return RtmHub.get().isOnline(userId);
    }

    private static synchronized Boolean answerOf(String userId) {
        return MARKED.get(userId);
    }

    /** Rings a peer of no client here; called by RtmHub on the main looper. */
    static void ring(RtmHub hub, RtmClient caller, LocalInvitation local) {
        Boolean accepts = answerOf(local.getCalleeId());
        if (accepts == null) return;
        local.caller = caller;
        RINGING.add(local);
        caller.callManager.listener().onLocalInvitationReceivedByPeer(local);
        hub.post(() -> {
            if (!RINGING.remove(local)) return; // cancelled meanwhile
            if (!accepts) {
                caller.callManager.listener().onLocalInvitationRefused(local, "busy");
                return;
            }
            caller.callManager.listener().onLocalInvitationAccepted(local, "accept");
            RtcEngine engine = RtcEngine.create(new RtcEngineConfig());
            engine.joinChannel(null, local.getChannelId(), "", Integer.parseInt(local.getCalleeId()));
            synchronized (RtmPeers.class) {
                IN_CALL.put(local.getCalleeId(), engine);
            }
        });
    }

    /** The caller cancels a ringing invitation; called by RtmHub on the main looper. */
    static void cancel(LocalInvitation local) {
        if (RINGING.remove(local)) local.caller.callManager.listener().onLocalInvitationCanceled(local);
    }
}
