package app.chat.core.model

import app.chat.timer.SessionTimerTask

/**
 * One row of the support chat list. status: 1 sending, 2 sent, 3 ended. timerTask is the pending
 * send timeout, if any.
 */
class ChatMessageItem(
    var sessionId: String?,
    var content: String? = null,
    var status: Int = 1,
    var timerTask: SessionTimerTask? = null,
)
