/*
 * Resolves where a prop's animation and icon live, by one of two routes. Props whose id is in the
 * built-in propCache map to fixed file names inside a download directory and are served only as
 * WebP. All other props go through a lazily built SvgaSource chain with WebpSource as its
 * fallback. A built-in file that is missing sets the warned flag.
 */
package app.media.anim.source;

import android.os.Environment;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import com.privoto.data.model.pay.VPBProp;
import com.privoto.util.SourceType;

import java.io.File;
import java.util.Map;

import app.common.util.file.PathUtils;
import app.context.AppContextHolder;
import app.common.FileUtils;

public class PropSourceManager {
    public static final Map<String, VPBProp> propCache = new ArrayMap<>();
    static {
        // Icon and animation are bare file names, which buildCachePath joins to the download
        // directory.
        VPBProp rose = new VPBProp();
        rose.setId("g_1001000001-");   // hard-coded id!
        rose.setIconUrl("Rose.png");
        rose.setAnimateUrl("Rose.webp");
        propCache.put(rose.getId(), rose);
    }

    public static boolean warned = false;
    /**
     * Only sets the flag; nothing in this class clears it.
     */
    public static void markWarned() {
        if (!warned) {
            warned = true;
        }
    }

    public static String buildCachePath(String url) {
        File downloadDir = AppContextHolder.getContext().getExternalFilesDir("download");
        try {
            // The ternary binds after ||, so the external download directory is used when storage
            // is mounted or not removable and that directory exists. Otherwise the download folder
            // under the app cache directory is used.
            String path = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                    !Environment.isExternalStorageRemovable() ? (null == downloadDir ? null : downloadDir.getPath()) : null;

            if (TextUtils.isEmpty(path)) {
                path = String.format("%s/download", AppContextHolder.getContext().getCacheDir().getPath());
            }
            return PathUtils.buildPath(TextUtils.isEmpty(path) ? null : path, PathUtils.getFileName(url));
        } catch (RuntimeException re) {
            re.printStackTrace();
        }
        return null;
    }

    /**
     * Checks whether the prop id is in the local prop cache.
     */
    public static boolean containsProp(VPBProp prop) {
        return null != prop && !TextUtils.isEmpty(prop.getId()) && propCache.containsKey(prop.getId());
    }

    /**
     * Gets local webp file path via prop id.
     */
    public static Pair<String, SourceType> getWebpFile(VPBProp prop){
        if (null == prop || TextUtils.isEmpty(prop.getId()) || !propCache.containsKey(prop.getId())) return null;

        // The path comes from the cached entry's animation name, not from the argument's own URLs.
        String path = buildCachePath(propCache.get(prop.getId()).getAnimateUrl());
        if (TextUtils.isEmpty(path) || !FileUtils.downloadExists(path)) {
            markWarned();
            return null;
        }
        return new Pair<>(path, SourceType.WEBP);
    }

    /**
     * Gets local icon path via prop id.
     */
    public static String getIconPath(VPBProp prop) {
        if (null == prop || TextUtils.isEmpty(prop.getId())) return null;

        // props outside the local cache use their remote icon url
        if (!propCache.containsKey(prop.getId())) return prop.getIconUrl();

        String path = buildCachePath(propCache.get(prop.getId()).getIconUrl());
        // A built-in prop whose icon file is absent yields null rather than falling back to its
        // own icon URL.
        if (TextUtils.isEmpty(path) || !FileUtils.downloadExists(path)) {
            markWarned();
            return null;
        }
        return path;
    }

    public static synchronized ResourceSource getInstance(){
        // The chain is built only while instance is null. setFallback is called on the SVGA
        // source, so WebP answers only what SVGA cannot.
        if (null == instance) {
            synchronized (ResourceSource.class){
                if (null == instance) {
                    // SVGA first, WebP as fallback
                    instance = new SvgaSource();
                    instance.setFallback(new WebpSource());
                }
            }
        }
        return instance;
    }
    public static volatile ResourceSource instance;


    public static boolean hasCachedSource(VPBProp propInfo) {
        return (null != propInfo) && !TextUtils.isEmpty(propInfo.getId()) &&
                (null != getInstance()) && getInstance().isCached(propInfo);
    }
    public static String getCachedPath(VPBProp propInfo) {
        // Returns the active URL chosen by the chain's getPath, not a local file path.
        return ((null == propInfo) || TextUtils.isEmpty(propInfo.getId()) || (null == getInstance())) ?
                null : getInstance().getPath(propInfo);
    }
    public static Pair<String, SourceType> resolveSource(VPBProp propInfo) {
        if ((null == propInfo) || TextUtils.isEmpty(propInfo.getId())) return null;

        // A built-in prop never reaches the chain, even if it has an SVGA URL; if its file is
        // missing, the result is null.
        if (PropSourceManager.containsProp(propInfo)) return PropSourceManager.getWebpFile(propInfo);

        Pair<String, SourceType> resolved = (null != getInstance()) ? getInstance().resolveSource(propInfo) : null;
        // A pair from the chain is kept only when both its path and its type are set.
        return ((null != resolved) && !TextUtils.isEmpty(resolved.first) && (null != resolved.second)) ? resolved : null;
    }
}
