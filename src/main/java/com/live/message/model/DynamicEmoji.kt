package com.live.message.model

/**
 * One animated emoji of the bottom panel: the Lottie file in the dynamic_emoji assets folder.
 * fileName is what a DynamicEmojiMsg carries; path is the asset path Lottie loads,
 * e.g. "dynamic_emoji/smile.json".
 */
data class DynamicEmoji(
    val fileName: String
) {
    val path: String
        get() = ASSET_DIR + "/" + fileName

    companion object {
        const val ASSET_DIR = "dynamic_emoji"
    }
}
