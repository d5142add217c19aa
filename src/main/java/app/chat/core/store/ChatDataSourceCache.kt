package app.chat.core.store

/** The message source ChatServiceProxy reads and syncs. */
class ChatDataSourceCache : ChatDataSource()
