/*
 * The data class gives equals, hashCode, copy and toString over all five properties, and only
 * anchorInfo may be null.
 */
package com.privoto.data.model.call

import com.privoto.data.model.anchor.AnchorInfo

data class ConversationBean(var channelId: String,
                            var callerId: String,
                            var callType: Int,
                            var anchorInfo: AnchorInfo?,
                            var serverHost: String)
