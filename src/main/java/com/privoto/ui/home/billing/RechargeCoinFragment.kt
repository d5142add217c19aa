/*
 * Lets the user buy gem packages through the activity's purchase flow and shows a timed
 * first-charge offer. Creating the fragment makes sure the billing client is connected and has
 * product details. The view then watches the shared view model: the product list is split by
 * placement into the list rows and one first-charge offer, and the offer stays visible only while
 * the reward countdown is above zero. Both the offer and the rows call mainActivity.startPurchase.
 * On success the page is popped; the order callback opens the pay page with the order as JSON.
 */
package com.privoto.ui.home.billing

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.UiHelper
import app.ui.nav.flow.PayDirections
import app.time.TimeFormatter
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.model.pay.IabSkuEntity
import com.privoto.databinding.FragmentRechargeCoinBinding
import com.privoto.databinding.ItemRechargeCoinBinding
import com.privoto.ui.base.BaseFragment
import com.privoto.ui.base.BaseListAdapter
import com.privoto.ui.base.BaseRecycleViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment for purchasing gem / coin packages via Google Play Billing.
 */
class RechargeCoinFragment : BaseFragment<FragmentRechargeCoinBinding>() {

    /** 倒计时任务 */
    private var countdownJob: Job? = null

    /** 商品列表适配器 */
    private val productAdapter = ProductAdapter()

    /** placement 为 1 的商品列表 */
    private val skuList = mutableListOf<IabSkuEntity>()

    override fun getLayout(): Int = R.layout.fragment_recharge_coin

    // ── 生命周期 ──

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 确保 BillingClient 已连接并查询过商品列表
        if (getBillingClient()?.isReady == false) {
            getBillingClient()?.connectIfNotReady()
        }
        // Product details are queried when the list is null or empty, so a filled list is not
        // fetched again.
        if (getBillingClient()?.skuDetailsList.isNullOrEmpty()) {
            getBillingClient()?.querySkuDetails()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBarModel(true)
        // Fragment fields outlive a destroyed view, so the list is emptied before new observers
        // fill it.
        skuList.clear()

        // 观察账户余额变化
        sharedViewModel.accountLiveData.observe(viewLifecycleOwner) { account ->
            dataBinding.hintText.text = account.gemsBalance.toString()
        }

        // 收到 Activity 级别的一次性事件后将其清空
        mainActivity?.anchorInfoEvent?.observe(viewLifecycleOwner) { info ->
            if (info != null) {
                // Clearing the value calls this observer again with null; the null check stops
                // that from looping.
                mainActivity?.anchorInfoEvent?.value = null
            }
        }
        mainActivity?.videoVirtualEvent?.observe(viewLifecycleOwner) { info ->
            if (info != null) {
                mainActivity?.videoVirtualEvent?.value = null
            }
        }

        // 默认关闭首充区域
        dataBinding.enabled = false

        // ── 读取已加载的商品列表 ──
        sharedViewModel.skuLiveData.observe(viewLifecycleOwner) { entities ->
            val skuEntities = entities ?: return@observe
            // Each emission rebuilds the list from scratch, so repeated emissions add no
            // duplicates.
            skuList.clear()
            var firstChargeIconModel: IabSkuEntity? = null
            for (sku in skuEntities) {
                if (sku.placement == 1) skuList.add(sku)
                // With several placement-3 entries, the last one in the list wins.
                if (sku.placement == 3) firstChargeIconModel = sku
            }

            // 首充档位：仅在奖励倒计时大于 0 时显示
            if (firstChargeIconModel != null) {
                // The countdown is read once, when products arrive; a missing reward counts as 0
                // and hides the offer.
                val countDown = sharedViewModel.rewardLiveData.value?.countDown ?: 0
                if ((sharedViewModel.rewardLiveData.value?.countDown ?: 0) > 0) {
                    showFirstReward(countDown, firstChargeIconModel)
                } else {
                    dataBinding.enabled = false
                }
            }

            // Without a placement-3 product, the offer area is hidden whatever the reward state.
            if (firstChargeIconModel == null) dataBinding.enabled = false

            // A copy is submitted because skuList is cleared on the next emission. An empty result
            // leaves the rows already shown in place.
            if (skuList.isNotEmpty()) productAdapter.submitList(skuList.toList())
        }

        // ── 奖励倒计时结束时关闭首充区域 ──
        sharedViewModel.rewardLiveData.observe(viewLifecycleOwner) { response ->
            if (response == null || response.countDown < 1) {
                // This observer can only hide the offer; showing it happens only through the
                // product observer.
                dataBinding.enabled = false
            }
        }

        // 划线
        dataBinding.titleText.paint.flags = dataBinding.titleText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        //  RecyclerView 初始化
        dataBinding.skuList.layoutManager = LinearLayoutManager(context)
        dataBinding.skuList.adapter = productAdapter

        // Requests are made after all observers are registered, so their results reach the
        // handlers above.
        sharedViewModel.fetchProduct()

        sharedViewModel.getReward()
    }

