package app.chat.core.store

/** The session store ChatFacade reads. */
class ChatDataSourceLocal : ChatDataStore()
