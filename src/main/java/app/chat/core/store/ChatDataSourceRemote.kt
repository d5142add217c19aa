package app.chat.core.store

/** The message source ChatFacade uploads through. */
class ChatDataSourceRemote : ChatDataSource()
