/*
 * Boolean callback that ignores its value and does nothing.
 */
package com.live.message

object RecvNewMessageNoOp : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
