/*
 * Integer call-state constants, from UNKNOWN at -1 through IDLE at 0 up to END_LIVE at 7.
 */
package com.evdedex.chat.model

object CallStatus {
    const val UNKNOWN = -1
    const val IDLE = 0
    const val MATCHING = 1
    const val WAITING = 2
    const val CONNECTING = 3
    const val ACCEPTED = 4
    const val JOIN_CHANNEL = 5
    const val START_LIVE = 6
    const val END_LIVE = 7
}
