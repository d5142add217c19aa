package app.chat.core.store.entity

/**
 * One stored support message; synced turns true once a sync has handed it on.
 */
data class ChatMessageRecord(
    val messageId: String,
    val sessionId: String,
    val content: String?,
    val timestamp: Long,
    var synced: Boolean = false,
)
