package app.chat.core.store

/** The message source ChatDataService reads. */
class ChatMessageSource : ChatDataSource()
