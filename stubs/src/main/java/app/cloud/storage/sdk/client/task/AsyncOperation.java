// Stand-in for the Alibaba Cloud OSS SDK client (renamed here app.cloud.storage.sdk.client), which cannot be had here.
package app.cloud.storage.sdk.client.task;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** A running request. getResult blocks until it ends and rethrows its failure. */
public class AsyncOperation<T> {
    private volatile boolean canceled;
    private Future<T> future;

    public void setFuture(Future<T> future) {
        this.future = future;
    }

    public void cancel() {
        canceled = true;
        if (future != null) {
            future.cancel(true);
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isCompleted() {
        return future != null && future.isDone();
    }

    public void waitUntilFinished() {
        try {
            future.get();
        } catch (Exception ignored) {
            // The outcome, failure included, is read through getResult.
        }
    }

    public T getResult() throws ClientException, ServiceException {
        try {
            return future.get();
        } catch (CancellationException e) {
            throw new ClientException("request canceled");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ClientException("interrupted");
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof ServiceException) {
                throw (ServiceException) cause;
            }
            if (cause instanceof ClientException) {
                throw (ClientException) cause;
            }
            throw new ClientException(String.valueOf(cause));
        }
    }
}
