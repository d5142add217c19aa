// Stand-in for the app's backend server, which can't be had here.
// The object storage the app uploads avatars to (OssUploader through app.cloud.storage): path-style
// /oss/<bucket>/<key>. A PUT must be signed with credentials from /aliyun/sts (OSS header signature,
// HMAC-SHA1 over "PUT\n\n<type>\n<date>\nx-oss-security-token:<token>\n/<bucket>/<key>"); a GET
// serves the stored bytes back.
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class StorageRoutes implements HttpHandler {
    static final String PREFIX = "/oss/";

    private final BackendState state;

    StorageRoutes(BackendState state) { this.state = state; }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String resource = "/" + ex.getRequestURI().getPath().substring(PREFIX.length());
        byte[] body = ex.getRequestBody().readAllBytes();
        int status;
        byte[] out = new byte[0];
        String type = "text/plain";
        synchronized (state) {
            if (ex.getRequestMethod().equals("PUT")) {
                String contentType = ex.getRequestHeaders().getFirst("Content-Type");
                String error = check(ex, resource, contentType);
                if (error == null) {
                    BackendState.StsGrant g = state.stsGrants.get(accessKeyId(ex));
                    state.objects.put(resource.substring(1), new BackendState.StoredObject(g.uid(), contentType, body));
                    ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                    status = 200;
                } else {
                    status = 403;
                    out = error.getBytes(StandardCharsets.UTF_8);
                }
            } else if (ex.getRequestMethod().equals("GET")) {
                BackendState.StoredObject o = state.objects.get(resource.substring(1));
                status = o == null ? 404 : 200;
                if (o != null) {
                    out = o.bytes();
                    type = o.contentType();
                }
            } else {
                status = 405;
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** Null when the put is signed with live STS credentials and their token, else why not. */
    private String check(HttpExchange ex, String resource, String contentType) {
        BackendState.StsGrant g = state.stsGrants.get(accessKeyId(ex));
        if (g == null) return "unknown access key";
        if (g.expires() < state.now()) return "credentials expired";
        String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
        if (!g.securityToken().equals(token)) return "security token mismatch";
        String toSign = "PUT\n\n" + (contentType == null ? "" : contentType) + "\n"
                + ex.getRequestHeaders().getFirst("Date") + "\nx-oss-security-token:" + token + "\n" + resource;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return ("OSS " + g.accessKeyId() + ":" + sign(g.accessKeySecret(), toSign)).equals(auth) ? null : "signature mismatch";
    }

    private static String accessKeyId(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("OSS ") || auth.indexOf(':') < 0) return "";
        return auth.substring(4, auth.lastIndexOf(':'));
    }

    private static String sign(String secret, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes)).toUpperCase();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
