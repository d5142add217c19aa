package com.tencent.im.adapter

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.time.TimeFormatter
import app.common.ResourceHelper
import app.common.UiHelper
import com.privoto.R
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.databinding.ItemConversationBinding
import com.privoto.databinding.ItemMessageMatchHistoryBinding
import com.privoto.databinding.ItemMessageMatchHistoryItemBinding
import com.privoto.databinding.ItemMessageSupportBinding
import com.privoto.ui.base.BaseListAdapter
import com.privoto.ui.base.BaseRecycleViewHolder
import com.live.message.db.entity.ConversationModel
import com.opensource.svgaplayer.SVGAImageView

class ConversationsAdapter :
    PagingDataAdapter<ConversationModel, ConversationsAdapter.ConversationViewHolder>(object :
        DiffUtil.ItemCallback<ConversationModel>() {
        override fun areItemsTheSame(
            oldItem: ConversationModel,
            newItem: ConversationModel
        ): Boolean {
            // Rows are matched by id alone.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ConversationModel,
            newItem: ConversationModel
        ): Boolean {
            // Only these fields decide whether a row is redrawn; a change in any other field
            // leaves the old view in place.
            return oldItem.lastMsgContent == newItem.lastMsgContent
                    && oldItem.unreadCount == newItem.unreadCount
                    && oldItem.avatar == newItem.avatar
                    && oldItem.userID == newItem.userID
                    && oldItem.timestamp == newItem.timestamp
                    && oldItem.nickname == newItem.nickname
                    && oldItem.isPinned == newItem.isPinned
        }

    }) {
    var listener: OnItemActionListener2? = null
        private set

    fun setOnItemActionListener(listener: OnItemActionListener2?) {
        this.listener = listener
    }

    override fun onBindViewHolder(
        holder: ConversationViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // The default implementation runs the full bind first. For the support row that hides the
        // count, and the payload below then shows it again if it is positive.
        super.onBindViewHolder(holder, position, payloads)
        if (holder is SupportViewHolder && payloads.isNotEmpty()) {
            // Any first payload sent to this adapter must be a Long or null; any other type throws
            // ClassCastException.
            val unreadCount = payloads[0] as Long?
            if (unreadCount != null) {
                holder.showUnreadCount(unreadCount)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConversationViewHolder {
        return when (viewType) {
            0 -> {
                val binding: ItemMessageMatchHistoryBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_message_match_history,
                    parent,
                    false
                )
                MatchViewHolder(binding)
            }
            1 -> {
                val binding: ItemMessageSupportBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_message_support,
                    parent,
                    false
                )
                SupportViewHolder(binding)
            }
            else -> {
                val binding: ItemConversationBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_conversation,
                    parent,
                    false
                )
                ConversationVH(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for a paging placeholder; the row then keeps whatever it last
        // showed.
        if (item != null) {
            holder.bind(entity = item)
        }
    }

    inner class SupportViewHolder(viewBinding: ItemMessageSupportBinding) :
        ConversationViewHolder(viewBinding) {
        private val binding: ItemMessageSupportBinding = viewBinding

        private fun onSupportViewClicked(adapter: ConversationsAdapter, v: View) {
            adapter.listener?.onSupportRequested()
        }

        override fun bind(entity: ConversationModel) {
            // A full bind always hides the count; only an unread-count payload shows it.
            binding.contentText.visibility = View.GONE
            binding.root.setOnClickListener { v ->
                onSupportViewClicked(
                    this@ConversationsAdapter,
                    v
                )
            }
        }

        fun showUnreadCount(unreadCount: Long) {
            // Zero or a negative count leaves the text hidden.
            if (unreadCount > 0L) {
                binding.contentText.text = "$unreadCount"
                binding.contentText.visibility = View.VISIBLE
            }
        }
    }

    inner class MatchViewHolder(private val viewBinding: ItemMessageMatchHistoryBinding) :
        ConversationViewHolder(viewBinding) {

        private fun onHistoryViewClicked(adapter: ConversationsAdapter, v: View) {
            adapter.listener?.onMatchHistoryMoreClicked()
        }

        override fun bind(entity: ConversationModel) {
            // History is read from the listener on every bind. With no listener or an empty list,
            // the row shows the animation prompt instead.
            val historyData = this@ConversationsAdapter.listener?.getMatchHistory()
            if (!historyData.isNullOrEmpty()) {
                // A new inner adapter and layout manager are set up on each bind.
                val historyAdapter = MatchHistoryAdapter()
                viewBinding.historyList.visibility = View.VISIBLE
                viewBinding.rootFrame.visibility = View.GONE
                viewBinding.historyList.layoutManager =
                    LinearLayoutManager(viewBinding.historyList.context, LinearLayoutManager.HORIZONTAL,
                        false)
                viewBinding.historyList.adapter = historyAdapter
                historyAdapter.submitList(historyData)
            } else {
                viewBinding.historyList.visibility = View.GONE
                viewBinding.rootFrame.visibility = View.VISIBLE
                val animationView: SVGAImageView = viewBinding.animationView
                UiHelper.playSvg(animationView, "match_history.svga", false)
                viewBinding.rootFrame.setOnClickListener { v -> onHistoryViewClicked(this@ConversationsAdapter, v) }
                // The animation runs only while the view is attached to a window.
                viewBinding.animationView.addOnAttachStateChangeListener(object :
                    View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        viewBinding.animationView.startAnimation()
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        viewBinding.animationView.stopAnimation()
                    }

                })
            }
        }
    }

    inner class ConversationVH(private val viewBinding: ItemConversationBinding) :
        ConversationViewHolder(viewBinding) {

        private fun onItemLongClicked(
            adapter: ConversationsAdapter,
            entity: ConversationModel,
            v: View
        ): Boolean {
            adapter.listener?.onConversationLongClicked(entity)
            // Returning true consumes the long press, so no click fires after it.
            return true
        }

        override fun bind(entity: ConversationModel) {
            viewBinding.setConversation(entity)
            viewBinding.timeText.text = TimeFormatter.format(entity.timestamp, TimeFormatter.FORMAT_STYLE)

            // The unread count and the pinned label share one spot, and unread wins. A pinned chat
            // with 3 unread shows the count, not the label, but keeps the pinned background.
            if (entity.unreadCount > 0) {
                viewBinding.badgeView.visibility = View.GONE
                viewBinding.countText.visibility = View.VISIBLE
                viewBinding.countText.text = UiHelper.formatCount(entity.unreadCount, 2)
            } else {
                viewBinding.countText.visibility = View.GONE
                viewBinding.badgeView.visibility = if (entity.isPinned) View.VISIBLE else View.GONE
            }

            if (entity.isPinned) {
                viewBinding.rootLayout.setBackgroundResource(R.drawable.bg_message_set_top)
            } else {
                viewBinding.rootLayout.setBackgroundResource(R.drawable.bg_message_item)
            }

            // Disable clicks for 500 ms after each click to avoid double opens
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    itemView.isClickable = false
                    this@ConversationsAdapter.listener?.onConversationClicked(entity)
                    itemView.postDelayed({
                        itemView.isClickable = true
                    }, 500)
                }
            })

            itemView.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View): Boolean {
                    return onItemLongClicked(this@ConversationsAdapter, entity, v)
                }
            })
        }

    }

    abstract class ConversationViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        abstract fun bind(entity: ConversationModel)
    }

    // Position 0 is the match history row (type 0) and position 1 is the support row (type 1).
    // Every later position is a conversation (type 2), e.g. position 5 gives type 2, so the first
    // two paged items only reserve those rows.
    override fun getItemViewType(position: Int) = if (position > 1) 2 else position

    interface OnItemActionListener2 {
        fun onConversationClicked(conversation: ConversationModel)
        fun getMatchHistory(): List<AnchorInfo>
        fun onAnchorClicked(userId: String)
        fun onConversationLongClicked(conversation: ConversationModel)
        fun onMatchHistoryMoreClicked()
        fun onSupportRequested()
    }

    // Inner class, so taps can reach the outer adapter's listener.
    inner class MatchHistoryAdapter :
        BaseListAdapter<AnchorInfo, ItemMessageMatchHistoryItemBinding>() {
        override fun bindItem(
            holder: BaseRecycleViewHolder<ItemMessageMatchHistoryItemBinding>,
            position: Int,
            data: AnchorInfo,
            payloads: List<Any>?
        ) {
            // Only a non-empty avatar URL is loaded.
            if (!TextUtils.isEmpty(data.avatar)) {
                holder.binding.avatarView.setImageURI(data.avatar)
            }
            holder.binding.nameView.text = data.userName
            holder.binding.avatarView.setOnClickListener {
                // A tap on an anchor without a userId is ignored.
                if (data.userId.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                listener?.onAnchorClicked(data.userId)
            }
            // State 0 hides the badge, while 1 and 2 show it in different colours. Any other value
            // leaves the badge as it was last bound.
            when (data.state) {
                0 -> {
                    holder.binding.badgeView.setImageDrawable(
                        ColorDrawable(
                            ResourceHelper.instance.getColor(R.color.color99FF)
                        )
                    )
                    holder.binding.badgeView.visibility = View.GONE
                }
                1 -> {
                    holder.binding.badgeView.setImageDrawable(
                        ColorDrawable(
                            ResourceHelper.instance.getColor(R.color.colorF51F)
                        )
                    )
                    holder.binding.badgeView.visibility = View.VISIBLE
                }
                2 -> {
                    holder.binding.badgeView.setImageDrawable(
                        ColorDrawable(
                            ResourceHelper.instance.getColor(R.color.colorFF29A8E)
                        )
                    )
                    holder.binding.badgeView.visibility = View.VISIBLE
                }
            }
        }

        override fun isItemSame(oldItem: AnchorInfo, newItem: AnchorInfo): Boolean {
            return oldItem.userId == newItem.userId
        }

        override fun isContentSame(oldItem: AnchorInfo, newItem: AnchorInfo): Boolean {
            // Always true, so an anchor with an unchanged userId is never redrawn, even if its
            // name, avatar or state change.
            return true
        }

        override fun getLayoutRes(position: Int): Int {
            return R.layout.item_message_match_history_item
        }

    }
}
