// Stand-in for the AIHelp customer-support SDK facade, which cannot be had here. Keeps the user and
// profile it is given in memory; init succeeds at once (on the main looper, as the SDK's callback does)
// and there is no support server, so no messages arrive unless a host posts one.
package app.support.chat.aihelp;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class AiHelpSdk {

    /** Receives the SDK's unread-message notices as JSON text. */
    public interface MessageListener {
        void onMessage(String text);
    }

    /** Called once init has finished. */
    public interface InitCallback {
        void onInitialized();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static volatile String userId;
    private static volatile String userName;
    private static volatile String loggedInUser;
    private static volatile String appKey;
    private static volatile String domain;
    private static volatile String appId;
    private static volatile boolean initialized;
    private static volatile MessageListener messageListener;
    private static volatile InitCallback initCallback;
    private static final Map<String, Object> profile = new HashMap<>();

    private AiHelpSdk() {
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setUserName(String name) {
        userName = name;
    }

    public static void setMessageListener(MessageListener listener) {
        messageListener = listener;
    }

    public static void setInitCallback(InitCallback callback) {
        initCallback = callback;
    }

    public static void init(Activity activity, String key, String domainName, String id) {
        appKey = key;
        domain = domainName;
        appId = id;
        MAIN.post(() -> {
            initialized = true;
            InitCallback cb = initCallback;
            if (cb != null) cb.onInitialized();
        });
    }

    public static void login(String id) {
        loggedInUser = id;
    }

    public static void setUserInfo(String id, String tags) {
        userId = id;
        synchronized (profile) {
            profile.put("tags", tags);
        }
    }

    public static void updateUserProfile(String name, String id, String serverId, String tags,
                                         HashMap<String, Object> customData) {
        userName = name;
        userId = id;
        synchronized (profile) {
            profile.put("serverId", serverId);
            profile.put("tags", tags);
            if (customData != null) profile.putAll(customData);
        }
    }

    /** Hands a message notice (JSON text) to the listener, as the SDK does when support replies. */
    public static void postMessage(String text) {
        MAIN.post(() -> {
            MessageListener l = messageListener;
            if (l != null) l.onMessage(text);
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getUserName() {
        return userName;
    }

    public static String getLoggedInUser() {
        return loggedInUser;
    }

    public static Map<String, Object> getProfile() {
        synchronized (profile) {
            return new HashMap<>(profile);
        }
    }
}
