package com.evdedex.chat.model

/**
 * Why a call ended; code is the type sent to the server with the end-call request and passed to
 * the end-call screen as endCallType.
 */
enum class EndCallCode(var code: Int) {
    DEFAULT(0),
    REFUSE_CALL(1),
    NO_ENOUTH_MONEY(2),
    REPORT(3)
}
