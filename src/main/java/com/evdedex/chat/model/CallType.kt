/*
 * Integer call-type codes: 0 through 5, with RING set apart at 100.
 */
package com.evdedex.chat.model

object CallType {
    const val CHAT_CALL = 0

    const val AUTO_CALL = 1

    const val AIB_CALL = 2

    const val FACE_CALL = 3

    const val MOCK_CALL = 4

    const val MATCH_CALL = 5

    const val RING = 100
}
