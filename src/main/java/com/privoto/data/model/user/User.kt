/*
 * Open Gson model whose userId carries Room's PrimaryKey annotation; the companion defines gender
 * codes, role codes with USER as role's default, and anchor state codes.
 */
package com.privoto.data.model.user

import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

open class User {

    @SerializedName("uid")
    @PrimaryKey
    var userId: String = ""

    var avatar: String = ""

    @SerializedName("username")
    var userName: String = ""

    /**
     * -1 marks a gender not yet set, distinct from GENDER_UNKNOWN (0).
     */
    var gender: Int = -1

    @SerializedName("intro")
    var about: String? = null

    var birthday: String? = null

    var country: String? = null

    var originalCountryCode: String? = null

    /**
     * The JSON countryCode key fills unionCode, kept apart from originalCountryCode.
     */
    @SerializedName("countryCode")
    var unionCode: String? = null

    @SerializedName("type")
    var role: Int = USER

    @SerializedName("state")
    var state: Int = 0

    var password: String? = null

    companion object {
        const val GENDER_UNKNOWN = 0
        const val GENDER_MALE = 1
        const val GENDER_FEMALE = 2

        const val USER = 0
        const val ANCHOR = 1
        const val ROBOT = 2

        //主播状态
        const val OFFLINE = 0
        const val ONLILNE = 1
        const val BUSY = 2
    }
}
