package common.log

import util.log.Logger

fun Throwable.asError() = Logger.error(this)

fun String.asInfo() = Logger.info(this)
