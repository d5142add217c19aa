/*
 * Uploads a content Uri to object storage in the background using temporary STS credentials.
 * upload creates an UploadTask, records it in the static tasks map under its Uri and executes it.
 * doInBackground builds a fresh client from the credentials and blocks until the put finishes, and
 * byte progress is published as a fraction along the way. On the main thread, onProgressUpdate and
 * onPostExecute pass progress and the final outcome to the UploadCallback, and the finished task
 * removes its own map entry.
 */
package app.upload;

import android.net.Uri;
import android.os.AsyncTask;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.privoto.data.model.api.AliyunSTSResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.cloud.storage.sdk.client.ClientConfig;
import app.cloud.storage.sdk.client.StorageClient;
import app.cloud.storage.sdk.client.callback.CompletedCallback;
import app.cloud.storage.sdk.client.common.ClientLog;
import app.cloud.storage.sdk.client.common.auth.StsCredentialProvider;
import app.cloud.storage.sdk.client.model.PutRequest;
import app.cloud.storage.sdk.client.model.PutResult;
import app.cloud.storage.sdk.client.task.AsyncOperation;
import app.context.AppContextHolder;
import util.log.Logger;

@SuppressWarnings({"unchecked", "rawtypes"})
public class OssUploader {
    // Holds the latest task per Uri; a new upload of the same Uri overwrites the entry, and the
    // older task keeps running.
    public static final Map<Uri, UploadTask> tasks = new HashMap<>();

    // Builds a new client on every call, with 15-second connect and socket timeouts, at most 5
    // concurrent requests and 2 retries, and SDK logging switched on.
    public static StorageClient buildClient(AliyunSTSResponse tokenResponse) {
        ClientConfig conf = new ClientConfig();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        ClientLog.enableLog();

        StsCredentialProvider credentialProvider = new StsCredentialProvider(tokenResponse.getAccessKeyId(),
                tokenResponse.getAccessKeySecret(), tokenResponse.getSecurityToken());

        return new StorageClient(AppContextHolder.getContext(),
                "https://oss-ap-southeast-1.aliyuncs.com", credentialProvider, conf);
    }

    public static StorageClient getClient(AliyunSTSResponse tokenResponse) {
        return buildClient(tokenResponse);
    }

    public static class UploadResult {
        public boolean success;
        public String url;
        public String error;
    }

    public static class UploadTask extends AsyncTask<Object, Double, UploadResult> {
        public final Uri uri;
        public final UploadCallback callback;
        public final String keyPrefix;
        public final AliyunSTSResponse stsResponse;

        public UploadTask(AliyunSTSResponse stsResponse, String uid, Uri uri, UploadCallback callback) {
            // Object keys become avatar/, then this argument, a slash and a random UUID.
            this.keyPrefix = "avatar/" + uid;
            this.uri = uri;
            this.callback = callback;
            this.stsResponse = stsResponse;
        }

        @Override
        public UploadResult doInBackground(Object[] params) {
            UploadResult result = new UploadResult();
            this.uploadObject(result, stsResponse);
            return result;
        }

        /**
         * Called from the SDK's progress callback; it publishes cur/total, so 512 of 2048 bytes
         * gives 0.25, which onProgressUpdate passes to the callback on the main thread. If
         * cancelled is set, the in-flight put is cancelled first.
         */
        private void onPutProgress(PutRequest request, long cur, long total) {
            if (cancelled) {
                ossTask.cancel();
            }
            this.publishProgress((double) cur / total);
        }

        @Override
        public void onProgressUpdate(Double... values) {
            super.onProgressUpdate(values);
            callback.onProgress(uri, values[0]);
        }

        @Override
        public void onPostExecute(UploadResult result) {
            super.onPostExecute(result);
            // The identity check stops an older task for the same Uri from removing the entry of a
            // newer one.
            if (tasks.get(uri) == this) {
                tasks.remove(uri);
            }
            // When uploadObject threw, success stays false and error stays null, so onFailure
            // receives a null message.
            if (result.success) {
                callback.onSuccess(uri, result.url);
            } else {
                callback.onFailure(uri, result.error);
            }
        }

        public boolean cancelled;
        public AsyncOperation<PutResult> ossTask;

        public final void uploadObject(UploadResult result, AliyunSTSResponse stsResponse) {
            String objectKey = keyPrefix + "/" + UUID.randomUUID();
            PutRequest put = new PutRequest("1v1-chat", objectKey, uri);
            put.setProgressCallback((request, cur, total) -> onPutProgress(request, cur, total));
            try {
                // The completion callback only logs; the outcome is read synchronously below,
                // after waiting on the operation.
                this.ossTask = getClient(stsResponse).asyncPutObject(
                        put, new CompletedCallback<PutRequest, PutResult>() {
                            @Override
                            public void onSuccess(PutRequest request, PutResult result) {
                                Logger.log("asyncPutObject succeed");
                            }

                            @Override
                            public void onFailure(PutRequest request,
                                                  ClientException clientException, ServiceException serviceException) {
                                Logger.log("asyncPutObject failed");
                            }
                        });
                ossTask.waitUntilFinished();
                // Only status code 200 counts as success, and the returned URL is a fixed base
                // followed by the object key.
                if (ossTask.getResult().getStatusCode() == 200) {
                    result.success = true;
                    result.url = "https://uploads.example/" + objectKey;
                } else {
                    result.success = false;
                    result.error = "error";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void upload(AliyunSTSResponse stsResponse, String uid, String prefix, Uri uri, UploadCallback callback) {
        // The prefix argument fills the task's uid slot, so keys start with avatar/ followed by
        // prefix.
        UploadTask uploadTask = new UploadTask(stsResponse, prefix, uri, callback);
        tasks.put(uri, uploadTask);
        // AsyncTask's execute must be called on the main thread, and it runs doInBackground off
        // that thread.
        uploadTask.execute();
    }

}
