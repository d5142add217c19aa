/*
 * Serves the WebP form of a prop, keyed by its animate URL, as the fallback after SVGA in the
 * chain that PropSourceManager builds.
 */
package app.media.anim.source;

import android.text.TextUtils;

import com.privoto.data.model.pay.VPBProp;
import com.privoto.util.SourceType;

import java.io.File;

import app.common.FileLocator;
import app.download2.DownloadManager;

public class WebpSource extends BaseSource {
    public SourceType getSourceType(){
        return SourceType.WEBP;
    }
    public boolean isCachedLocally(VPBProp prop){
        // Receives a non-null prop, because BaseSource runs isSupported first; an empty animate
        // URL counts as not cached.
        return !TextUtils.isEmpty(prop.getAnimateUrl()) &&
                DownloadManager.getInstance().isDownloaded(prop.getAnimateUrl());
    }
    public boolean isDownloadInProgress(VPBProp prop){
        return !TextUtils.isEmpty(prop.getAnimateUrl()) &&
                DownloadManager.getInstance().isInProgress(prop.getAnimateUrl());
    }
    public String getActiveUrl(VPBProp prop){
        // isActive() must equal 1; otherwise null is returned and getPath moves on to this
        // source's fallback, if one is set.
        return ((null == prop) || !isSupported(prop)
                || (prop.isActive() != 1))?null:prop.getAnimateUrl();
    }

    public boolean isSupported(VPBProp fileInfo) {
        if(fileInfo == null) return false;
        return !TextUtils.isEmpty(fileInfo.getAnimateUrl());
    }

    public String getLocalPath(VPBProp prop){
        // The download's local path is searched for a ".webp" file, which must still exist to be
        // returned as an absolute path.
        String webpPath = FileLocator.findFileBySuffix(DownloadManager.getInstance().getLocalPath(prop.getAnimateUrl()),".webp");
        if(webpPath==null || TextUtils.isEmpty(webpPath))return null;

        File file = new File(webpPath);
        return file.exists() ? file.getAbsolutePath() : null;
    }
}
