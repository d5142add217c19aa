package app.chat.core.store

import app.chat.core.store.entity.ChatSessionRecord

/**
 * Session side of the support chat data, kept in ChatRecords. Lists come back as copies in
 * insertion order.
 */
abstract class ChatDataStore {

    /** Every session of the user uuid. */
    fun listSessions(uuid: String?): List<ChatSessionRecord> = synchronized(ChatRecords) {
        ChatRecords.sessions.values.filter { it.uuid == uuid }
    }

    /** Unread sessions of the user uuid. */
    fun findSessions(uuid: String?): List<ChatSessionRecord> = synchronized(ChatRecords) {
        ChatRecords.sessions.values.filter { it.uuid == uuid && !it.read }
    }

    /** Sessions opened under the user config key. */
    fun querySessions(key: String?): List<ChatSessionRecord> = synchronized(ChatRecords) {
        ChatRecords.sessions.values.filter { it.key == key }
    }

    /** The session with this id, or null. */
    fun querySession(sessionId: String?): ChatSessionRecord? = synchronized(ChatRecords) {
        ChatRecords.sessions[sessionId]
    }

    /** The first session opened under key, or null. */
    fun querySessionByKey(key: String?): ChatSessionRecord? = synchronized(ChatRecords) {
        ChatRecords.sessions.values.firstOrNull { it.key == key }
    }

    /** Marks every session opened under key read or unread. */
    fun setFlag(read: Boolean, key: String?) {
        synchronized(ChatRecords) {
            ChatRecords.sessions.values.filter { it.key == key }.forEach { it.read = read }
        }
    }
}
