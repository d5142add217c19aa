package app.chat.timer;

import java.util.Timer;
import java.util.TimerTask;

import app.chat.core.util.StringUtils;

/**
 * One-shot timeout for a single session, run on the Timer's own background thread.
 */
public class SessionTimerTask extends TimerTask {

    public Timer timer;
    public String sessionId;

    public SessionTimerTask(Timer timer, String sessionId) {
        this.timer = timer;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        // Release comes first, so the Timer thread ends even if markSent throws.
        release();
        if (!StringUtils.isEmpty(sessionId)) {
            ChatSessionUtil.markSent(sessionId);
        }
    }

    public Timer getTimer() {
        return timer;
    }

    /**
     * Cancels both the Timer and this task. After this, getTimer() returns null, and the task
     * cannot be scheduled again.
     */
    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        this.cancel();
    }

}
