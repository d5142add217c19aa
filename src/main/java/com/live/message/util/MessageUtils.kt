package com.live.message.util

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage

object MessageUtils {
    fun buildImageMessage(imagePath: String): V2TIMMessage =
        V2TIMManager.getMessageManager().createImageMessage(imagePath)

    /** duration is in seconds. */
    fun buildSoundMessage(soundPath: String, duration: Int): V2TIMMessage =
        V2TIMManager.getMessageManager().createSoundMessage(soundPath, duration)
}
