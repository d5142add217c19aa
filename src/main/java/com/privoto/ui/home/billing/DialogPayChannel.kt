/*
 * A bottom popup that shows one product and lets the user pick a payment channel for it. onCreate
 * fills the header from the product, with counts for the INAPP type and a duration for any other
 * type. It then fills the list from the given channels, or from a single GooglePlay entry when
 * none are given. Tapping a row calls toPlay, which either starts the Play purchase flow through
 * the activity's billing manager or creates a third-party order through the order repository. A
 * successful third-party order is saved, passed to orderCreatedListener and its channel remembered
 * in preferences for highlighting in later dialogs.
 */
package com.privoto.ui.home.billing

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ResourceHelper
import app.common.UiHelper
import app.prefs.AppPreferences
import app.provider.RepositoryProvider
import com.android.billingclient.api.SkuDetails
import com.privoto.R
import com.privoto.data.model.pay.IabSkuEntity
import com.privoto.data.model.pay.PayChannelEntity
import com.privoto.data.model.pay.PayOrderEntity
import com.privoto.databinding.DialogPayChannelBinding
import com.privoto.databinding.ItemPayChannelBinding
import com.privoto.ui.MainActivity
import com.privoto.ui.base.BaseListAdapter
import com.privoto.ui.base.BaseRecycleViewHolder
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import log.util.logError

