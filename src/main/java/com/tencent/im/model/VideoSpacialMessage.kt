/*
 * Custom message content that carries a robot id and a URL.
 */
package com.tencent.im.model

import com.live.message.model.CustomMsgContent

class VideoSpacialMessage constructor(
    var robotId: String,
    var url: String
) : CustomMsgContent
