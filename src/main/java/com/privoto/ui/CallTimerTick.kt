package com.privoto.ui

/**
 * Timer-tick increments the unread count and pushes the new value to the UI.
 */
fun SharedViewModel.tickCallTimer() {
    // Each tick adds one, so 4 becomes 5, and then publishes the new total.
    unreadCount += 1
    unreadCountLiveData.value = unreadCount
}
