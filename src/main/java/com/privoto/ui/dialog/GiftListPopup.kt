/*
 * Shows a full-width bottom sheet with the coin balance and a horizontally paged list of gifts.
 * GiftPagerAdapter splits giftList into pages of eight, and a PagerSnapHelper makes scrolling
 * settle on one page at a time. Each page holds its own GiftAdapter, which lays its slice out in a
 * four-column grid. Picking a gift or tapping recharge calls the matching listener and then closes
 * the sheet.
 */
package com.privoto.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.common.ResourceHelper
import com.privoto.R
import com.privoto.data.model.pay.VPBProp
import com.privoto.databinding.DialogGiftListBinding
import com.privoto.databinding.ItemGiftBinding
import com.privoto.databinding.ItemGiftPagerBinding
import com.privoto.ui.base.BaseListAdapter
import com.privoto.ui.base.BaseRecycleViewHolder
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class GiftListPopup(
    context: Context,
    private val balance: Long,
    private val giftList: List<VPBProp>,
    private val giftClickListener: (VPBProp) -> Unit,
    private val rechargeClickListener: () -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: DialogGiftListBinding
    private val pagerAdapter = GiftPagerAdapter()
    /**
     * Created on first access, which happens when onCreate attaches it to the pager list.
     */
    private val pageSnapHelper: PagerSnapHelper by lazy {
        PagerSnapHelper()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gift_list
    }

    override fun getPopupWidth(): Int {
        return ResourceHelper.instance.screenWidth
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView) ?: return
        binding.firstText.text = balance.toString()
        binding.recyclerView.run {
            adapter = pagerAdapter
            layoutManager = LinearLayoutManager(this@GiftListPopup.context, LinearLayoutManager.HORIZONTAL, false)
            pageSnapHelper.attachToRecyclerView(this)
        }
        binding.secondText.setOnClickListener {
            rechargeClickListener.invoke()
            dismiss()
        }
    }

    inner class GiftPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Gifts are shown eight per page
        override fun getItemCount(): Int {
            // This is a ceiling division. 19 gifts give 19 / 8 = 2 with remainder 3, so 3 pages.
            // 16 gifts give exactly 2 pages, and an empty list gives 0 pages.
            return if (giftList.size % 8 > 0) {
                giftList.size / 8 + 1
            } else {
                giftList.size / 8
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<ItemGiftPagerBinding>(LayoutInflater.from(parent.context), R.layout.item_gift_pager, parent, false)
            return BaseRecycleViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.sku_list)
            // A new adapter and grid layout manager are built on every bind, so a recycled page
            // view never keeps items from the page it showed before.
            val adapter = GiftAdapter()
            recyclerView.adapter = adapter
            val layoutManager = StaggeredGridLayoutManager(4, RecyclerView.VERTICAL)
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            recyclerView.layoutManager = layoutManager
            // With 19 gifts, position 2 starts at 16 and pageEnd is 24. endIndex is clamped to 19,
            // so the last page shows 3 gifts. The bounds stay valid because getItemCount never
            // yields a page past the list.
            val startIndex = position * 8
            val pageEnd = (position + 1) * 8
            val endIndex = if (giftList.size < pageEnd) giftList.size else pageEnd
            adapter.submitList(giftList.subList(startIndex, endIndex))
        }

    }

    inner class GiftAdapter : BaseListAdapter<VPBProp, ItemGiftBinding>() {
        override fun getLayoutRes(viewType: Int): Int {
            return R.layout.item_gift
        }

        override fun isItemSame(oldItem: VPBProp, newItem: VPBProp): Boolean {
            return false
        }

        override fun isContentSame(oldItem: VPBProp, newItem: VPBProp): Boolean {
            return false
        }

        override fun bindItem(holder: BaseRecycleViewHolder<ItemGiftBinding>, position: Int, data: VPBProp, payloads: List<Any>?) {
            holder.binding.setProp(data)
            // The gift is passed to the listener before the whole popup is dismissed, so the
            // callback still runs even though the sheet closes.
            holder.binding.root.setOnClickListener {
                giftClickListener.invoke(data)
                dismiss()
            }
        }
    }
}
