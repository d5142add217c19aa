/*
 * Connects the IM SDK's user session to SharedViewModel: it supplies the current user, fetches the
 * IM signature, and routes each incoming message. Two custom types, a single virtual video and a
 * list of special videos, are parsed from JSON. Each is upserted into videoVirtualDao by URL on
 * viewModelScope, and its file is downloaded unless it is already downloaded or in progress. Both
 * custom branches return early, so their messages never reach messageEvent or notifications. Every
 * other message is posted to messageEvent and may raise a notification.
 */
package com.privoto.ui

import androidx.lifecycle.viewModelScope
import app.download2.DownloadManager
import app.notification.MessageNotifier
import com.evdedex.chat.LiveManager
import com.common.video.util.VideoPathUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privoto.data.AppDatabase
import com.privoto.data.entity.VideoVirtualEntity
import com.privoto.sdk.IMSdk
import com.live.message.MSG_TYPE_CUSTOM_TYPING
import com.live.message.MSG_TYPE_CUSTOM_VIDEO_CALL_STATUS
import com.live.message.model.MessageInfo
import com.tencent.im.model.CustomMessageType
import com.tencent.im.model.VideoSpacialMessage
import com.tencent.im.model.VideoVirtualMessage
import kotlinx.coroutines.launch
import util.log.Logger

internal class LoginIMUserSession(
    private val viewModel: SharedViewModel
) : IMSdk.UserSession {
    /**
     * Read on each access, so it follows the latest userLiveData value rather than a snapshot.
     */
    override val user get() = viewModel.userLiveData.value
    override suspend fun fetchToken() = viewModel.accountRepository.getUserImSig()

    override fun onMessage(messageInfo: MessageInfo) {
        // Serialises the whole message for debug logging on every receive.
        Logger.d("receivesNewMessage:" + Gson().toJson(messageInfo))
        when (messageInfo.msgType) {
            CustomMessageType.MSG_TYPE_CUSTOM_VIRTUAL_VIDEO -> {
                // Any parse, database-setup or download-manager exception is logged by onFailure,
                // and the message is still consumed.
                runCatching {
                    val message =
                        Gson().fromJson(
                            messageInfo.customMsgContent,
                            VideoVirtualMessage::class.java
                        )
                    val virtualVideo = VideoVirtualEntity().apply {
                        userId = messageInfo.userID.orEmpty()
                        videoUrl = message.videoUrl
                        // mute arrives as a string; only exactly "1" gives true, any other value
                        // gives false.
                        mute = message.mute == "1"
                        createTime = message.sendTime
                        avatar = messageInfo.faceUrl
                        videoPath = VideoPathUtils.getVideoPath(message.videoUrl)
                    }
                    // The upsert runs asynchronously, so the download checks below may run before
                    // it completes.
                    viewModel.viewModelScope.launch {
                        val result = viewModel.appDatabase.videoVirtualDao().findByUrl(virtualVideo.videoUrl)

                        // When a row for this URL already exists, it is updated in place (user,
                        // URL, mute and a true flag), so no second row is inserted.
                        if(result != null){
                            AppDatabase.getInstance().videoVirtualDao().updateUser(virtualVideo.userId,virtualVideo.videoUrl,virtualVideo.mute,true)
                        }else {
                            AppDatabase.getInstance().videoVirtualDao().insert(virtualVideo)
                        }
                    }
                    // runCatching is inline, so this return exits onMessage entirely and nothing
                    // is posted while the download runs.
                    if (DownloadManager.getInstance().isInProgress(message.videoUrl)) {
                        return
                    }
                    // If the file is already on disk, the event is posted at once; otherwise only
                    // a download is started and no event is posted here.
                    if (DownloadManager.getInstance().isDownloaded(message.videoUrl)) {
                        viewModel.virtualVideoEvent.postValue(virtualVideo)
                    } else {
                        DownloadManager.getInstance().startDownload(virtualVideo.videoUrl)
                    }
                }.onFailure {
                    Logger.e(it)
                }
                return
            }
            CustomMessageType.MSG_TYPE_CUSTOM_VIRTUAL_SPECIAL -> {
                runCatching {
                    // The content is a JSON array, and the TypeToken subclass supplies the generic
                    // List type that Gson needs.
                    val messages =
                        Gson().fromJson<List<VideoSpacialMessage>>(
                            messageInfo.customMsgContent,
                            VideoSpacialListTypeToken().type
                        )
                    messages.forEach { message ->
                        val virtualVideo = VideoVirtualEntity().apply {
                            userId = message.robotId
                            videoUrl = message.url
                            // createTime is the local receive time, not a time sent by the sender.
                            createTime = System.currentTimeMillis().toString()
                            videoPath = VideoPathUtils.getVideoPath(message.url)
                        }
                        // Each element gets its own coroutine; an existing row only has its userId
                        // updated.
                        viewModel.viewModelScope.launch {
                            val result = viewModel.appDatabase.videoVirtualDao().findByUrl(virtualVideo.videoUrl)

                            if(result != null){
                                AppDatabase.getInstance().videoVirtualDao().updateUserId(virtualVideo.userId,virtualVideo.videoUrl)
                            }else {
                                AppDatabase.getInstance().videoVirtualDao().insert(virtualVideo)
                            }
                        }
                        // return@forEach moves to the next element. Unlike the single-video
                        // branch, nothing is posted even when the file is already downloaded.
                        if (DownloadManager.getInstance().isInProgress(message.url)) {
                            return@forEach
                        }
                        if (DownloadManager.getInstance().isDownloaded(message.url)) {
                            return@forEach
                        } else {
                            DownloadManager.getInstance().startDownload(message.url)
                        }
                    }
                }.onFailure {
                    Logger.e(it)
                }
                return
            }
        }
        // Every other message reaches messageEvent, whether or not a notification follows.
        viewModel.messageEvent.postValue(messageInfo)
        // Notifies only while the view model is active, for messages that are not typing or call
        // status, not sent by the user themselves, and received when no call is in progress.
        if (viewModel.isActive &&
            messageInfo.msgType != MSG_TYPE_CUSTOM_TYPING &&
            messageInfo.msgType != MSG_TYPE_CUSTOM_VIDEO_CALL_STATUS &&
            !messageInfo.isSelf &&
            !LiveManager.getInstance()
                .isInCall
        ) {
            MessageNotifier.getInstance().notifyMessage(messageInfo)
        }
    }
}
