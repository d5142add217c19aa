/*
 * Keeps the generic type List<VideoSpacialMessage> at runtime so Gson can deserialize such lists.
 */
package com.privoto.ui

import com.google.gson.reflect.TypeToken
import com.tencent.im.model.VideoSpacialMessage

class VideoSpacialListTypeToken : TypeToken<List<VideoSpacialMessage>>()
