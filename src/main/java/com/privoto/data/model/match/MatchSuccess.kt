/*
 * Balances left after a match: remain_coins fills gemsBalance and remain_matchcards fills
 * matchcards.
 */
package com.privoto.data.model.match

import com.google.gson.annotations.SerializedName

class MatchSuccess {
    @SerializedName("remain_coins")
    var gemsBalance: Long = 0

    @SerializedName("remain_matchcards")
    var matchcards: Int = 0
}
