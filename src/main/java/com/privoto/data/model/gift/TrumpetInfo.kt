/*
 * Names the sender, gift thumbnail and recipient, exposed as plain Java fields.
 */
package com.privoto.data.model.gift

class TrumpetInfo {
    @JvmField
    var fromName: String? = null
    @JvmField
    var giftThumb: String? = null
    @JvmField
    var toName: String? = null
}
