// Stand-in for the Alibaba Cloud OSS SDK client (renamed here app.cloud.storage.sdk.client), which cannot be had here.
package app.cloud.storage.sdk.client.model;

import android.net.Uri;

import app.cloud.storage.sdk.client.callback.ProgressCallback;

/** Uploads the content behind uri as object key in bucket. */
public class PutRequest {
    private final String bucketName;
    private final String objectKey;
    private final Uri uploadUri;
    private ProgressCallback<PutRequest> progressCallback;

    public PutRequest(String bucketName, String objectKey, Uri uploadUri) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadUri = uploadUri;
    }

    public String getBucketName() { return bucketName; }
    public String getObjectKey() { return objectKey; }
    public Uri getUploadUri() { return uploadUri; }
    public ProgressCallback<PutRequest> getProgressCallback() { return progressCallback; }

    public void setProgressCallback(ProgressCallback<PutRequest> progressCallback) {
        this.progressCallback = progressCallback;
    }
}
