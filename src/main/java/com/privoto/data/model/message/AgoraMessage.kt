/*
 * Pairs a received Agora RTM message with its peer id; both are nullable.
 */
package com.privoto.data.model.message

import io.agora.rtm.RtmMessage

data class AgoraMessage(
    val message: RtmMessage?,
    val peerId: String?
)
