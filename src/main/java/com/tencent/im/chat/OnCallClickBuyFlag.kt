/*
 * Boolean callback whose invoke ignores its argument and has no effect.
 */
package com.tencent.im.chat

internal object OnCallClickBuyFlag : kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    override fun invoke(value: Boolean) {}
}
