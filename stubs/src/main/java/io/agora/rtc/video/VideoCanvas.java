// Stand-in for the Agora RTC SDK (io.agora.rtc), which cannot be had here.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public View view;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
    }
}
