/*
 * Gson model of one prop category with its VPBProp list; private setters give outside code
 * read-only access once Gson has filled the fields.
 */
package com.privoto.data.model.pay

import com.google.gson.annotations.SerializedName

class PropCategory {

    @SerializedName("categoryid")
    var categoryId: Int = 0
        private set

    @SerializedName("categoryname")
    var categoryName: String? = null
        private set

    @SerializedName("vpbprops")
    var vpbProps: List<VPBProp>? = null
        private set
}
