package com.live.message.holder

/**
 * Outcome of a video call, sent to the peer as the status of a type-131 video call message.
 */
enum class MessageStatus(val status: Int) {
    CallWithOtherAccept(1),
    CallWithRejected(2),
    CallWithCancel(3),
    CallWithBusy(4),
    CallWithOffline(5);

    companion object {
        fun of(status: Int): MessageStatus? = values().firstOrNull { it.status == status }
    }
}
