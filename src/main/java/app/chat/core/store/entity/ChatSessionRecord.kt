package app.chat.core.store.entity

/**
 * A support conversation: sessionId identifies it, uuid is the device user it belongs to and key
 * the user config it was opened under. read is set through ChatDataStore.setFlag.
 */
data class ChatSessionRecord(
    val sessionId: String,
    val uuid: String?,
    val key: String?,
    var read: Boolean = false,
)
