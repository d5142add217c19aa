/*
 * Logs a message send's outcome.
 */
package com.privoto.ui

import util.log.Logger

/**
 * Writes "true" or "false" at debug level.
 */
internal fun logSendMessageResult(success: Boolean) {
    Logger.d(success.toString())
}
