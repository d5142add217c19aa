/*
 * Holds one signature string, read from the JSON key sig into timSig.
 */
package com.privoto.data.model.config

import com.google.gson.annotations.SerializedName

class SdkResult {

    @SerializedName("sig")
    var timSig: String? = null
        private set
}
