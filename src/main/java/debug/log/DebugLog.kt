package debug.log

import util.log.Logger

fun logd(message: Any?) = Logger.debug(message)

fun loge(error: Any?) = Logger.e(error)
