package com.live.message.adapter

/**
 * Who reads the chat: anchors get the request-gift view for type 133; audiences get no stored
 * translations.
 */
enum class USERTYPE {
    ANCHOR,
    AUDIENCE
}
