// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which cannot be had here.
package com.tencent.imsdk.v2;

public class V2TIMSoundElem {
    static final int ERR_NO_MEDIA = -1; // no SDK code fits "nothing to download"

    private final String uuid;
    private String path;
    private int duration;

    V2TIMSoundElem(String uuid) {
        this.uuid = uuid;
    }

    V2TIMSoundElem(String uuid, String path, int duration) {
        this(uuid);
        this.path = path;
        this.duration = duration;
    }

    /** The local file, for a sound this side sent. */
    public String getPath() {
        return path;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    public String getUUID() {
        return uuid;
    }

    /** There is no media server here, so the download fails. */
    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        if (callback != null) ImHub.get().post(() -> callback.onError(ERR_NO_MEDIA, "no sound to download"));
    }
}
