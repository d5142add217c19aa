/*
 * A send-gift result callback that ignores its Boolean and does nothing.
 */
package com.evdedex.chat.ui

internal val SendGiftNoOpHandler: (Boolean) -> Unit = {}
