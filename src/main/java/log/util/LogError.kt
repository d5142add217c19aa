package log.util

import util.log.Logger

fun Throwable.logError() = Logger.logError(this)
