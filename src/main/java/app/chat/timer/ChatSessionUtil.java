package app.chat.timer;

import com.ljoy.chatbot.ChatMainActivity;
import com.ljoy.chatbot.op.ChatMainFragment;

import java.util.ArrayList;

import app.chat.core.model.ChatMessageItem;
import app.chat.core.ui.ChatActivityHolder;
import app.chat.core.util.StringUtils;

/**
 * Each public entry point applies the same change to the main activity and the main fragment,
 * whichever are currently held.
 */
public class ChatSessionUtil {

    /**
     * Sets status 2 on the first item whose session id matches; later items with the same id are
     * left alone.
     */
    public static void markSent(String sessionId) {
        ChatMainActivity activity = ChatActivityHolder.getMainActivity();
        ChatMainFragment fragment = ChatActivityHolder.getMainFragment();
        if (activity != null) {
            markSent(activity, sessionId);
        }
        if (fragment != null) {
            markSent(fragment, sessionId);
        }
    }

    /**
     * Returns without refreshing when the list is null or empty or the id is empty. Otherwise the
     * list is refreshed even when nothing matched.
     */
    public static void markSent(ChatMainActivity activity, String sessionId) {
        ArrayList<ChatMessageItem> list = activity.getMessageItems();
        if (list == null || list.size() <= 0 || StringUtils.isEmpty(sessionId)) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ChatMessageItem item = list.get(i);
            if (item == null) {
                continue;
            }
            if (StringUtils.isEmpty(item.getSessionId())) {
                continue;
            }
            if (!item.getSessionId().equals(sessionId)) {
                continue;
            }
            item.setStatus(2);
            // Stops at the first match, so duplicate session ids are not all updated.
            break;
        }
        activity.refreshMessages(list);
    }

    public static void markSent(ChatMainFragment activity, String sessionId) {
        ArrayList<ChatMessageItem> list = activity.getMessageItems();
        if (list == null || list.size() <= 0 || StringUtils.isEmpty(sessionId)) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ChatMessageItem item = list.get(i);
            if (item == null) {
                continue;
            }
            if (StringUtils.isEmpty(item.getSessionId())) {
                continue;
            }
            if (!item.getSessionId().equals(sessionId)) {
                continue;
            }
            item.setStatus(2);
            break;
        }
        activity.refreshMessages(list);
    }

    /**
     * Starts the per-item timeout. Nothing is refreshed here; only markSent and endSession redraw
     * the list.
     */
    public static void scheduleTimeout(String sessionId) {
        ChatMainActivity activity = ChatActivityHolder.getMainActivity();
        ChatMainFragment fragment = ChatActivityHolder.getMainFragment();
        if (activity != null) {
            scheduleTimeout(activity, sessionId);
        }
        if (fragment != null) {
            scheduleTimeout(fragment, sessionId);
        }
    }

    /**
     * Items without a timer task are skipped, and the search goes on to a later item with the same
     * id.
     */
    public static void scheduleTimeout(ChatMainActivity activity, String sessionId) {
        ArrayList<ChatMessageItem> list = activity.getMessageItems();
        if (list == null || list.size() <= 0 || StringUtils.isEmpty(sessionId)) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ChatMessageItem item = list.get(i);
            if (item == null) {
                continue;
            }
            if (StringUtils.isEmpty(item.getSessionId())) {
                continue;
            }
            if (!item.getSessionId().equals(sessionId)) {
                continue;
            }
            if (item.getTimerTask() == null) {
                continue;
            }
            // fires after two minutes
            item.getTimerTask().getTimer().schedule(item.getTimerTask(), 120000);
            break;
        }
    }

    /**
     * Same rules as the activity overload above.
     */
    public static void scheduleTimeout(ChatMainFragment activity, String sessionId) {
        ArrayList<ChatMessageItem> list = activity.getMessageItems();
        if (list == null || list.size() <= 0 || StringUtils.isEmpty(sessionId)) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ChatMessageItem item = list.get(i);
            if (item == null) {
                continue;
            }
            if (StringUtils.isEmpty(item.getSessionId())) {
                continue;
            }
            if (!item.getSessionId().equals(sessionId)) {
                continue;
            }
            if (item.getTimerTask() == null) {
                continue;
            }
            // fires after two minutes
            item.getTimerTask().getTimer().schedule(item.getTimerTask(), 120000);
            break;
        }
    }

    /**
     * Ends the session for the activity and the fragment, whichever are present.
     */
    public static void endSession(String sessionId) {
        ChatMainActivity activity = ChatActivityHolder.getMainActivity();
        ChatMainFragment fragment = ChatActivityHolder.getMainFragment();
        if (activity != null) {
            endSession(activity, sessionId);
        }
        if (fragment != null) {
            endSession(fragment, sessionId);
        }
    }

    /**
     * Releases the timer before setting status 3, so a pending timeout cannot later run markSent
     * and set status 2 on this item.
     */
    public static void endSession(ChatMainActivity activity, String sessionId) {
        ArrayList<ChatMessageItem> list = activity.getMessageItems();
        if (list == null || list.size() <= 0 || StringUtils.isEmpty(sessionId)) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ChatMessageItem item = list.get(i);
            if (item == null) {
                continue;
            }
            if (StringUtils.isEmpty(item.getSessionId())) {
                continue;
            }
            if (!item.getSessionId().equals(sessionId)) {
                continue;
            }
            if (item.getTimerTask() != null) {
                item.getTimerTask().release();
            }
            // Cleared even when it was already null, so a later scheduleTimeout skips this item.
            item.setTimerTask(null);
            item.setStatus(3);
            break;
        }
        activity.refreshMessages(list);
    }

    /**
     * Same rules as the activity overload above.
     */
    public static void endSession(ChatMainFragment activity, String sessionId) {
        ArrayList<ChatMessageItem> list = activity.getMessageItems();
        if (list == null || list.size() <= 0 || StringUtils.isEmpty(sessionId)) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ChatMessageItem item = list.get(i);
            if (item == null) {
                continue;
            }
            if (StringUtils.isEmpty(item.getSessionId())) {
                continue;
            }
            if (!item.getSessionId().equals(sessionId)) {
                continue;
            }
            if (item.getTimerTask() != null) {
                item.getTimerTask().release();
            }
            item.setTimerTask(null);
            item.setStatus(3);
            break;
        }
        activity.refreshMessages(list);
    }

}
