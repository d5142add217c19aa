/*
 * Chains resource sources. Each public lookup first asks isSupported, then tries the subclass
 * hook. The prop goes on to the fallback when it is unsupported or the hook finds nothing, and the
 * lookup ends in false or null when no fallback is set.
 */
package app.media.anim.source;

import android.text.TextUtils;
import android.util.Pair;

import com.privoto.data.model.pay.VPBProp;
import com.privoto.util.SourceType;

/**
 * Source that hands a prop to its fallback when it cannot serve it itself.
 */
public abstract class BaseSource implements ResourceSource {
    /**
     * A chain that loops back on itself makes every lookup recurse until StackOverflowError.
     */
    public ResourceSource fallback = null;
    public abstract String getActiveUrl(VPBProp propInfo);
    public abstract boolean isCachedLocally(VPBProp propInfo);
    public abstract boolean isDownloadInProgress(VPBProp propInfo);
    public abstract String getLocalPath(VPBProp propInfo);


    public final boolean isCached(VPBProp propInfo) {
        if (!isSupported(propInfo)) return (null != fallback) && fallback.isCached(propInfo);
        return isCachedLocally(propInfo) || ((null != fallback) && fallback.isCached(propInfo));
    }
    public final String getPath(VPBProp propInfo) {
        if (!isSupported(propInfo)) return (null != fallback) ? fallback.getPath(propInfo) : null;

        // This gives the active URL from the hook rather than a local file; an inactive prop
        // yields null here and passes to the fallback.
        String result = getActiveUrl(propInfo);
        return (!TextUtils.isEmpty(result)) ? result : ((null != fallback) ? fallback.getPath(propInfo) : null);
    }

    @Override
    public ResourceSource setFallback(ResourceSource resourceSource) {
        // Returns the argument rather than this, so a.setFallback(b).setFallback(c) builds the
        // chain a, b, c.
        fallback = resourceSource;
        return resourceSource;
    }

    @Override
    public final boolean isDownloading(VPBProp fileInfo) {
        if (!isSupported(fileInfo)) return (null != fallback) && fallback.isDownloading(fileInfo);
        return isDownloadInProgress(fileInfo) || ((null != fallback) && fallback.isDownloading(fileInfo));
    }

    @Override
    public final Pair<String, SourceType> resolveSource(VPBProp fileInfo) {
        if (!isSupported(fileInfo)) return (null != fallback) ? fallback.resolveSource(fileInfo) : null;

        String path = getLocalPath(fileInfo);
        return !TextUtils.isEmpty(path) ? new Pair<>(path, getSourceType()) : ((null != fallback) ? fallback.resolveSource(fileInfo) : null);
    }
}
