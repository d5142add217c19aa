package app.chat.core.store

import app.chat.core.store.entity.ChatMessageRecord
import app.chat.core.store.entity.ChatSessionRecord
import org.json.JSONArray
import org.json.JSONObject

/**
 * Message side of the support chat data, kept in ChatRecords.
 */
abstract class ChatDataSource {

    /** Every message, oldest first. */
    fun fetchAllMessages(): List<ChatMessageRecord> = synchronized(ChatRecords) {
        ChatRecords.messages.values.sortedBy { it.timestamp }
    }

    fun getMessage(messageId: String?): ChatMessageRecord? = synchronized(ChatRecords) {
        ChatRecords.messages[messageId]
    }

    /** The messages of one session, oldest first. */
    fun getMessages(sessionId: String?): List<ChatMessageRecord> = synchronized(ChatRecords) {
        ChatRecords.messages.values.filter { it.sessionId == sessionId }.sortedBy { it.timestamp }
    }

    /**
     * Stores each object of the array ({"id", "sessionId", "uuid", "key", "content", "timestamp"})
     * as a message, replacing one with the same id, and opens its session when it is new. Entries
     * without an id or session id are skipped, and the result is then false.
     */
    fun upload(items: JSONArray?): Boolean {
        if (items == null) return false
        var complete = true
        synchronized(ChatRecords) {
            for (i in 0 until items.length()) {
                val item: JSONObject? = items.optJSONObject(i)
                val id = item?.optString("id").orEmpty()
                val sessionId = item?.optString("sessionId").orEmpty()
                if (item == null || id.isEmpty() || sessionId.isEmpty()) {
                    complete = false
                    continue
                }
                ChatRecords.messages[id] = ChatMessageRecord(
                    id,
                    sessionId,
                    item.optString("content", null),
                    item.optLong("timestamp", System.currentTimeMillis())
                )
                if (!ChatRecords.sessions.containsKey(sessionId)) {
                    ChatRecords.sessions[sessionId] = ChatSessionRecord(
                        sessionId,
                        item.optString("uuid", null),
                        item.optString("key", null)
                    )
                }
            }
        }
        return complete
    }

    /** Marks every stored message synced; returns how many were new to the sync. */
    fun syncData(): Int = synchronized(ChatRecords) {
        val pending = ChatRecords.messages.values.filter { !it.synced }
        pending.forEach { it.synced = true }
        pending.size
    }
}
