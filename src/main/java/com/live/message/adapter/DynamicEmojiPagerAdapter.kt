/*
 * Shows a sequence of emoji pages. Each page's list of DynamicEmoji goes to its own nested
 * DynamicEmojiAdapter, and a click on any page is passed up to onEmojiClick.
 */
package com.live.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.live.lib_im_message.R
import com.live.lib_im_message.databinding.ItemDynamicEmojiPagerBinding
import com.live.message.model.DynamicEmoji

class DynamicEmojiPagerAdapter(
    val pageItems: List<List<DynamicEmoji>>
) : RecyclerView.Adapter<DynamicEmojiPagerAdapter.ViewHolder>() {

    var onEmojiClick: ((DynamicEmoji) -> Unit)? = null

    inner class ViewHolder(val binding: ItemDynamicEmojiPagerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(emojis: List<DynamicEmoji>) {
            // A new inner adapter is built on each bind and holds only this page's emojis.
            val adapter = DynamicEmojiAdapter(emojis)
            binding.emojiPager.adapter = adapter
            // Copies onEmojiClick as it is at bind time, so it must be set before pages bind. A
            // later change reaches only pages bound afterwards.
            adapter.onClick = onEmojiClick
        }
    }

    override fun getItemCount(): Int {
        return pageItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(pageItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_dynamic_emoji_pager,
                parent,
                false
            )
        )
    }

}
