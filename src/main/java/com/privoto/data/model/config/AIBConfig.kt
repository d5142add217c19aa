/*
 * Holds five integer settings with fixed defaults and no JSON key annotations.
 */
package com.privoto.data.model.config

class AIBConfig {
    var callIsOpen = 1

    var callMaxNum = 5

    var hangup = 20

    var callInterval = 60

    var minCoins = 60
}
