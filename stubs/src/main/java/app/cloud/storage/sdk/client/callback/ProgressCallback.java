// Stand-in for the Alibaba Cloud OSS SDK client (renamed here app.cloud.storage.sdk.client), which cannot be had here.
package app.cloud.storage.sdk.client.callback;

/** Bytes sent so far out of the total, reported while the body is written. */
public interface ProgressCallback<R> {
    void onProgress(R request, long currentSize, long totalSize);
}
