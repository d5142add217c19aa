// Stand-in for the Agora RTC SDK (io.agora.rtc), which cannot be had here.
package io.agora.rtc.video;

public class VideoEncoderConfiguration {
    public enum FRAME_RATE {
        FRAME_RATE_FPS_15
    }

    public enum ORIENTATION_MODE {
        ORIENTATION_MODE_FIXED_PORTRAIT
    }

    public VideoEncoderConfiguration(int width, int height, FRAME_RATE frameRate, int bitrate,
                                     ORIENTATION_MODE orientationMode) {}
}
