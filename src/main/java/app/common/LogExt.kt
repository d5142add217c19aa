package app.common

import util.log.Logger

/** Logs this value at debug level, for call chains like `"text".logd()`. */
fun Any?.logd() = Logger.debug(this)
