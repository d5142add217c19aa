package app.chat.core.store

/** The session store ChatServiceProxy reads. */
class ChatDataSourceCloud : ChatDataStore()
