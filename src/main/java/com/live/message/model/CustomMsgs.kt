package com.live.message.model

/** Sender of a gift message. */
data class User(
    val userId: String?,
    val userName: String?,
    val avatar: String?
)

/** Type 129 "gift": a gift sent to toUserId. */
data class GiftMsg(
    val giftID: String?,
    val toUserId: String?,
    val sendTime: String?,
    val giftName: String?,
    val imageUrl: String?,
    val user: User?
) : CustomMsgContent

/** Type 131 "video_call_status": a MessageStatus.status and the call duration. */
data class VideoCallStatusMsg(
    val status: Int,
    val duration: String?
) : CustomMsgContent

/** Type 132 "remote_image": an image already on a server, with its size (0 when unknown). */
data class RemoteImageMsg(
    val imageUrl: String?,
    val width: Int,
    val height: Int
) : CustomMsgContent

/** Type 133 "request_gift": the peer asks for the gift giftID. */
data class RequestGiftMsg(
    val giftID: String?,
    val iconUrl: String?
) : CustomMsgContent

/** Type 136 "dynamic_emoji": an animated emoji named by its file. */
data class DynamicEmojiMsg(
    val fileName: String?
) : CustomMsgContent

/** Type 137 "typing": the sender is typing; carries nothing. */
class TypingMsg : CustomMsgContent

/** Type 147 "block_word": text the server blocked. */
data class BlockWordMsg(
    val content: String?
) : CustomMsgContent
