/*
 * Shows paged recharge records, one row per date, each row filling a container with one inflated
 * detail view per purchase. onViewCreated calls loadData, which collects paging data from the view
 * model into the base class adapter. Rows are matched by date only, and their contents never count
 * as equal, so a matched row is rebound on each diff.
 */
package com.privoto.ui.home.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.privoto.R
import com.privoto.data.model.pay.RechargeItem
import com.privoto.databinding.FragmentListBaseBinding
import com.privoto.databinding.ItemCoinsOutBinding
import com.privoto.databinding.ItemCoinsOutDetailBinding
import com.privoto.ui.base.BaseListFragment
import com.privoto.ui.base.BaseRecycleViewHolder
import app.common.DateUtils
import app.common.ResourceHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Date

class RechargeFragment : BaseListFragment<RechargeItem, ItemCoinsOutBinding, FragmentListBaseBinding>() {

    override fun getItemLayoutRes(viewType: Int): Int {
        return R.layout.item_coins_out
    }

    private val viewModel by viewModels<PaymentHistoryViewModel>()
    private var job: Job? = null

    /**
     * 创建item view
     */
    private fun createItemView(data: RechargeItem.ItemsBean): View {
        val inflater = LayoutInflater.from(activity)
        val binding = ItemCoinsOutDetailBinding.inflate(inflater)

        // Type "SUBS", in any letter case, selects the subscription icon, colour and label; every
        // other type gets the SDK variants.
        val isSub = data.type.equals("SUBS", ignoreCase = true)

        // 图标
        val drawable = if (isSub) R.drawable.svg_detail_subs else R.drawable.svg_detail_sdk
        binding.iconView.setImageResource(drawable)

        // 标签颜色
        val colorRes = if (isSub) R.color.like_color else R.color.sub_txt_color
        binding.labelText.setTextColor(ResourceHelper.getColor(colorRes))

        try {
            // 转换时间戳为 "HH:mm" 格式
            val time = Date(data.payTime * 1000)
            binding.noteText.text = DateUtils.formatDateWithPattern(time, "HH:mm")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 数值框
        binding.valueText.text = ResourceHelper.getString(
            if (isSub) R.string.icon_recharge_sub else R.string.icon_recharge_sdk
        )

        // A price of 4.99 renders as "- $4.99".
        binding.labelText.text = String.format("- $%s", data.price)

        return binding.root
    }

    override fun bindItem(holder: BaseRecycleViewHolder<ItemCoinsOutBinding>, position: Int, item: RechargeItem?, payloads: List<Any>) {
        if (item == null) return
        val binding = holder.binding
        binding.coinsText.setText(item.date)

        // A recycled holder keeps the previous date's detail views, so clearing first stops them
        // from piling up.
        binding.containerLayout.removeAllViews()
        item.items?.forEach { detailItem ->
            val itemView = createItemView(detailItem)
            binding.containerLayout.addView(itemView)
        }
    }

    override fun itemsMatch(oldItem: RechargeItem, newItem: RechargeItem): Boolean {
        return oldItem.date == newItem.date
    }

    override fun contentsMatch(oldItem: RechargeItem, newItem: RechargeItem): Boolean {
        return false
    }

    private fun loadData() {
        // Cancelling the old job keeps a second collector from submitting to the same adapter.
        job?.cancel()
        job = lifecycleScope.launch {
            viewModel.rechargePages().collectLatest {
                // If the adapter is still null, that page data is dropped.
                adapter?.submitData(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }
}
