/*
 * Pairs each known server error code with a description message to show.
 */
package com.evdedex.chat.model

enum class ServerErrorCode(var code: Int, var desc: String) {
    GENERAL_ERROR(100, "token invalid, please relogin"),
    NEED_LOGIN(101, "You are not a VIP member"),
    INSUFFICIENT_COINS(1000, "Insufficient Coins"),
    CALL_USER_BUSY_NOW(1002, "The user you contacted is busy now"),
    /**
     * Ordinal order differs from code order here: 1001 follows 1002.
     */
    CALL_USER_OFFLINE(1001, "The user you contacted is offline"),
    CALL_USER_BLOCKED(1003, "Invalid operation because the user has blocked you.")
}
