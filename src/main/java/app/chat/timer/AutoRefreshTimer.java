package app.chat.timer;

import java.util.Timer;
import java.util.TimerTask;

import app.chat.core.common.AppContext;
import app.chat.core.task.sync.ChatSyncTask;

/**
 * Periodically starts a ChatSyncTask on a new thread.
 */
public class AutoRefreshTimer extends Timer {

    /**
     * Static, so every instance shares one task; stop() nulls it so the next start() builds a new
     * one.
     */
    public static TimerTask refreshTask;
    /**
     * Lazily created and not synchronized; start() and stop() act on this field rather than on the
     * receiver.
     */
    public static AutoRefreshTimer instance;

    public static AutoRefreshTimer getInstance() {
        if (null == instance) {
            instance = new AutoRefreshTimer();
        }
        return instance;
    }

    /**
     * Runs at once, then every AppContext.syncInterval seconds. The 1000L keeps the product in
     * long arithmetic, e.g. 3,000,000 s gives 3,000,000,000 ms, which would overflow an int.
     */
    public void start() {
        if (refreshTask == null) {
            refreshTask = new TimerTask() {

                @Override
                public void run() {
                    ChatSyncTask task = new ChatSyncTask();
                    // Each tick hands the sync to its own thread so the Timer thread never waits
                    // on it; a slow sync can overlap the next one.
                    new Thread(task).start();
                }
            };
        } else {
            // Already scheduled: Timer refuses to schedule the same task twice.
            return;
        }
        if (null == instance) {
            instance = new AutoRefreshTimer();
        }
        instance.schedule(refreshTask, 0, AppContext.syncInterval * 1000L);
    }

    /**
     * Clears the flag and both statics, so a later start() begins from a fresh Timer and task.
     */
    public void stop() {
        AppContext.autoRefreshEnabled = false;
        if (instance != null) {
            instance.cancel();
            instance = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

}
