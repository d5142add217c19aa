/*
 * Shows one page of animated emojis, one cell for each DynamicEmoji, and passes taps to onClick.
 * Each bind loads the emoji's animation from its path and starts playback. onClick is read when a
 * tap happens, so assigning it after binding still takes effect.
 */
package com.live.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.live.lib_im_message.R
import com.live.lib_im_message.databinding.ItemDynamicEmojiBinding
import com.live.message.model.DynamicEmoji
import com.live.message.util.setOnSingleClickListener

class DynamicEmojiAdapter(
    val emojis: List<DynamicEmoji>
) : RecyclerView.Adapter<DynamicEmojiAdapter.ViewHolder>() {

    var onClick: ((DynamicEmoji) -> Unit)? = null

    override fun getItemCount(): Int {
        return emojis.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(emojis[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_dynamic_emoji,
                parent,
                false
            )
        )
    }


    inner class ViewHolder(val binding: ItemDynamicEmojiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(emoji: DynamicEmoji) {
            // The animation is reloaded on every bind, so a recycled cell plays this emoji instead
            // of the one it showed before.
            binding.emojiView.setAnimation(emoji.path)
            binding.emojiView.playAnimation()
            binding.root.setOnSingleClickListener {
                onClick?.invoke(emoji)
            }
        }
    }

}
