package app.chat.core.event.queue

/**
 * Posted when the chat time stamp changes; timeStamp is the new value as stored.
 */
data class ChatEvent(val timeStamp: String?)
