// Stand-in for the Agora RTC SDK (io.agora.rtc), which cannot be had here.
// Values are the SDK's documented ones.
package io.agora.rtc;

public final class Constants {
    private Constants() {}

    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int STREAM_FALLBACK_OPTION_AUDIO_ONLY = 2;

    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_FAILED = 5;
    public static final int CONNECTION_CHANGED_BANNED_BY_SERVER = 3;

    public static final int ERR_JOIN_CHANNEL_REJECTED = 17;
    public static final int ERR_LEAVE_CHANNEL_REJECTED = 18;

    public enum LogLevel {
        LOG_LEVEL_INFO(0x0001);

        private final int value;

        LogLevel(int value) {
            this.value = value;
        }

        public static int getValue(LogLevel level) {
            return level.value;
        }
    }
}
