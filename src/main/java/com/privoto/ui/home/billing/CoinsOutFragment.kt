/*
 * Shows a paged list of coin spending records grouped by date. When the view is created, it
 * collects paging data from the view model into the base list adapter. Binding a row clears its
 * container and inflates one detail view per entry. Each detail view picks its icon, description
 * and signed amount from the entry's type code, and shows the entry's time as hours and minutes.
 */
package com.privoto.ui.home.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.common.DateUtils
import app.common.ResourceHelper
import com.privoto.R
import com.privoto.data.model.pay.CoinsOutItem
import com.privoto.databinding.FragmentListBaseBinding
import com.privoto.databinding.ItemCoinsOutBinding
import com.privoto.databinding.ItemCoinsOutDetailBinding
import com.privoto.ui.base.BaseListFragment
import com.privoto.ui.base.BaseRecycleViewHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Date

class CoinsOutFragment : BaseListFragment<CoinsOutItem, ItemCoinsOutBinding, FragmentListBaseBinding>() {

    /**
     * Holds the running collection so a repeated load cancels the previous one before it starts a
     * new one.
     */
    private var loadJob: Job? = null
    private val viewModel: PaymentHistoryViewModel by viewModels()

    override fun bindItem(
        holder: BaseRecycleViewHolder<ItemCoinsOutBinding>,
        position: Int,
        item: CoinsOutItem?,
        payloads: List<Any>
    ) {
        if (item == null) return
        val binding = holder.binding
        binding.coinsText.text = item.date
        // Rows are recycled, so old detail views must be removed first; otherwise details from a
        // previously bound date would stay.
        binding.containerLayout.removeAllViews()
        item.items?.forEach { detailBean ->
            val detailView = createDetailView(detailBean)
            binding.containerLayout.addView(detailView)
        }
    }

    /**
     * Rows are identified by their date string, so two groups with the same date count as the same
     * item.
     */
    override fun itemsMatch(oldItem: CoinsOutItem, newItem: CoinsOutItem): Boolean {
        return oldItem.date == newItem.date
    }

    /**
     * Always false, so every matched row is rebound and its details are inflated again, even when
     * nothing changed.
     */
    override fun contentsMatch(oldItem: CoinsOutItem, newItem: CoinsOutItem): Boolean {
        return false
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return R.layout.item_coins_out
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    private fun createDetailView(detailBean: CoinsOutItem.ItemsBean): View {
        val detailBinding = ItemCoinsOutDetailBinding.inflate(LayoutInflater.from(activity))
        val amount: String
        val description: String
        val value: Int

        // Types 2, 3 and 4 show the coin count with a minus sign, so 50 coins becomes "- 50".
        // Types 2 and 3 also insert toUid into their text. Any other type gets the low-price icon
        // with empty text.
        when (detailBean.type) {
            3 -> {
                value = R.drawable.icon_coins_low_price
                description = ResourceHelper.getFormattedString(R.string.pay_coins_to_gift, detailBean.toUid)
                amount = String.format("- %d", detailBean.coins)
            }
            2 -> {
                value = R.drawable.icon_coins_level
                description = ResourceHelper.getFormattedString(R.string.pay_coins_level_label, detailBean.toUid)
                amount = String.format("- %d", detailBean.coins)
            }
            4 -> {
                value = R.drawable.icon_coins_real_name
                description = ResourceHelper.getString(R.string.pay_coins_to_verified)
                amount = String.format("- %d", detailBean.coins)
            }
            else -> {
                // 默认或其他类型
                value = R.drawable.icon_coins_low_price
                description = ""
                amount = ""
            }
        }

        detailBinding.iconView.setImageResource(value)
        try {
            // Multiplying by 1000 treats time as seconds since the epoch, since Date expects
            // milliseconds. If formatting throws, the note keeps the layout's own text.
            val date = Date(detailBean.time*1000)
            detailBinding.noteText.text = DateUtils.formatDateWithPattern(date, "HH:mm")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        detailBinding.valueText.text = description
        detailBinding.labelText.text = amount

        return detailBinding.root
    }

    private fun loadData() {
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            // collectLatest drops work on an older page set when a newer one arrives, and the
            // fragment's lifecycle scope ends the collection.
            viewModel.coinsOutPages().collectLatest { pagingData ->
                adapter?.submitData(pagingData)
            }
        }
    }
}
