/*
 * Groups the per-SDK settings read from the keys TX, AgoraKit, AIHelp and APPCenter; each group
 * stays null when its key is absent.
 */
package com.privoto.data.model.config

import com.google.gson.annotations.SerializedName

class SdkConfig {
    val facebookTimes = 0.5f
    val adjustTimes = 0.5f

    @SerializedName("TX")
    var timConfig: TimConfig? = null

    @SerializedName("AgoraKit")
    var agoraAppConfig: AgoraAppConfig? = null

    @SerializedName("AIHelp")
    var aiHelpConfig: AiHelpConfig? = null

    @SerializedName("APPCenter")
    var appCenterConfig: AppCenterConfig? = null

}
