/*
 * Shows a growing list of video-chat messages as three kinds of row: system text, plain text, and
 * dynamic emojis played as Lottie animations. getItemViewType maps each message to 0, 1 or 2.
 * onCreateViewHolder inflates the matching layout and holder for that number, and onBindViewHolder
 * picks the binding by holder class. addMessage is the only way in: it appends and notifies one
 * insertion at the end.
 */
package com.privoto.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ResourceHelper
import com.airbnb.lottie.LottieAnimationView
import com.privoto.R
import com.privoto.data.model.message.ChatMsg
import com.privoto.databinding.ItemChatMsgBinding
import com.privoto.databinding.ItemSystemChatMsgBinding
import com.live.message.MSG_TYPE_CUSTOM_DYNAMIC_EMOJI
import com.live.message.holder.MessageDynamicEmojiHolder

class VideoChatMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter and changed only through addMessage, so notifications stay in step with
     * it.
     */
    private val messages: MutableList<ChatMsg> = ArrayList<ChatMsg>()
    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * The system flag is checked first, so a system message with the emoji type still gets 0; any
     * other message gets 1.
     */
    override fun getItemViewType(position: Int): Int {
        // message type 136 is shown as a dynamic emoji
        return if (messages[position].system) 0 else if (messages[position].msgType == MSG_TYPE_CUSTOM_DYNAMIC_EMOJI) 2 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_system_chat_msg, parent, false)
            SystemVideoChatViewHolder(view)
        } else if (viewType == 2) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dynamic_emoji, parent, false)
            MessageDynamicEmojiHolder(view)
        } else {
            // Any view type other than 0 or 2 gets a plain text row.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chat_msg, parent, false)
            VideoChatViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoChatViewHolder) {
            holder.bindMessage(messages[position])
        } else if (holder is SystemVideoChatViewHolder) {
            holder.bindMessage(position, messages[position])
        } else if (holder is MessageDynamicEmojiHolder) {
            val item = holder.itemView.findViewById<LottieAnimationView>(R.id.lottie_emoji)
            // The message content is taken as an asset file name under dynamic_emoji/, and the
            // animation is started on every bind.
            item.setAnimation("dynamic_emoji/" + messages[position].content)
            item.playAnimation()
        }
    }

    fun addMessage(msg: ChatMsg) {
        messages.add(msg)
        // After the add, itemCount - 1 is the index of the new last row.
        notifyItemInserted(itemCount - 1)
    }

    inner class VideoChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemChatMsgBinding
        fun bindMessage(model: ChatMsg) {
            binding.messageText.text = model.content
            // The color is set on every bind because recycled holders keep their last color;
            // sender text is white and other text uses notification_message.
            binding.messageText.setTextColor(if (model.isSender) Color.WHITE else ResourceHelper.instance.getColor(R.color.notification_message))
        }

        init {
            // The binding is made once per holder from its inflated view and reused on each bind.
            binding = ItemChatMsgBinding.bind(itemView)
        }
    }

    inner class SystemVideoChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemSystemChatMsgBinding
        fun bindMessage(position: Int, model: ChatMsg) {
            binding.messageText.text = model.content
        }

        init {
            binding = ItemSystemChatMsgBinding.bind(itemView)
        }
    }
}