    /**
     * 展示首充档位，并每秒刷新剩余时间直到倒计时结束。
     */
    private fun showFirstReward(countDown: Int, sku: IabSkuEntity) {
        // 显示入口
        dataBinding.enabled = true

        // 渲染 UI
        dataBinding.sku = sku

        // The struck-through original price is the real price divided by the discount, e.g.
        // priceMicros 4,990,000 and discount 0.5 give 9.98.
        val unitPrice = sku.priceMicros / 1E06F / sku.discount
        dataBinding.descText.text   = TimeFormatter.formatDuration(countDown * 1000L)
        dataBinding.titleText.text  = UiHelper.formatPrice(sku.currency, unitPrice.toString())
        dataBinding.titleText.paint.flags = dataBinding.titleText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        // ── 点击购买 ──
        dataBinding.iconImage.setOnClickListener {
            mainActivity?.startPurchase(sku, { success ->
                if (success) {
                    // Setting the reward to null also fires the reward observer, which hides the
                    // offer.
                    sharedViewModel.rewardLiveData.value = null  // 清除奖励数据
                    popIfAtDestination(R.id.rechargeCoinPage)
                }
            }, { order ->
                sharedViewModel.rewardLiveData.value = null
                navigateIfAt(R.id.rechargeCoinPage, PayDirections.gotoPay(Gson().toJson(order)))
            })
        }

        // ── 倒计时 ──
        countdownJob?.cancel()
        // Any earlier countdown is cancelled first so two loops never write the text. The
        // coroutine ends with the view's lifecycle.
        countdownJob = viewLifecycleOwner.lifecycleScope.launch {
            var cur = countDown
            if (cur <= 0) return@launch
            delay(1000)
            while (true) {
                cur--
                withContext(Dispatchers.Main) {
                    dataBinding.descText.text = TimeFormatter.formatDuration(cur * 1000L)
                }
                if (cur <= 0) break
                delay(1000)
            }
        }
    }

    // ── General Sku Adapter ──

    private inner class ProductAdapter :
        BaseListAdapter<IabSkuEntity, ItemRechargeCoinBinding>() {

        override fun getLayoutRes(itemType: Int): Int = R.layout.item_recharge_coin

        /**
         * Rows are matched by productId.
         */
        override fun isItemSame(oldItem: IabSkuEntity, newItem: IabSkuEntity): Boolean =
            oldItem.productId == newItem.productId

        /**
         * Returning false makes every matched row rebind on each submitList.
         */
        override fun isContentSame(oldItem: IabSkuEntity, newItem: IabSkuEntity): Boolean =
            false // 始终视为内容有变化，每次重新绑定

        override fun bindItem(holder: BaseRecycleViewHolder<ItemRechargeCoinBinding>, position: Int, data: IabSkuEntity, payloads: List<Any>?) {
            holder.binding.sku = data

            // The listener is set again on every bind so it buys the product now bound to this
            // row.
            holder.binding.buyButton.setOnClickListener {
                mainActivity?.startPurchase(data, { success ->
                    if (success) popIfAtDestination(R.id.rechargeCoinPage)
                }, { order ->
                    navigateIfAt(R.id.rechargeCoinPage, PayDirections.gotoPay(Gson().toJson(order)))
                })
            }
        }
    }

}
