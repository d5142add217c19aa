package app.chat.data;

import android.app.Activity;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import app.chat.core.common.AppContext;
import app.chat.core.common.EventBus;
import app.chat.core.event.queue.ChatEvent;
import app.chat.core.ui.ChatActivityHolder;
import app.chat.core.util.LanguageCodes;
import app.chat.core.util.SharedPrefs;
import app.chat.core.util.StringUtils;

/**
 * Process-wide holder for settings kept in SharedPrefs, plus a small map mirrored to a file under
 * external storage.
 */
public class ChatConfig {
    public HashMap<String, String> cache;
    public static ChatConfig instance;
    public String elvaDir;
    public static boolean initialized;

    public static ChatConfig getInstance() {
        if (instance == null) {
            instance = new ChatConfig();
        }
        return instance;
    }

    /**
     * Returns null when external storage is unavailable. The result ends in "/" and the folder
     * name is used exactly as written.
     */
    public final String getElvaDirFor(Activity activity) {
        File dir = activity.getExternalFilesDir(null);
        if (dir == null) return null;
        return dir.toString() + "/AIHlepSDK/data/";
    }

    /**
     * Clears the static initialized flag. When there is no activity, elvaDir keeps its previous
     * value.
     */
    public void refreshElvaDir() {
        initialized = false;
        Activity activity = ChatActivityHolder.getActivity();
        if (activity != null) {
            // SharedPrefs is initialized before elvaDir is set, so later reads and writes go to
            // this activity's prefs.
            SharedPrefs.init(activity);
            elvaDir = getElvaDirFor(activity);
        }
    }

    /**
     * Missing or empty gives 0. A stored value that is not a number makes parseLong throw.
     */
    public long getTimeStamp() {
        String oldTS = SharedPrefs.get("gm_chat_time_stamp");
        return TextUtils.isEmpty(oldTS) ? 0L : Long.parseLong(oldTS);
    }

    public void setTimeStamp(String oldTimeStamp) {
        String curTS = SharedPrefs.get("gm_chat_time_stamp");
        // An unchanged value returns early, so listeners only get a ChatEvent when the stamp
        // actually changes.
        if ((!TextUtils.isEmpty(curTS)) && curTS.equals(oldTimeStamp)) return;
        SharedPrefs.put("gm_chat_time_stamp", oldTimeStamp);
        ChatEvent queueEvent = new ChatEvent(oldTimeStamp);
        EventBus.getInstance().post(queueEvent);
    }

    public String getAppId() {
        return SharedPrefs.get("appId");
    }

    public void setAppId(String oldId) {
        SharedPrefs.put("appId", oldId);
    }

    public void setFaqDbKey(String oldVersion) {
        SharedPrefs.put("faqDbKey", oldVersion);
    }

    public void resetFaqDbKey() {
        SharedPrefs.put("faqDbKey", "0");
    }

    public String getFaqDbKeyForm() {
        return SharedPrefs.getString("faqDbKeyForm");
    }

    public void setFaqDbKeyForm(String oldVersion) {
        SharedPrefs.put("faqDbKeyForm", oldVersion);
    }

    public void resetFaqDbKeyForm() {
        SharedPrefs.put("faqDbKeyForm", "0");
    }

    public String getFaqYYDbKey() {
        return SharedPrefs.getString("faqYYDbKey");
    }

    public void setFaqYYDbKey(String oldVersion) {
        SharedPrefs.put("faqYYDbKey", oldVersion);
    }

    public void resetFaqYYDbKey() {
        SharedPrefs.put("faqYYDbKey", "0");
    }

    /**
     * Removing the four hyphens from the 36-character form leaves 32 hex characters.
     */
    public final String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        return uuid.replaceAll("-", "");
    }

    /**
     * Lookup order is prefs, then the external file, then a new id. Only a new id is written back,
     * to both places.
     */
    public String getUuid() {
        String oldId = SharedPrefs.get("suuid");
        if (isNotEmpty(oldId)) {
            return oldId;
        }
        // fall back to the copy kept in external storage
        if (cache == null) {
            cache = loadCache();
        }
        if (cache != null) {
            String id = cache.get("ELVA_UUID");
            if (isNotEmpty(id)) {
                return id;
            }
        }
        String newId = generateUuid();
        saveUuid(newId);
        return newId;
    }

    public final void saveUuid(String newId) {
        SharedPrefs.put("suuid", newId);
        if (cache == null) {
            cache = new HashMap<>();
        }
        cache.put("ELVA_UUID", newId);
        saveCache();
    }

    public String getUserLanguage() {
        return SharedPrefs.get("userLanguage");
    }

    /**
     * Precedence is the settings language, then the stored user language, then the device locale.
     * Each is normalized through LanguageCodes.
     */
    public String getLanguage() {
        String language = AppContext.getInstance().getSettings().getLanguage();
        String value = language;
        if (TextUtils.isEmpty(language)) {
            value = getUserLanguage();
            if (TextUtils.isEmpty(value)) {
                value = LanguageCodes.normalize(Locale.getDefault().toString());
                AppContext.getInstance().getSettings().setLanguage(value);
                // Only on the device-locale path: when the result differs from the stored local
                // language, all three FAQ keys are reset to "0".
                if (!StringUtils.isSame(value, getLocalLanguage())) {
                    setLocalLanguage(value);
                    resetFaqDbKey();
                    resetFaqYYDbKey();
                    resetFaqDbKeyForm();
                }
            } else {
                value = LanguageCodes.normalize(value);
                AppContext.getInstance().getSettings().setLanguage(value);
            }
        } else {
            value = LanguageCodes.normalize(value);
        }
        return value;
    }

    public final String getLocalLanguage() {
        return SharedPrefs.get("localLanguage");
    }

    public final void setLocalLanguage(String oldId) {
        SharedPrefs.put("localLanguage", oldId);
    }

    public final boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    /**
     * Only HashMap and String classes are resolved. Any other class makes readObject throw, and
     * the method returns null.
     */
    @SuppressWarnings("unchecked")
    public final HashMap<String, String> loadCache() {
        if (!StringUtils.isEmpty(elvaDir)) {
            ObjectInputStream objectInputStream = null;
            try {
                File dir = new File(elvaDir);
                // Returns null when the directory is unreadable, the file is absent, or elvaDir is
                // empty.
                if (!dir.canRead()) return null;
                File file = new File(dir, "elva_data");
                if (!file.exists()) return null;
                objectInputStream = new ObjectInputStream(new FileInputStream(file)) {
                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass desc)
                            throws IOException, ClassNotFoundException {
                        String name = desc.getName();
                        if (!HashMap.class.getName().equals(name)
                                && !String.class.getName().equals(name)) {
                            throw new InvalidClassException(name, "Unexpected class in cache file");
                        }
                        return super.resolveClass(desc);
                    }
                };
                return (HashMap<String, String>) objectInputStream.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Writes the whole map, replacing the previous file. Failures are printed, not thrown.
     */
    public final void saveCache() {
        if (!StringUtils.isEmpty(elvaDir)) {
            File dir = new File(elvaDir);
            // the directory is created when missing
            if (!dir.exists() && !dir.mkdirs()) return;
            if (!dir.canWrite()) return;
            File file = new File(dir, "elva_data");
            ObjectOutputStream objectOutputStream = null;
            try {
                objectOutputStream = new ObjectOutputStream(new FileOutputStream(file));
                objectOutputStream.writeObject(cache);
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (objectOutputStream != null) {
                    try {
                        objectOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
