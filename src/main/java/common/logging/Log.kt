package common.logging

import util.log.Logger

fun log(message: Any?) = Logger.log(message)
