package app.chat.core.store

/** The session store ChatDataService reads. */
class ChatSessionStore : ChatDataStore()
