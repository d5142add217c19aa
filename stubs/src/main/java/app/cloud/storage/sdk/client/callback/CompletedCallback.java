// Stand-in for the Alibaba Cloud OSS SDK client (renamed here app.cloud.storage.sdk.client), which cannot be had here.
package app.cloud.storage.sdk.client.callback;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

/** Told once, on the upload thread, how a request ended; one of the two exceptions is set on failure. */
public interface CompletedCallback<R, S> {
    void onSuccess(R request, S result);

    void onFailure(R request, ClientException clientException, ServiceException serviceException);
}
