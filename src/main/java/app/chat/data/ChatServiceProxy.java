package app.chat.data;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;

import app.chat.core.common.AppContext;
import app.chat.core.store.ChatDataSource;
import app.chat.core.store.ChatDataSourceCache;
import app.chat.core.store.ChatDataSourceCloud;
import app.chat.core.store.ChatDataStore;
import app.chat.core.store.entity.ChatMessageRecord;
import app.chat.core.store.entity.ChatSessionRecord;
import app.chat.core.ui.ChatActivityHolder;

/**
 * Same pattern as ChatFacade, but with a ChatDataSourceCloud store and a ChatDataSourceCache data
 * source, gated by proxyEnabled.
 */
public class ChatServiceProxy {

    public ChatDataSource dataSource;
    public ChatDataStore store;
    public boolean initialized;

    public ChatServiceProxy() {
        initialized = init();
    }

    /**
     * Null means not ready or disabled.
     */
    public List<ChatMessageRecord> getMessages() {
        if (!isReady()) {
            return null;
        }
        return dataSource.fetchAllMessages();
    }
    public ChatSessionRecord getSession(String uuid) {
        if (!isReady()) {
            return null;
        }
        return store.querySession(uuid);
    }

    public List<ChatSessionRecord> getSessions(String uuid) {
        if (!isReady()) {
            return null;
        }
        return store.findSessions(uuid);
    }

    /**
     * Skips isReady(), so dataSource must already be set.
     */
    public boolean upload(JSONArray uuid) {
        return dataSource.upload(uuid);
    }

    /**
     * Does nothing when the proxy is disabled or has no Context.
     */
    public void sync() {
        if (!isReady()) {
            return;
        }
        dataSource.syncData();
    }

    /**
     * Fails without a Context. Exceptions are printed and reported as false.
     */
    public final boolean init() {
        try {
            Context context = ChatActivityHolder.getContext();
            if (context == null) {
                return false;
            }
            store = new ChatDataSourceCloud();
            dataSource = new ChatDataSourceCache();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Checks the proxyEnabled flag before looking at initialization state.
     */
    public final boolean isReady() {
        if (!AppContext.getInstance().proxyEnabled) {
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
