/*
 * Builds a VIP purchase screen with two parts: a swipeable banner of four fixed benefit pages with
 * dot indicators and a changing backdrop, and a three-column grid of products taken from the
 * shared view model's SKU data. The banner, dots and backdrop are all indexed by page position
 * into vipBeans. Grid taps update selectedIndex, which decides both cell styling and which product
 * the purchase tap sends to the main activity's startPurchase. While the view is alive it also
 * clears the activity's anchor and video events as soon as they carry a value.
 */
package com.privoto.ui.home.billing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.model.pay.IabSkuEntity
import com.privoto.databinding.FragmentRechargeVipBinding
import com.privoto.databinding.ItemPagerVipTopBinding
import com.privoto.databinding.ItemRechargeVipBinding
import com.privoto.ui.base.BaseFragment
import com.privoto.ui.base.BaseListAdapter
import com.privoto.ui.base.BaseRecycleViewHolder

import app.common.ResourceHelper
import app.ui.nav.flow.PayNavDirections

class RechargeVipFragment : BaseFragment<FragmentRechargeVipBinding>() {

    override fun getLayout(): Int {
        return R.layout.fragment_recharge_vip
    }

    /**
     * Inner class so that binding and click handling read and write the fragment's selectedIndex
     * directly.
     */
    inner class ProductAdapter :
        BaseListAdapter<IabSkuEntity, ItemRechargeVipBinding>() {
        override fun bindItem(
            holder: BaseRecycleViewHolder<ItemRechargeVipBinding>,
            position: Int,
            item: IabSkuEntity,
            payloads: List<Any>?
        ) {
            holder.binding.sku = item
            // The cell whose position equals selectedIndex gets the selected background, a visible
            // discount label and white text. Every other cell gets the default background, a
            // hidden discount label and orange price text.
            if (position == selectedIndex) {
                holder.binding.rootLayout.setBackgroundResource(R.drawable.item_recharge_vip_selected)
                holder.binding.discountText.visibility = View.VISIBLE
                holder.binding.durationText.setTextColor(ResourceHelper.getColor(R.color.white))
                holder.binding.monthlyPriceText.setTextColor(ResourceHelper.getColor(R.color.white))
                holder.binding.priceText.setTextColor(ResourceHelper.getColor(R.color.white))
            } else {
                holder.binding.rootLayout.setBackgroundResource(R.drawable.item_recharge_vip_default)
                holder.binding.discountText.visibility = View.GONE
                holder.binding.durationText.setTextColor(ResourceHelper.getColor(R.color.black_28))
                holder.binding.monthlyPriceText.setTextColor(ResourceHelper.getColor(R.color.black_28))
                holder.binding.priceText.setTextColor(ResourceHelper.getColor(R.color.orange))
            }
            // The position is captured at bind time. A full dataset change restyles both the old
            // and the new selected cell, so tapping the third cell sets selectedIndex to 2 and
            // rebinds every cell.
            holder.binding.root.setOnClickListener {
                selectedIndex = position
                notifyDataSetChanged()
            }
        }

        override fun getLayoutRes(viewType: Int): Int {
            return R.layout.item_recharge_vip
        }

        /**
         * Items count as the same entry when their productId matches, whatever their position in
         * the list.
         */
        override fun isItemSame(oldItem: IabSkuEntity, newItem: IabSkuEntity): Boolean {
            return oldItem.productId == newItem.productId
        }

        /**
         * Returning false marks every matched item as changed, so each submitList rebinds it.
         */
        override fun isContentSame(oldItem: IabSkuEntity, newItem: IabSkuEntity): Boolean {
            return false
        }
    }

    /**
     * Index into the adapter's current list, not a product id. Grid styling and the purchase tap
     * both read it.
     */
    private var selectedIndex = 0
    private var vipBeans = mutableListOf<VipBean>()

    /**
     * The four pages are built when the fragment is constructed, before any view exists. Their
     * order fixes the page index that showIndex and the indicators refer to.
     */
    init {
        vipBeans.add(
            VipBean(
                R.string.unlock_vip_language_items,
                R.string.unlock_vip_language_items_tips,
                R.mipmap.bg_vip_unlock_language,
                R.mipmap.ic_vip_unlock_language
            )
        )
        vipBeans.add(
            VipBean(
                R.string.unlock_vip_private_video,
                R.string.unlock_vip_private_video_tips,
                R.mipmap.bg_vip_unlock_video,
                R.mipmap.ic_vip_unlock_video
            )
        )
        vipBeans.add(
            VipBean(
                R.string.unlock_vip_free_message,
                R.string.unlock_vip_free_message_tips,
                R.mipmap.bg_vip_unlock_message,
                R.mipmap.ic_vip_unlock_message
            )
        )
        vipBeans.add(
            VipBean(
                R.string.unlock_vip_premium_logo,
                R.string.unlock_vip_premium_logo_tips,
                R.mipmap.bg_vip_unlock_logo,
                R.mipmap.ic_vip_unlock_logo
            )
        )
    }

    /**
     * Holds only resource ids, which are resolved when a page is created or selected.
     */
    class VipBean(
        var title: Int,
        var subtitle: Int,
        var backgroundImg: Int,
        var iconImg: Int
    )

    /**
     * One dot per banner page, in the same order as vipBeans, so a pager position can index this
     * list directly.
     */
    private var indicators = mutableListOf<TextView>()

