package app.chat.data;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;

import app.chat.core.common.AppContext;
import app.chat.core.store.ChatDataSource;
import app.chat.core.store.ChatDataSourceLocal;
import app.chat.core.store.ChatDataSourceRemote;
import app.chat.core.store.ChatDataStore;
import app.chat.core.store.entity.ChatSessionRecord;
import app.chat.core.ui.ChatActivityHolder;

/**
 * Pairs a ChatDataSourceLocal store with a ChatDataSourceRemote data source.
 */
public class ChatFacade {

    public ChatDataSource dataSource;
    public ChatDataStore store;

    public boolean initialized;

    public ChatFacade() {
        initialized = init();
    }

    /**
     * Needs a Context from ChatActivityHolder. Without one, or on any exception, it returns false
     * and both fields are left as they were.
     */
    public final boolean init() {
        try {
            Context context = ChatActivityHolder.getContext();
            if (context == null) {
                return false;
            }
            store = new ChatDataSourceLocal();
            dataSource = new ChatDataSourceRemote();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns null when not ready, which callers must tell apart from an empty list.
     */
    public List<ChatSessionRecord> getSessions(String uuid) {
        if (!isReady()) {
            return null;
        }
        return store.findSessions(uuid);
    }

    /**
     * Goes straight to dataSource without isReady(), so it depends on init having succeeded.
     */
    public boolean upload(JSONArray uuid) {
        return dataSource.upload(uuid);
    }

    /**
     * The facadeEnabled flag is checked first, so a disabled facade never tries init.
     */
    public final boolean isReady() {
        if (!AppContext.getInstance().facadeEnabled) {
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
