package app.chat.data;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;

import app.chat.core.common.AppContext;
import app.chat.core.store.ChatDataSource;
import app.chat.core.store.ChatDataStore;
import app.chat.core.store.ChatMessageSource;
import app.chat.core.store.ChatSessionStore;
import app.chat.core.store.entity.ChatMessageRecord;
import app.chat.core.store.entity.ChatSessionRecord;
import app.chat.core.ui.ChatActivityHolder;

/**
 * Uses ChatSessionStore and ChatMessageSource, gated by dataServiceEnabled. Most getters return
 * null when not ready.
 */
public class ChatDataService {

    public ChatDataSource dataSource;
    public ChatDataStore store;

    public boolean initialized;

    public ChatDataService() {
        initialized = init();
    }

    /**
     * success only becomes true after both fields are assigned, so an exception in either
     * constructor reports failure.
     */
    public final boolean init() {
        boolean success = false;
        try {
            Context context = ChatActivityHolder.getContext();
            if (context != null) {
                store = new ChatSessionStore();
                dataSource = new ChatMessageSource();
                success = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    public List<ChatSessionRecord> getSessionList(String uuid) {
        if (!isReady()) {
            return null;
        }
        return store.listSessions(uuid);
    }

    public List<ChatMessageRecord> getMessageList() {
        if (!isReady()) {
            return null;
        }
        return dataSource.fetchAllMessages();
    }

    /**
     * Bypasses isReady(), so dataSource must already be set.
     */
    public boolean upload(JSONArray uuid) {
        return dataSource.upload(uuid);
    }

    public List<ChatSessionRecord> findSessions(String uuid) {
        if (!isReady()) {
            return null;
        }
        return store.findSessions(uuid);
    }

    /**
     * Queries by the given key through querySessions; findSessions above goes through a different
     * store call.
     */
    public List<ChatSessionRecord> getSessionsByKey(String userConfig) {
        if (!isReady()) {
            return null;
        }
        return store.querySessions(userConfig);
    }

    public ChatSessionRecord getSession(String uuid) {
        if (!isReady()) {
            return null;
        }
        return store.querySession(uuid);
    }

    public ChatSessionRecord getSessionByKey(String userConfig) {
        if (!isReady()) {
            return null;
        }
        return store.querySessionByKey(userConfig);
    }

    /**
     * Argument order is swapped here: the store takes the flag first and the key second. It also
     * skips isReady(), so store must already be set.
     */
    public void setFlag(String key, boolean read) {
        store.setFlag(read, key);
    }

    public ChatMessageRecord getMessage(String uuid) {
        if (!isReady()) {
            return null;
        }
        return dataSource.getMessage(uuid);
    }

    public List<ChatMessageRecord> getMessages(String uuid) {
        if (!isReady()) {
            return null;
        }
        return dataSource.getMessages(uuid);
    }

    /**
     * Checks the dataServiceEnabled flag before initialization state.
     */
    public final boolean isReady() {
        if (!AppContext.getInstance().dataServiceEnabled) {
            return false;
        }
        if (!initialized) {
            initialized = init();
        }
        if (!initialized) {
            return false;
        }
        return true;
    }

}
