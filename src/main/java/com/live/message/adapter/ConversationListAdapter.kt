/*
 * Shows conversations in a RecyclerView, appends pages of models, and can show a checkbox on each
 * row for multi-selection. The selection flag is stored on each ConversationModel. A row tap and a
 * checkbox toggle both update that flag and report the new state through onItemClickListener.
 * Changing isMultiSelect rebinds every row, so the checkboxes show or hide to match the mode.
 */
package com.live.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.live.lib_im_message.R
import com.live.lib_im_message.databinding.ItemConvBinding
import com.live.message.db.entity.ConversationModel
import com.live.message.util.setOnSingleClickListener

class ConversationListAdapter : RecyclerView.Adapter<ConversationListAdapter.ViewHolder>() {
    private val conversations = mutableListOf<ConversationModel>()
    var isMultiSelect = false
        set(value) {
            field = value
            // Rebinds all rows so that each checkbox's visibility follows the new mode.
            notifyItemRangeChanged(0, itemCount)
        }

    var onItemClickListener: ((conversationModel: ConversationModel, selectState: Boolean) -> Unit)? =
        null

    override fun getItemCount(): Int {
        return conversations.size
    }

    /**
     * Appends rather than replaces: with 5 existing items and 3 new ones, rows 5 to 7 are
     * announced as inserted.
     */
    fun setDatas(conversations: List<ConversationModel>) {
        val start = this.conversations.size
        this.conversations.addAll(conversations)
        notifyItemRangeInserted(start, conversations.size)
    }

    /**
     * Matches by id, not by instance, and refreshes every row whose id matches, so its checkbox
     * rebinds from that model's isSelected.
     */
    fun updateSelectState(conversationModel: ConversationModel) {
        conversations.forEachIndexed { index, model ->
            if (model.id == conversationModel.id) {
                notifyItemChanged(index)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(conversations[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_conv,
                parent,
                false
            )
        )
    }


    inner class ViewHolder(private val binding: ItemConvBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(conversationModel: ConversationModel, position: Int) {
            binding.selectBox.isVisible = isMultiSelect
            // Clears any listener left from a recycled row before isChecked is set, so restoring
            // this row's state does not fire another model's callback.
            binding.selectBox.setOnCheckedChangeListener(null)
            binding.selectBox.isChecked = conversationModel.isSelected

            binding.avatar = conversationModel.avatar
            binding.title = conversationModel.nickname

            binding.root.setOnSingleClickListener {
                // Outside multi-select, a tap only reports the current selection state and does
                // not change it.
                if (isMultiSelect) {
                    conversationModel.isSelected = !conversationModel.isSelected
                    // This fires the checkbox listener below, which returns early because
                    // isSelected already matches, so the callback runs once per tap.
                    binding.selectBox.isChecked = conversationModel.isSelected
                }
                onItemClickListener?.invoke(conversationModel, conversationModel.isSelected)
            }

            binding.selectBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked == conversationModel.isSelected) {
                    return@setOnCheckedChangeListener
                }
                // A direct checkbox toggle updates the model and reports the new state.
                conversationModel.isSelected = isChecked
                onItemClickListener?.invoke(conversationModel, conversationModel.isSelected)
            }
        }
    }

}
