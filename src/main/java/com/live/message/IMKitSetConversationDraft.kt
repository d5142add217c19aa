package com.live.message

import com.live.message.db.AppDatabase
import com.tencent.imsdk.v2.V2TIMManager

/**
 * Stores draft for conversationID locally, then hands it to the SDK; the handlers get the SDK's
 * result. An empty draft clears it.
 */
suspend fun setConversationDraftJob(
    conversationID: String,
    draft: String,
    onSuccess: (() -> Unit)?,
    onError: ((Int, String?) -> Unit)?
) {
    AppDatabase.getInstance().conversationDao().updateDraft(conversationID, draft.ifEmpty { null })
    V2TIMManager.getConversationManager()
        .setConversationDraft(conversationID, draft.ifEmpty { null }, DeleteConversationCallback(onSuccess, onError))
}
