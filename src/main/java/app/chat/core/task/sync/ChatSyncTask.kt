package app.chat.core.task.sync

import app.chat.core.common.AppContext
import app.chat.core.store.ChatDataSourceCache
import util.log.Logger

/**
 * One auto-refresh pass: while auto refresh is on, pending messages are synced.
 */
class ChatSyncTask : Runnable {
    override fun run() {
        if (!AppContext.autoRefreshEnabled) return
        val count = ChatDataSourceCache().syncData()
        if (count > 0) Logger.d("chat sync: $count message(s)")
    }
}
