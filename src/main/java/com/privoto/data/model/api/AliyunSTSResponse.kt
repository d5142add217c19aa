/*
 * Gson model of temporary Aliyun STS credentials: key id, key secret, security token and expiry.
 * Each field is read-only and empty by default.
 */
package com.privoto.data.model.api

import com.google.gson.annotations.SerializedName

class AliyunSTSResponse {

    @SerializedName("accessKeySecret")
    val accessKeySecret: String = ""

    @SerializedName("accessKeyId")
    val accessKeyId: String = ""

    @SerializedName("expiration")
    val expiration: String = ""

    @SerializedName("securityToken")
    val securityToken: String = ""
}
