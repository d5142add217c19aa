/*
 * Custom message content with five mutable string fields, including a video URL and a send time.
 */
package com.tencent.im.model

import com.live.message.model.CustomMsgContent

class VideoVirtualMessage constructor(
    var id: String
    , var uid: String
    , var videoUrl: String
    , var sendTime: String
    , var mute: String
) : CustomMsgContent
