package app.chat.core.store

import app.chat.core.store.entity.ChatMessageRecord
import app.chat.core.store.entity.ChatSessionRecord

/**
 * The in-process table of support sessions and messages that every store and data source reads
 * and writes. All access is synchronized on this object.
 */
internal object ChatRecords {
    val sessions = LinkedHashMap<String, ChatSessionRecord>()
    val messages = LinkedHashMap<String, ChatMessageRecord>()
}
