/*
 * Wraps the AiHelp support-chat SDK behind one shared instance. initialize sets the user on the
 * SDK and registers a message listener that turns incoming JSON into unread counts. It then starts
 * the SDK and logs the user in, and the SDK's init callback marks the manager ready and reports
 * success. Later calls to initialize skip the SDK and report success at once, while
 * reportUserStatus and setUserId push profile data afterwards, with buildUserInfo forming the
 * custom fields.
 */
package app.analytics;

import android.app.Activity;

import com.privoto.data.model.config.AiHelpConfig;

import com.privoto.R;

import java.util.HashMap;

import org.json.JSONObject;

import util.log.Logger;
import app.support.chat.aihelp.AiHelpSdk;

import app.context.AppContextHolder;

public class AiHelpManager {


    public static AiHelpManager instance;
    /**
     * Set only from the SDK's init callback, so a call to initialize made before that callback
     * arrives runs the SDK setup again.
     */
    public boolean initialized = false;

    public interface AiHelpCallback {
        void onUnreadCountChanged(long count);
        void onInitResult(boolean success);
    }


    /**
     * Both init paths finish the same way: the manager becomes ready and the callback, if any,
     * receives true.
     */
    private void onInitWithConfig(AiHelpCallback callback){
        initialized = true;
        if (callback != null) {
            callback.onInitResult(true);
        }
    }

    private void onInitWithoutConfig(AiHelpCallback callback){
        initialized = true;
        if (callback != null) {
            callback.onInitResult(true);
        }
    }


    public static AiHelpManager getInstance() {
        if (instance == null) {
            synchronized (AiHelpManager.class) {
                if (instance == null) {
                    instance = new AiHelpManager();
                }
            }
        }
        return instance;
    }

    /**
     * Success reaches the callback only when the SDK fires its init callback, not when this method
     * returns.
     */
    public void initialize(Activity activity, AiHelpConfig config, String userId, String nickname, AiHelpCallback callback) {
        if (initialized) {
            if (callback != null) {
                callback.onInitResult(true);
            }
            return;
        }


        AiHelpSdk.setUserId(userId);
        AiHelpSdk.setUserName(nickname);
        AiHelpSdk.setMessageListener((text) -> {
            try {
                Logger.log("receive new ai message");
                // Only the data object is read, and a payload without it is ignored. A missing
                // cs_message_count counts as 0, so {"data":{"cs_message_count":3}} reports 3.
                // Malformed JSON is logged, not thrown.
                JSONObject json = new JSONObject(text).optJSONObject("data");
                if (json == null) {
                    return;
                }
                final int count = json.optInt("cs_message_count", 0);
                callback.onUnreadCountChanged(count);
            } catch (Exception e) {
                Logger.log(e);
            }
        });

        // The init callback is registered before init so it is in place when the SDK finishes.
        // Without a config the SDK starts with fixed key, domain and id strings.
        if (config != null) {
            // 使用配置中的参数初始化
            AiHelpSdk.setInitCallback(() -> onInitWithConfig(callback));
            AiHelpSdk.init(activity, config.getAppKey(), config.getDomain(), config.getAppId());
            AiHelpSdk.login(userId);

        } else {
            // 没有配置时使用默认参数初始化
            AiHelpSdk.setInitCallback(() -> onInitWithoutConfig(callback));
            AiHelpSdk.init(activity,
                    "YOUR_AIHELP_APP_KEY",
                    "YOUR_AIHELP_DOMAIN",
                    "YOUR_AIHELP_APP_ID");
            AiHelpSdk.login(userId);
        }
    }

    public void setUserId(String userId) {
        AiHelpSdk.setUserInfo(userId, "");
    }

    public void reportUserStatus(String userId, String nickname, int vipLevel, boolean vip, boolean buyVip, long gold) {
        // The profile name is the app name, an underscore, then the nickname: nickname n gives
        // "<app name>_n".
        final String name = AppContextHolder.getContext().getString(R.string.app_name) + "_" + nickname;
        AiHelpSdk.updateUserProfile(name, userId, "", "1", buildUserInfo(vipLevel, vip, buyVip, gold));
    }

    /**
     * Keys are the custom field names sent with the profile; vip and buyVip go as booleans and
     * gold as a long.
     */
    public final HashMap<String, Object> buildUserInfo(int vipLevel, boolean vip, boolean buyVip, long gold) {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("Vip", vip);
        map.put("VipLevel", vipLevel);
        map.put("Paid", buyVip);
        map.put("Balance", gold);
        return map;
    }
}
