/*
 * Base view holder for chat message rows. It stores optional click and long-click listeners for
 * subclasses to invoke, and requires each subclass to bind a message at a position through
 * layoutViews, with time display and multi-select off by default.
 */
package com.live.message.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.live.message.listener.OnItemClickListener
import com.live.message.listener.OnItemLongClickListener
import com.live.message.model.MessageInfo

/**
 * 聊天消息基类
 */
abstract class MessageBaseHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {

    var onItemClickListener: OnItemClickListener? = null
    var onItemLongClickListener: OnItemLongClickListener? = null


    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Unlike the click setter, this takes only a non-null listener.
     */
    fun setItemLongClickListener(onItemLongClickListener: OnItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    /**
     * 填充数据
     *
     * @param msg   消息
     * @param position 消息位置
     */
    abstract fun layoutViews(
        msg: MessageInfo, position: Int, isShowMsgTime: Boolean = false,
        isMultiSelect: Boolean = false
    )
}
