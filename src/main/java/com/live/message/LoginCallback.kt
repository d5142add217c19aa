/*
 * Handles the result of an IM login. Listeners are told of success or failure. On success an
 * official-account conversation may be seeded, and the user's profile is pushed and cached in
 * IMKit.
 */
package com.live.message

import com.live.message.db.AppDatabase
import com.live.message.db.entity.ConversationModel
import com.tencent.imsdk.v2.V2TIMCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginCallback(
    private val officialID: String?,
    private val userID: String,
    private val userAvatar: String,
    private val userName: String,
    private val selfSignature: String?
) : V2TIMCallback {
    override fun onSuccess() {
        for (mListener in IMKit.sIMEventListeners) {
            mListener.onLoginSuccess()
        }
        // The insert runs only with a non-empty official ID; for example, ID 42 stores
        // conversation c2c_42.
        if (!officialID.isNullOrEmpty()) {
            GlobalScope.launch(Dispatchers.IO) {
                val conversationDao = AppDatabase.getInstance().conversationDao()
                val conversationId = "c2c_$officialID"
                val conversation = ConversationModel(
                    conversationId = conversationId,
                    userID = officialID
                )
                conversationDao.insertConv(conversation)
            }
        }
        // This runs without waiting for the launched insert, so that insert may finish after the
        // profile update and the fields below.
        IMKit.updateUserInfo(
            userID, userAvatar, userName, selfSignature
        )
        IMKit.userID = userID
        IMKit.userAvatar = userAvatar
    }

    override fun onError(code: Int, desc: String?) {
        for (mListener in IMKit.sIMEventListeners) {
            mListener.onLoginFail(code, desc)
        }
    }

}
