package com.privoto.data.model.pay

/**
 * 商品的用途类型 1:coin充值，2：vip充值，3：首充
 */
// 支付位置
object PlacementType {
    /*支付位置*/
    const val COIN: Int = 1
    /**
     * const values are inlined at each use site, so renumbering needs callers recompiled.
     */
    const val VIP: Int = 2
    const val FIRST_COIN: Int = 3
}
