/*
 * Receives per-Uri progress fractions and the final URL or error.
 */
package app.upload;

import android.net.Uri;

public interface UploadCallback {
    void onSuccess(Uri uri, String url);

    void onProgress(Uri uri, double percent);

    void onFailure(Uri uri, String error);
}
