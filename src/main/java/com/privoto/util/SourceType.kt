package com.privoto.util

/**
 * The animation format of a resolved prop (gift) file.
 */
enum class SourceType {
    SVGA,
    WEBP
}
