/*
 * String constants naming the in-app and subscription product kinds.
 */
package com.privoto.data.model.pay

object SkuType {
    const val INAPP = "INAPP"
    const val SUBS = "SUBS"
}
