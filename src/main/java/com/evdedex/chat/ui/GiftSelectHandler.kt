/*
 * When a gift is picked, closes the gift popup and then sends that gift.
 */
package com.evdedex.chat.ui

import com.privoto.data.model.pay.VPBProp

internal class GiftSelectHandler(
    private val fragment: RobotCallFragment
) : (VPBProp) -> Unit {
    override fun invoke(item: VPBProp) {
        fragment.giftPopup?.dismiss()
        fragment.sendGift(item)
    }
}
