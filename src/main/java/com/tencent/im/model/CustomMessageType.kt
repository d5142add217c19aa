/*
 * Groups integer type codes for custom chat messages as compile-time constants.
 */
package com.tencent.im.model

object CustomMessageType {

    //置顶点赞
    const val MSG_TYPE_CUSTOM_TOP = 259

    const val MSG_TYPE_CUSTOM_VIRTUAL_VIDEO = 130

    const val MSG_TYPE_CUSTOM_VIRTUAL_SPECIAL = 387
}
