// Stand-in for the Alibaba Cloud OSS SDK client (renamed here app.cloud.storage.sdk.client), which cannot be had here.
package app.cloud.storage.sdk.client.model;

/** The HTTP status and ETag the server answered a put with. */
public class PutResult {
    private final int statusCode;
    private final String eTag;

    public PutResult(int statusCode, String eTag) {
        this.statusCode = statusCode;
        this.eTag = eTag;
    }

    public int getStatusCode() { return statusCode; }
    public String getETag() { return eTag; }
}
