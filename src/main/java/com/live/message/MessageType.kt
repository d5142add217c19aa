/*
 * Integer codes for message kinds: core media types sit on multiples of 16, most custom kinds are
 * at 128 and above, tips are 256, the header code is negative, and two more codes are kept for
 * loading and empty entries.
 */
package com.live.message

const val MSG_TYPE_TEXT = 0
const val MSG_TYPE_IMAGE = 32
const val MSG_TYPE_AUDIO = 48
const val MSG_TYPE_VIDEO = 64
const val MSG_TYPE_FILE = 80
const val MSG_TYPE_LOCATION = 96
/**
 * Custom subtypes use values above 128, except the face type at 112.
 */
const val MSG_TYPE_CUSTOM = 128
const val MSG_TYPE_CUSTOM_FACE = 112
const val MSG_TYPE_CUSTOM_GIFT = 129
const val MSG_TYPE_CUSTOM_VIDEO_CALL_STATUS = 131
const val MSG_TYPE_CUSTOM_REMOTE_IMAGE = 132
const val MSG_TYPE_CUSTOM_REQUEST_GIFT = 133
const val MSG_TYPE_CUSTOM_TYPING = 137
const val MSG_TYPE_CUSTOM_OFFICIAL_MESSAGE = 138
const val MSG_TYPE_CUSTOM_DYNAMIC_EMOJI = 136
const val MSG_TYPE_CUSTOM_RECALL = 144
const val MSG_TYPE_CUSTOM_BLOCK_MSG = 147
const val MSG_TYPE_TIPS = 256
const val MSG_TYPE_HEADER_VIEW = -99

const val MSG_TYPE_LOADING = 145
const val MSG_TYPE_EMPTY = 146

const val MSG_TYPE_MERGE = 129