    inner class VipTopAdapter(private var mContext: Context, private var vipBeanList: List<VipBean>) :
        PagerAdapter() {

        /**
         * Each position's page view is created once and kept. destroyItem removes it from the
         * pager but not from this map, so instantiateItem re-adds the same view.
         */
        private val viewCache: MutableMap<Int, View> = HashMap()

        override fun destroyItem(viewGroup: ViewGroup, position: Int, obj: Any) {
            viewGroup.removeView(obj as View)
        }

        override fun getCount(): Int {
            return vipBeanList.size
        }

        override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
            var view = viewCache[position]
            if (null == view) {
                view = createPageView(position)
                viewCache[position] = view
            }
            viewGroup.addView(view)
            return view
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        /**
         * Overwritten by every createPageView call, so it refers only to the most recently created
         * page.
         */
        private lateinit var vipTopPagerBinding: ItemPagerVipTopBinding

        /**
         * Inflates without a parent; instantiateItem attaches the result to the pager.
         */
        private fun createPageView(position: Int): View {
            vipTopPagerBinding = ItemPagerVipTopBinding.inflate(LayoutInflater.from(mContext), null, false)
            val item = vipBeanList[position]
            vipTopPagerBinding.iconView.setImageResource(item.iconImg)
            vipTopPagerBinding.subtitleText.setText(item.title)
            vipTopPagerBinding.titleText.setText(item.subtitle)
            return vipTopPagerBinding.root
        }

    }

    val productAdapter = ProductAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBarModel(true)
        // Without a main activity the method returns here and nothing below is bound.
        val activity = getMainActivity() ?: return
        // Setting the value back to null consumes each non-null event once. The null emission this
        // triggers is ignored by the check.
        getMainActivity()?.anchorInfoEvent?.observe(viewLifecycleOwner) {
            if (it != null) {
                getMainActivity()?.anchorInfoEvent?.value = null
            }
        }
        getMainActivity()?.videoVirtualEvent?.observe(viewLifecycleOwner) {
            if (it != null) {
                getMainActivity()?.videoVirtualEvent?.value = null
            }
        }
        // Only SKUs with placement 2 are kept, in their original order.
        sharedViewModel.skuLiveData.observe(viewLifecycleOwner) {
            val list = mutableListOf<IabSkuEntity>()
            it.forEach { sku ->
                if (sku.placement == 2) {
                    if (sku.selected == 1) {
                        selectedIndex++
                    }
                    list.add(sku)
                }
            }
            productAdapter.submitList(list)
        }

        // Three columns, so six products lay out as two rows.
        dataBinding.vipList.layoutManager = GridLayoutManager(activity, 3)
        dataBinding.vipList.adapter = productAdapter

        // Falls back to 0 only when the fragment has no arguments bundle. A bundle without the key
        // makes fromBundle throw.
        val showIndex = arguments?.let { RechargeVipFragmentArgs.fromBundle(it).showIndex } ?: 0

        // The fragment instance and this list can outlive its view, so dots from an earlier view
        // are dropped before rebuilding.
        indicators.clear()
        dataBinding.bannerLayout.removeAllViews()

        // Each dot is 6dp square with 3dp on each side, taking 12dp of row width.
        for (i in 0 until vipBeans.size) {
            val indicator = TextView(activity)
            if (i == showIndex) {
                indicator.setBackgroundResource(R.drawable.shape_tab_indicator_selected)
            } else {
                indicator.setBackgroundResource(R.drawable.shape_tab_indicator_default)
            }
            val layoutParams = LinearLayout.LayoutParams(
                ResourceHelper.dpToPx(6f),
                ResourceHelper.dpToPx(6f),
            )
            layoutParams.setMargins(
                ResourceHelper.dpToPx(3f),
                0,
                ResourceHelper.dpToPx(3f),
                0
            )
            indicator.layoutParams = layoutParams
            dataBinding.bannerLayout.addView(indicator)
            indicators.add(indicator)
        }
        val vipTopAdapter = VipTopAdapter(activity, vipBeans)
        dataBinding.bannerPager.adapter = vipTopAdapter
        dataBinding.bannerPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Restyles every dot so that only the one at position is selected, then swaps the
            // backdrop. Position stays within vipBeans because the adapter has exactly
            // vipBeans.size pages.
            override fun onPageSelected(position: Int) {
                for (i in 0 until indicators.size) {
                    if (position == i) {
                        indicators[i].setBackgroundResource(R.drawable.shape_tab_indicator_selected)
                    } else {
                        indicators[i].setBackgroundResource(R.drawable.shape_tab_indicator_default)
                    }
                }
                dataBinding.backImage.setImageResource(vipBeans[position].backgroundImg)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // ViewPager reports onPageSelected only when this differs from the current page, so a
        // showIndex of 0 does not run the listener above.
        dataBinding.bannerPager.currentItem = showIndex

        // The bounds check makes the tap do nothing while the list is empty or shorter than
        // selectedIndex + 1.
        dataBinding.titleText.setOnClickListener {
            if (productAdapter.items.size > selectedIndex) {
                val selectedItem = productAdapter.items[selectedIndex]
                val mainActivity = getMainActivity()
                mainActivity?.startPurchase(
                    selectedItem,
                    {
                        // Pops only while this fragment is still the current destination.
                        popIfAtDestination(R.id.rechargeVipFragment)
                    },
                    {
                        // The callback's value is serialized with Gson and passed as the pay
                        // destination's argument, again only while this fragment is still current.
                        navigateIfAt(
                            R.id.rechargeVipFragment,
                            PayNavDirections.gotoPay(Gson().toJson(it))
                        )
                    },
                )
            }
        }

    }

}
