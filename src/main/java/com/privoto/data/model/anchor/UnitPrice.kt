/*
 * Holds a user id and a video chat price in private fields that this class never exposes.
 */
package com.privoto.data.model.anchor

class UnitPrice {
    private var uid: String? = null
    private var videoChatPrice = 0
}
