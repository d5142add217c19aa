/*
 * Logs a failed message send.
 */
package com.privoto.ui

import util.log.Logger

/**
 * Records the throwable at error level.
 */
internal fun logSendMessageError(e: Throwable) {
    Logger.e(e)
}
