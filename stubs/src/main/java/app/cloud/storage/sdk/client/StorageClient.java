// Stand-in for the Alibaba Cloud OSS SDK client (renamed here app.cloud.storage.sdk.client), which cannot be had here.
package app.cloud.storage.sdk.client;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.cloud.storage.sdk.client.callback.CompletedCallback;
import app.cloud.storage.sdk.client.callback.ProgressCallback;
import app.cloud.storage.sdk.client.common.ClientLog;
import app.cloud.storage.sdk.client.common.auth.StsCredentialProvider;
import app.cloud.storage.sdk.client.model.PutRequest;
import app.cloud.storage.sdk.client.model.PutResult;
import app.cloud.storage.sdk.client.task.AsyncOperation;

/**
 * Puts objects over HTTP to https://bucket.endpoint-host/key, signed with the STS credentials
 * (OSS header signature, HMAC-SHA1). Runs up to maxConcurrentRequest puts at once and retries a
 * failed put maxErrorRetry times.
 */
public class StorageClient {
    private final Context context;
    private final Uri endpoint;
    private final StsCredentialProvider credentialProvider;
    private final ClientConfig config;
    private final ExecutorService executor;

    public StorageClient(Context context, String endpoint, StsCredentialProvider credentialProvider,
                         ClientConfig config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.endpoint = Uri.parse(endpoint);
        this.credentialProvider = credentialProvider;
        this.config = config != null ? config : new ClientConfig();
        this.executor = Executors.newFixedThreadPool(Math.max(1, this.config.getMaxConcurrentRequest()));
    }

    public AsyncOperation<PutResult> asyncPutObject(PutRequest request,
                                                    CompletedCallback<PutRequest, PutResult> callback) {
        AsyncOperation<PutResult> operation = new AsyncOperation<>();
        operation.setFuture(executor.submit(() -> {
            try {
                PutResult result = putWithRetry(request, operation);
                if (callback != null) {
                    callback.onSuccess(request, result);
                }
                return result;
            } catch (ClientException e) {
                if (callback != null) {
                    callback.onFailure(request, e, null);
                }
                throw e;
            } catch (ServiceException e) {
                if (callback != null) {
                    callback.onFailure(request, null, e);
                }
                throw e;
            }
        }));
        return operation;
    }

    private PutResult putWithRetry(PutRequest request, AsyncOperation<PutResult> operation)
            throws ClientException, ServiceException {
        ClientException lastError = null;
        for (int attempt = 0; attempt <= config.getMaxErrorRetry(); attempt++) {
            if (operation.isCanceled()) {
                throw new ClientException("request canceled");
            }
            try {
                return put(request);
            } catch (IOException e) {
                ClientLog.log("put " + request.getObjectKey() + " failed: " + e);
                lastError = new ClientException(e.toString());
            }
        }
        throw lastError;
    }

    private PutResult put(PutRequest request) throws IOException, ServiceException {
        String contentType = context.getContentResolver().getType(request.getUploadUri());
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        String date = httpDate();
        String token = credentialProvider.getSecurityToken();
        String resource = "/" + request.getBucketName() + "/" + request.getObjectKey();
        String toSign = "PUT\n\n" + contentType + "\n" + date + "\n"
                + (token != null ? "x-oss-security-token:" + token + "\n" : "") + resource;

        URL url = objectUrl(request);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(config.getConnectionTimeout());
            connection.setReadTimeout(config.getSocketTimeout());
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            connection.setRequestProperty("Date", date);
            if (token != null) {
                connection.setRequestProperty("x-oss-security-token", token);
            }
            connection.setRequestProperty("Authorization",
                    "OSS " + credentialProvider.getAccessKeyId() + ":" + sign(toSign));
            connection.setChunkedStreamingMode(0);

            long total = contentLength(request.getUploadUri());
            ProgressCallback<PutRequest> progress = request.getProgressCallback();
            try (InputStream in = context.getContentResolver().openInputStream(request.getUploadUri());
                 OutputStream out = connection.getOutputStream()) {
                if (in == null) {
                    throw new IOException("cannot open " + request.getUploadUri());
                }
                byte[] buffer = new byte[8192];
                long sent = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    sent += read;
                    if (progress != null) {
                        progress.onProgress(request, sent, total);
                    }
                }
            }
            int status = connection.getResponseCode();
            ClientLog.log("put " + resource + " -> " + status);
            if (status / 100 != 2) {
                throw new ServiceException("put " + resource + " failed with HTTP " + status);
            }
            return new PutResult(status, connection.getHeaderField("ETag"));
        } finally {
            connection.disconnect();
        }
    }

    /**
     * https://bucket.endpoint-host/key. The storage host can't be reached here: where the system property
     * privoto.baseUrl names the backend stand-in, the put goes to its object store, path-style
     * (base/oss/bucket/key), which serves the object back at the same address.
     */
    private URL objectUrl(PutRequest request) throws IOException {
        String base = System.getProperty("privoto.baseUrl");
        if (base != null && !base.isEmpty()) {
            return new URL(base.replaceAll("/+$", "") + "/oss/" + request.getBucketName() + "/" + request.getObjectKey());
        }
        return new URL(endpoint.getScheme() + "://" + request.getBucketName() + "." + endpoint.getAuthority()
                + "/" + request.getObjectKey());
    }

    private long contentLength(Uri uri) {
        try (android.content.res.AssetFileDescriptor fd =
                     context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
            return fd != null ? fd.getLength() : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    private String sign(String data) throws IOException {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(credentialProvider.getAccessKeySecret().getBytes("UTF-8"), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IOException("cannot sign request", e);
        }
    }

    private static String httpDate() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }
}
