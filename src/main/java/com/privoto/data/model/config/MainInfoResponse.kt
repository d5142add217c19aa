/*
 * Holds the top-level reply that bundles prop categories, billing SKUs, SDK settings, account
 * info, match settings and prompt settings. Each part stays null when its key is absent, and the
 * private setters leave filling them to the deserializer.
 */
package com.privoto.data.model.config

import com.privoto.data.model.pay.IabSkuEntity
import com.privoto.data.model.pay.PropCategory
import com.privoto.data.model.user.UserAccount

import com.google.gson.annotations.SerializedName

class MainInfoResponse {

    /**
     * This is a read-only property with an initial value of 1, and Kotlin code cannot reassign it.
     */
    @SerializedName("status")
    val status = 1

    @SerializedName("propcategory")
    var propCategories: List<PropCategory>? = null
        private set

    @SerializedName("iabskus")
    var iabSkus: List<IabSkuEntity>? = null
        private set

    @SerializedName("sdkconfig")
    var sdkConfig: SdkConfig? = null
        private set

    @SerializedName("accountinfo")
    var userAccount: UserAccount? = null
        private set

    @SerializedName("matchconfig")
    var matchConfig: MatchConfig? = null
        private set

    @SerializedName("promptConfig")
    var promptConfig: PromptConfig? = null
        private set
}
