package com.live.message.listener

/** The entries of a message's action bubble that act outside it: delete, more and recall. */
interface OnItemActionListener {
    fun onMsgDelete()
    fun onMore()
    fun onRecall()
}
