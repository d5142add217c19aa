// Stand-in for the Alibaba Cloud OSS SDK client (renamed here app.cloud.storage.sdk.client), which cannot be had here.
package app.cloud.storage.sdk.client;

/** Timeouts in milliseconds, the number of uploads run at once and the retries after a failure. */
public class ClientConfig {
    private int connectionTimeout = 60 * 1000;
    private int socketTimeout = 60 * 1000;
    private int maxConcurrentRequest = 5;
    private int maxErrorRetry = 2;

    public int getConnectionTimeout() { return connectionTimeout; }
    public void setConnectionTimeout(int connectionTimeout) { this.connectionTimeout = connectionTimeout; }
    public int getSocketTimeout() { return socketTimeout; }
    public void setSocketTimeout(int socketTimeout) { this.socketTimeout = socketTimeout; }
    public int getMaxConcurrentRequest() { return maxConcurrentRequest; }
    public void setMaxConcurrentRequest(int maxConcurrentRequest) { this.maxConcurrentRequest = maxConcurrentRequest; }
    public int getMaxErrorRetry() { return maxErrorRetry; }
    public void setMaxErrorRetry(int maxErrorRetry) { this.maxErrorRetry = maxErrorRetry; }
}
