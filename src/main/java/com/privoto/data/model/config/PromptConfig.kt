/*
 * Describes a server-driven dialog: a title, sub text, an optional image and up to three buttons.
 * Each button (positive, neutral, negative) has a show flag, a label, a call-to-action string and
 * a color string. All strings are nullable and all flags default to false.
 */
package com.privoto.data.model.config

import com.google.gson.annotations.SerializedName

class PromptConfig {
    /**
     * Defaults to 0 when the key is missing.
     */
    @SerializedName("version")
    var version = 0

    @SerializedName("isBlocker")
    var isBlocker = false

    @SerializedName("showPositiveButton")
    var showPositiveButton = false

    @SerializedName("showNeutralButton")
    var showNeutralButton = false

    @SerializedName("showNegativeButton")
    var showNegativeButton = false

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    /**
     * The aspect ratio is kept as a String, like the button colors, not as a number.
     */
    @SerializedName("imageAspectRatio")
    var imageAspectRatio: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("subText")
    var subText: String? = null

    @SerializedName("positiveText")
    var positiveText: String? = null

    @SerializedName("positiveCallToAction")
    var positiveCallToAction: String? = null

    @SerializedName("positiveButtonColor")
    var positiveButtonColor: String? = null

    @SerializedName("neutralText")
    var neutralText: String? = null

    @SerializedName("neutralCallToAction")
    var neutralCallToAction: String? = null

    @SerializedName("neutralButtonColor")
    var neutralButtonColor: String? = null

    @SerializedName("negativeText")
    var negativeText: String? = null

    @SerializedName("negativeCallToAction")
    var negativeCallToAction: String? = null

    @SerializedName("negativeButtonColor")
    var negativeButtonColor: String? = null
}
