/*
 * Serves the SVGA form of a prop, keyed by its SVG URL, as the first source in the chain. A prop
 * counts as supported only when that URL is non-empty.
 */
package app.media.anim.source;

import android.text.TextUtils;

import com.privoto.data.model.pay.VPBProp;
import com.privoto.util.SourceType;

import java.io.File;

import app.common.FileLocator;
import app.download2.DownloadManager;

public class SvgaSource extends BaseSource {
    public SourceType getSourceType(){
        return SourceType.SVGA;
    }
    public boolean isCachedLocally(VPBProp prop){
        // Expects a non-null prop, since the final methods in BaseSource call isSupported first
        // and that rejects null.
        return !TextUtils.isEmpty(prop.getSvgUrl()) &&
                DownloadManager.getInstance().isDownloaded(prop.getSvgUrl());
    }
    public boolean isDownloadInProgress(VPBProp prop){
        return !TextUtils.isEmpty(prop.getSvgUrl()) &&
                DownloadManager.getInstance().isInProgress(prop.getSvgUrl());
    }
    public String getActiveUrl(VPBProp prop){
        // Only a prop whose isActive() equals 1 gets its URL; any other value sends getPath on to
        // the fallback.
        return ((null == prop) || !isSupported(prop)
                || (prop.isActive() != 1))?null:prop.getSvgUrl();
    }

    public boolean isSupported(VPBProp fileInfo) {
        if(fileInfo == null) return false;
        return !TextUtils.isEmpty(fileInfo.getSvgUrl());
    }

    public String getLocalPath(VPBProp prop){
        // The suffix searched for is "svga" without a dot, and the file found must still exist on
        // disk.
        String path = FileLocator.findFileBySuffix(DownloadManager.getInstance().getLocalPath(prop.getSvgUrl()),"svga");
        if(path==null || TextUtils.isEmpty(path))return null;

        File file = new File(path);
        return file.exists() ? file.getAbsolutePath() : null;
    }
}
