/*
 * Publishes each incoming RTM message, paired with the sender's peer id, to the shared view
 * model's observers.
 */
package com.privoto.ui

import com.privoto.data.model.message.AgoraMessage
import io.agora.rtm.RtmMessage

internal fun agoraReceiveMessage(model: SharedViewModel, message: RtmMessage, peerId: String) {
    model.agoraMessageLiveData.value = AgoraMessage(message, peerId)
}