@SuppressLint("ViewConstructor")
class DialogPayChannel(
    private val mainActivity: MainActivity,
    private val iabSkuEntity: IabSkuEntity,
    private val payChannelList: List<PayChannelEntity>,
    private val listener: (Boolean) -> Unit,
    private val orderCreatedListener: ((PayOrderEntity) -> Unit)
) : BottomPopupView(mainActivity) {

    private val channelAdapter = ChannelAdapter()
    /**
     * Working copy of payChannelList that is handed to the adapter, so the fallback entry can be
     * added without touching the caller's list.
     */
    private val displayChannels = arrayListOf<PayChannelEntity>()
    private val orderRepository = RepositoryProvider.orderRepository()
    /**
     * Stays null until onCreate binds the inflated view, and every use goes through ?. so a failed
     * bind leaves the views untouched instead of crashing.
     */
    private var binding: DialogPayChannelBinding? = null
    override fun getPopupHeight(): Int {
        return ResourceHelper.screenHeightPx / 2
    }

    override fun getPopupWidth(): Int {
        return ResourceHelper.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay_channel
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        //bind iabSku
        if ("INAPP".equals(iabSkuEntity.type, true)) {
            binding?.payDescription?.text = iabSkuEntity.counts.toString()
            // INVISIBLE rather than GONE keeps the title's space in the layout when there is no
            // reward.
            if (iabSkuEntity.rewardCounts > 0) {
                binding?.payTitle?.text = iabSkuEntity.rewardCounts.toString()
                binding?.payTitle?.visibility = View.VISIBLE
            } else {
                binding?.payTitle?.visibility = View.INVISIBLE
            }
            // Discount text is written only when formatRatio gives a non-empty value; otherwise
            // payAmount keeps its layout default.
            UiHelper.formatRatio(iabSkuEntity.discount)?.apply {
                if (isNotEmpty()) {
                    binding?.payAmount?.text = toString()
                }
            }
        } else {
            binding?.payDescription?.text= UiHelper.formatDuration(iabSkuEntity.days, iabSkuEntity.months)
            if (iabSkuEntity.rewardDays > 0) {
                binding?.payAmount?.text = "+ " + ResourceHelper.getFormattedNumberString(R.string.days, iabSkuEntity.rewardDays)
            }
            binding?.payTitle?.visibility = View.INVISIBLE
        }
        // Closing through the icon reports false to the listener before dismissing.
        binding?.payIcon?.setOnClickListener {
            listener.invoke(false)
            dismiss()
        }
        context?.apply {
            binding?.channelList?.layoutManager = LinearLayoutManager(this)
            binding?.channelList?.adapter = channelAdapter
            // Cleared first so a repeated onCreate does not append the channels twice.
            displayChannels.clear()
            displayChannels.addAll(payChannelList)
            if (displayChannels.isEmpty()) {
                displayChannels.add(createGooglePlayChannel(iabSkuEntity))
            }
            channelAdapter.submitList(displayChannels)
        }
    }

    /**
     * Only bonus, name and icon are set, so payChannelId keeps the entity default. The name must
     * match the "GooglePlay" checks in toPlay and bindItem for this entry to take the Play path.
     */
    fun createGooglePlayChannel(iabSkuEntity: IabSkuEntity): PayChannelEntity {
        val payChannelEntity = PayChannelEntity()
        payChannelEntity.addedBonus = iabSkuEntity.rewardCounts
        payChannelEntity.channelName = "GooglePlay"
        payChannelEntity.icon = "http://cdn.example/icon/pay/googlepay_logo.png"
        return payChannelEntity
    }

    private fun toPlay(payChannelEntity: PayChannelEntity) {
        mainActivity.showLoading(true)
        if ("GooglePlay".equals(payChannelEntity.channelName, true)) {
            if (iabSkuEntity.productId.isEmpty()) {
                mainActivity.showLoading(false)
                mainActivity.showErrorToast(R.string.no_find_product)
                return
            }
            // When billing is not ready, a reconnect is started and the tap is dropped, so the
            // user has to tap again once connected.
            if (!mainActivity.billingManager.isReady) {
                mainActivity.showLoading(false)
                mainActivity.billingManager.connectIfNotReady()
                mainActivity.showErrorToast(R.string.not_connected_google_play)
                return
            }
            lifecycleScope.launch {
                var skuDetails: SkuDetails? = null
                //skuDetailsList in Mainthread
                for (sku in mainActivity.billingManager.skuDetailsList) {
                    if (iabSkuEntity.productId == sku.sku) {
                        skuDetails = sku
                    }
                }
                if (skuDetails == null) {
                    mainActivity.showLoading(false)
                    mainActivity.showErrorToast(R.string.no_find_product)
                } else {
                    skuDetails?.apply {
                        // The purchase flow starts only when a current user with a non-null userId
                        // exists; otherwise no message is shown but the dialog is still dismissed.
                        // A non-zero result from launchPurchaseFlow is treated as failure.
                        mainActivity.sharedViewModel.userLiveData.value?.apply {
                            userId?.also {
                                if (0 != mainActivity.billingManager.launchPurchaseFlow(mainActivity, skuDetails, it)) {
                                    mainActivity.showErrorToast(R.string.no_find_product)
                                }
                            }
                        }
                    }
                }
                // Runs on every path inside this coroutine, including the not-found case.
                dismiss()
            }
        } else {
            lifecycleScope.launch {
                // Currency comes from the "gp_currency" preference, with "USD" used both when the
                // key is missing and when it reads null.
                orderRepository.createThirdOrder(iabSkuEntity.productId, AppPreferences.obtainInstance().getStringOrDefault("gp_currency", "USD") ?: "USD", payChannelEntity.payChannelId)
                    .catch { e ->
                        e.logError()
                        mainActivity.showLoading(false)
                        // On a failed request the dialog stays open so another channel can be
                        // tried.
                        mainActivity.showErrorToast(R.string.no_find_product)
                    }.collect { response ->
                        mainActivity.showLoading(false)
                        // A missing data body and a non-empty errorMsg both end in the same toast
                        // and keep the dialog open.
                        response.data?.also {
                            if (it.errorMsg.isNullOrEmpty()) {
                                it.channel?.apply {
                                    // Saved so a later ChannelAdapter marks this channel as
                                    // checked.
                                    AppPreferences.obtainInstance().putString("last_pay_choice_channel", this)
                                }
                                orderRepository.saveOrder(mainActivity.currentUser, iabSkuEntity, payChannelEntity, it)
                                orderCreatedListener.invoke(it)
                                dismiss()
                            } else {
                                mainActivity.showErrorToast(R.string.no_find_product)
                            }
                        } ?: mainActivity.showErrorToast(R.string.no_find_product)
                    }
            }
        }
    }

    inner class ChannelAdapter : BaseListAdapter<PayChannelEntity, ItemPayChannelBinding>() {
        /**
         * Read once when the adapter is built with the dialog, so a choice saved during this
         * dialog only shows in a later one.
         */
        private val lastChoiceChannel = AppPreferences.obtainInstance().getString("last_pay_choice_channel")
        override fun getLayoutRes(viewType: Int): Int = R.layout.item_pay_channel

        override fun isItemSame(oldItem: PayChannelEntity, newItem: PayChannelEntity): Boolean = oldItem.payChannelId == newItem.payChannelId

        /**
         * Returning false makes every diff rebind matching rows, which refreshes the checked state
         * and price tag.
         */
        override fun isContentSame(oldItem: PayChannelEntity, newItem: PayChannelEntity): Boolean = false

        override fun bindItem(holder: BaseRecycleViewHolder<ItemPayChannelBinding>, position: Int, data: PayChannelEntity, payloads: List<Any>?) {
            holder.binding.channel = data
            // Reset before the check because holders are recycled and could still show an earlier
            // row's state.
            holder.binding.checked = false
            if (data.channelName == lastChoiceChannel) {
                holder.binding.checked = true
            }
            // A third-party channel with price 5 shows its own formatted price with its currency;
            // GooglePlay, or any channel with price 0, shows the product's price string instead.
            if (data.price > 0 && data.channelName != "GooglePlay") {
                holder.binding.tagText.text = (UiHelper.formatPrice(data.currency, data.price.toString()))
            } else {
                holder.binding.tagText.text = iabSkuEntity.price
            }
            holder.binding.root.setOnClickListener {
                toPlay(data)
            }
        }

    }
}
