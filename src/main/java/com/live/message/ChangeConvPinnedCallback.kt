package com.live.message

import com.live.message.db.AppDatabase
import com.tencent.imsdk.v2.V2TIMCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * On success the pending local pin state of convID is dropped, as the server now holds it; on
 * error it stays, so the next conversation sync keeps the local state.
 */
class ChangeConvPinnedCallback(
    private val onSuccess: (() -> Unit)?,
    private val convID: String,
    private val onError: ((Int, String) -> Unit)?
) : V2TIMCallback {
    override fun onSuccess() {
        GlobalScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance().offlineDao().deleteOfflineIsPinned(convID)
        }
        onSuccess?.invoke()
    }

    override fun onError(code: Int, desc: String?) {
        onError?.invoke(code, desc ?: "")
    }
}
