/*
 * Gson model of the free on-cam and free show balances, both 0 when absent.
 */
package com.privoto.data.model.user

import com.google.gson.annotations.SerializedName

class Balance {

    @SerializedName("free_oncam_balance")
    var freeOncamBalance: Int = 0
    @SerializedName("free_show_balance")
    var freeShowBalance: Int = 0
}
