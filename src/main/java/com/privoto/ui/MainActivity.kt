/*
 * Hosts the app's navigation host and ties it to two view models and the billing manager. It
 * observes shared live data for the user, account, SKU list and purchase results, and keeps the
 * latest user and account in fields that gate gift sending, chat deep links and the coin popup. A
 * purchase starts in startPurchase and goes either to a channel dialog or to the Play billing
 * flow. The result comes back through purchasesUpdateCallback into sharedViewModel and then
 * purchaseEvent, which settles the pending SKU and calls its listener. Fragments call in for
 * loading state, back handling, toasts and popups.
 */
package com.privoto.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.adjust.sdk.Adjust
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.SkuDetails
import com.privoto.App
import com.privoto.R
import com.privoto.data.entity.VideoVirtualEntity
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.config.UpdateInfo
import com.privoto.data.model.gift.TrumpetInfo
import com.privoto.data.model.pay.IabSkuEntity
import com.privoto.data.model.pay.PayChannelEntity
import com.privoto.data.model.pay.PayOrderEntity
import com.privoto.data.model.pay.VPBProp
import com.privoto.data.model.user.User
import com.privoto.data.model.user.UserAccount
import com.privoto.databinding.ActivityMainBinding
import com.privoto.ui.dialog.UpdateDialog
import com.privoto.ui.ext.SingleLiveEvent
import com.privoto.ui.home.billing.DialogPayChannel
import com.privoto.ui.home.billing.InsufficientCoinPopup
import com.live.message.IMKit
import com.live.message.MSG_TYPE_CUSTOM_GIFT
import com.live.message.holder.MessageStatus
import com.live.message.model.GiftMsg
import com.lxj.xpopup.core.BasePopupView
import app.context.AppContextHolder
import app.billing.BillingManager
import app.download2.DownloadManager
import app.core.ui.directions.AppNavDirections
import app.analytics.AppUpdateHelper
import app.common.UiHelper
import app.media.anim.source.PropSourceManager
import app.widget.popup.PopupHelper
import util.log.Logger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    /**
     * Scoped to this activity. The shared model below uses the App instance as its store owner, so
     * it outlives activity recreation and every caller asking that store gets the same instance.
     */
    private val mainViewModel: MainActivityViewModel by viewModels()

    val sharedViewModel: SharedViewModel by lazy {
        ViewModelProvider(
            application as App,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application),
        ).get(SharedViewModel::class.java)
    }

    private lateinit var dataBinding: ActivityMainBinding
    /**
     * Return false to swallow a back press, true to let onBackPressed continue.
     */
    private var backPressHandler: (() -> Boolean)? = null
    /**
     * Holds the coin popup, or any popup given through setPopup; showCoinDialog and dismissPopup
     * close whatever is stored here.
     */
    private var popup: BasePopupView? = null
    private var payChannelDialog: DialogPayChannel? = null

    /**
     * Read from the app component on every access, not cached.
     */
    val billingManager: BillingManager
        get() = (application as App).getAppComponent()

    val navController: NavController?
        get() {
            // Any failure, such as the container not holding a NavHostFragment yet, yields null,
            // so every caller uses safe calls and silently does nothing.
            return try {
                (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
            } catch (throwable: Throwable) {
                null
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also forwarded to activityHelper after the framework's own handling.
        activityHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // A visible loading state is dismissed first, so that back press only hides loading and
        // does not leave the screen.
        if (isLoading) {
            showLoading(false)
            return
        }
        backPressHandler?.let {
            if (!it.invoke()) {
                return
            }
        }
        // Back is also dropped while the view model still reports loading, even after the handler
        // allowed it.
        if (mainViewModel.isLoading.value == true) {
            return
        }
        // The real back press runs 100 ms later, posted on the root view.
        dataBinding.root.postDelayed({
            super.onBackPressed()
        }, 100L)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialized before the first use, since sendGift may start prop downloads through it.
        DownloadManager.init(application)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        dataBinding.viewModel = mainViewModel
        dataBinding.lifecycleOwner = this

        // Connecting starts before the callback is assigned. Purchase updates go through
        // purchasesUpdateCallback once it is set.
        billingManager.connectIfNotReady()
        // A null or empty list means the flow ended without a purchase: loading is hidden, and a
        // failure toast is shown unless the email screen is current. Otherwise verification goes
        // to sharedViewModel, whose purchaseEvent completes the flow.
        billingManager.purchasesUpdateCallback = { purchases ->
            if (purchases.isNullOrEmpty()) {
                Logger.w("onPurchasesUpdated: purchase is Null Or Empty")
                if (navController?.currentDestination?.id != R.id.navigation_email) {
                    showToast(R.string.billing_iap_failed)
                }
                showLoading(false)
            } else {
                sharedViewModel.checkGooglePlayPurchase(purchases)
            }
        }

        // Every event hides loading and consumes the purchase, whatever the product. The listener
        // and toast fire only when the product matches pendingSku, which is then cleared so a
        // later event cannot fire them again. Example: pending product a with an event for b, so
        // the purchase is consumed and no listener is called.
        sharedViewModel.purchaseEvent.observe(this) { event ->
            showLoading(false)
            billingManager.consumePurchase(event)
            pendingSku?.let { sku ->
                if (event.productId == sku.productId) {
                    if (event.success == true) {
                        sharedViewModel.getReward()
                        paymentListener?.invoke(true)
                        showToast(R.string.purchase_succ)
                    } else {
                        paymentListener?.invoke(false)
                        showToast(R.string.purchase_fail)
                    }
                    pendingSku = null
                }
            }
        }

        sharedViewModel.virtualVideoEvent.observe(this, ::onVideoVirtualEntity)
        sharedViewModel.userLiveData.observe(this, ::onUserChanged)
        sharedViewModel.accountLiveData.observe(this, ::onAccountChanged)
        // Reconnect results are routed to onPurchaseResult.
        sharedViewModel.reconnectEvent.observe(this, ::onPurchaseResult)
        sharedViewModel.skuLiveData.observe(this, ::onInAppSkusLoaded)
        sharedViewModel.loadingEvent.observe(this, ::onBillingRefreshRequested)
        mainViewModel.updateInfo.observe(this, ::onUpdateInfo)
        // The result arrives through updateInfo, which can open the upgrade dialog.
        mainViewModel.fetchLatest()

        // Posting waits until the container is attached so navController can resolve; if it is
        // still null, the listener is never registered.
        dataBinding.fragmentContainer.post {
            registerNavListener()
        }
        // Covers cold starts; onNewIntent covers links that arrive while the activity lives.
        handleNotificationIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        payChannelDialog?.dismiss()
        // Pauses all downloads, including prop sources requested by sendGift.
        DownloadManager.pauseAll()
    }

    override fun onNavigateUp(): Boolean {
        return navController?.navigateUp() ?: false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNotificationIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        Adjust.onPause()
    }

    override fun onResume() {
        super.onResume()
        Adjust.onResume()
        // Each resume asks the shared model to check and upload orders.
        sharedViewModel.checkAndUploadOrder()
    }

    /**
     * Used as the fallback whenever billing cannot proceed. The dialog is not cancelable, and its
     * confirm button re-queries SKU details before closing.
     */
    fun showLearnMoreDialog() {
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_learn_more, null, false)
        val builder = AlertDialog.Builder(this)
        builder.setView(inflate)
        val dialog = builder.show()
        dialog.setCancelable(false)
        dialog.show()
        inflate.findViewById<View>(R.id.confirm).setOnClickListener { v ->
            billingManager.querySkuDetails()
            dialog.dismiss()
        }
    }

    /**
     * The flag is ignored, and every request re-queries SKU details.
     */
    private fun onBillingRefreshRequested(needRefability: Boolean) {
        billingManager.querySkuDetails()
    }

    private fun registerNavListener() {
        // screenId tracks the current destination. isActive is false on the seven listed
        // destinations and true on all others.
        navController?.addOnDestinationChangedListener { controller, destination, arguments ->
            mainViewModel.screenId = destination.id
            sharedViewModel.isActive =
                destination.id != R.id.navigation_mine &&
                    destination.id != R.id.navigation_settings &&
                    destination.id != R.id.navigation_map_list &&
                    destination.id != R.id.navigation_call_list &&
                    destination.id != R.id.navigation_video_call &&
                    destination.id != R.id.navigation_video_match &&
                    destination.id != R.id.navigation_level
        }
    }

    private var account: UserAccount? = null
    private var user: User? = null

    private fun onAccountChanged(account: UserAccount?) {
        this.account = account
        // isRobot takes the account's paid flag as is; no account (an unknown session) is unpaid.
        mainViewModel.robotEnabled = account?.paid == true
        // A missing account or balance counts as 0.
        mainViewModel.updateSmiley((this.account?.gemsBalance ?: 0L))
    }

    private fun onUserChanged(user: User?) {
        this.user = user
        // Each user change refetches the config.
        mainViewModel.fetchAibConfig()
    }

    private var firstInAppSku: IabSkuEntity? = null
    private var secondInAppSku: IabSkuEntity? = null
    private var thirdInAppSku: IabSkuEntity? = null

    /**
     * Keeps INAPP entries whose placement is not 3, in list order. The three fields are replaced
     * only when at least three entries remain; otherwise earlier values, possibly null, stay.
     * Example: five SKUs with two passing leaves the fields unchanged, and showCoinDialog then
     * falls back.
     */
    private fun onInAppSkusLoaded(skus: List<IabSkuEntity>) {
        val inAppSkus = ArrayList<IabSkuEntity>()
        skus.forEach { sku ->
            if (sku.type == "INAPP" && sku.placement != 3) {
                inAppSkus.add(sku)
            }
        }
        if (inAppSkus.isNotEmpty() && inAppSkus.size > 2) {
            firstInAppSku = inAppSkus[0]
            secondInAppSku = inAppSkus[1]
            thirdInAppSku = inAppSkus[2]
        }
    }

    private fun onPurchaseResult(success: Boolean) {
        if (success) {
            Toast.makeText(this, R.string.account_restored, Toast.LENGTH_LONG).show()
        }
        // In both cases the stack is popped to the chat list, which stays because inclusive is
        // false, and then home is opened.
        navController?.popBackStack(R.id.navigation_chat_list, false)
        navController?.navigate(
            AppNavDirections.toHome(),
        )
    }

    /**
     * Returns true when the intent has no data or a message link has no userId. It returns false
     * otherwise, including missing or unknown types. Navigation runs later in a coroutine, so the
     * result does not say whether navigation happened.
     */
    fun handleNotificationIntent(intent: Intent?): Boolean {
        if (intent?.data != null) {
            val notificationType = intent.data?.getQueryParameter("notificationType")
            if (notificationType.isNullOrEmpty() == false) {
                when (notificationType) {
                    "message" -> {
                        val userId = intent.data?.getQueryParameter("userId")
                        if (userId.isNullOrEmpty()) {
                            return true
                        }
                        lifecycleScope.launch {
                            // An empty conversation list means there is nothing to open.
                            IMKit.getConversationById(userId).let { list ->
                                if (list.isEmpty()) {
                                    return@launch
                                }
                                val currentDestination = navController?.currentDestination
                                // 当前正在聊天对象的聊天界面
                                if (currentDestination?.id == R.id.chatFragment) {
                                    return@launch
                                }
                                val currentUser = user
                                // The chat route needs the signed-in user's id and avatar, so
                                // nothing happens until the user has loaded.
                                if (currentUser == null) {
                                    return@launch
                                }
                                // If home is not on the back stack, the pop leaves the destination
                                // unchanged and the next check skips navigation.
                                if (navController?.currentDestination?.id != R.id.homeFragment) {
                                    navController?.popBackStack(R.id.homeFragment, false)
                                }
                                if (navController?.currentDestination?.id == R.id.homeFragment) {
                                    // The peer avatar and nickname come from the first
                                    // conversation entry.
                                    val action = AppNavDirections.toChat(
                                        currentUser.userId,
                                        currentUser.avatar,
                                        userId,
                                        list[0].avatar,
                                        list[0].nickname,
                                        "",
                                        "",
                                    )
                                    navController?.navigate(action)
                                }
                            }
                        }
                    }
                }
            }
            return false
        }
        return true
    }

    fun sendGift(
        toUserId: String,
        toUserName: String,
        channelId: String,
        vpbProp: VPBProp,
        listener: InsufficientCoinPopup.InsufficientCoinListener,
    ) {
        // Does nothing until a user has loaded.
        val currentUser = this.user ?: return
        val balance = account?.gemsBalance ?: 0L
        // Example: balance 50 and price 100, so an error toast shows and the coin dialog opens in
        // mode 2 asking for 100.
        if (balance < vpbProp.gemsPrice) {
            showErrorToast(R.string.balance_insufficient)
            showCoinDialog(2, vpbProp.gemsPrice, listener)
            return
        }
        lifecycleScope.launch {
            mainViewModel.sendVpbProp(channelId, toUserId, vpbProp)
                .catch {
                    showErrorToast(R.string.send_gift_failed)
                }
                .collect { response ->
                    if (!response.isSuccess) {
                        showErrorToast(R.string.send_gift_failed)
                        return@collect
                    }
                    // On success the trumpet banner is queued, a gift message stamped with the
                    // current time is sent, the prop animation plays or its source downloads, and
                    // the wallet is refreshed so the next balance check sees the deduction.
                    val trumpetInfo = TrumpetInfo()
                    trumpetInfo.fromName = user?.userName ?: ""
                    trumpetInfo.toName = toUserName
                    trumpetInfo.giftThumb = vpbProp.iconUrl
                    dataBinding.trumpetQueue.enqueue(trumpetInfo)
                    IMKit.sendCustomMsg(
                        GiftMsg(
                            vpbProp.id,
                            toUserId,
                            System.currentTimeMillis().toString(),
                            vpbProp.title,
                            vpbProp.iconUrl,
                            com.live.message.model.User(
                                currentUser.userId,
                                currentUser.userName,
                                currentUser.avatar,
                            ),
                        ),
                        MSG_TYPE_CUSTOM_GIFT,
                        "gift",
                        toUserId,
                    )
                    // The animation plays only when the source is registered or cached; otherwise
                    // the source is downloaded for later.
                    if (PropSourceManager.containsProp(vpbProp) || PropSourceManager.hasCachedSource(vpbProp)) {
                        UiHelper.showPropImage(dataBinding.svgaImage, dataBinding.avatarImage, vpbProp)
                    } else if (!PropSourceManager.hasCachedSource(vpbProp)) {
                        DownloadManager.getInstance().startDownload(PropSourceManager.getCachedPath(vpbProp))
                    }
                    sharedViewModel.fetchUserWallet()
                }
        }
    }

    fun showCoinDialog(
        callMatchOrGift: Int,
        coins: Int,
        listener: InsufficientCoinPopup.InsufficientCoinListener,
    ) {
        // Any earlier popup is closed before a new one is built.
        popup?.dismiss()
        lifecycleScope.launch {
            // Without all three SKUs, the listener's onMoreClicked is called instead of showing
            // the popup.
            if (firstInAppSku == null ||
                secondInAppSku == null ||
                thirdInAppSku == null
            ) {
                listener.onMoreClicked()
                return@launch
            }
            val builder = PopupHelper.Builder(this@MainActivity)
            builder.isDestroyOnDismiss(true)
            // Outside touches and back do not close it; only the popup itself or dismissPopup can.
            builder.dismissOnTouchOutside(false)
            builder.dismissOnBackPressed(false)
            val view = InsufficientCoinPopup(
                this@MainActivity,
                callMatchOrGift,
                coins,
                firstInAppSku!!,
                secondInAppSku!!,
                thirdInAppSku!!,
                listener,
            )
            builder.asCustom(view)
            popup = view.show()
        }
    }

    val currentUser: User?
        get() = user
    val videoVirtualEvent: SingleLiveEvent<VideoVirtualEntity?>
        get() = mainViewModel.videoEntityEvent
    val anchorInfoEvent: SingleLiveEvent<AnchorInfo?>
        get() = mainViewModel.anchorInfoEvent
    val isLoading: Boolean
        get() = mainViewModel.isLoading.value ?: false

    fun setBackPressHandler(runnable: (() -> Boolean)?) {
        backPressHandler = runnable
    }

    fun showToast(@StringRes id: Int) {
        Toast.makeText(this, id, Toast.LENGTH_SHORT).show()
    }

    private var paymentListener: ((Boolean) -> Unit)? = null
    private var pendingSku: IabSkuEntity? = null
    fun startPurchase(data: IabSkuEntity, listener: (Boolean) -> Unit, createOrderListener: (PayOrderEntity) -> Unit) {
        // Both are stored before any check so purchaseEvent can match the result, even when this
        // call ends at the fallback dialog.
        this.paymentListener = listener
        this.pendingSku = data
        // With no SKU details loaded, a re-query starts and the learn-more dialog shows instead of
        // a purchase.
        if (billingManager.skuDetailsList.isNullOrEmpty()) {
            billingManager.querySkuDetails()
            showLearnMoreDialog()
            return
        }
        showLoading(true)
        lifecycleScope.launch {
            // Currency defaults to USD. A failed fetch falls back to an empty list, which leads to
            // in-app billing.
            sharedViewModel.getPayChannels(data.currency ?: "USD", data.productId)
                .catch {
                    showLoading(false)
                    showPayChannels(ArrayList(), data, listener, createOrderListener)
                }
                .collect {
                    showLoading(false)
                    val channels = ArrayList<PayChannelEntity>()
                    // A null result becomes an empty list.
                    it?.let { list -> channels.addAll(list) }
                    showPayChannels(channels, data, listener, createOrderListener)
                }
        }
    }

    fun showPayChannels(payChannelList: List<PayChannelEntity>, data: IabSkuEntity, listener: (Boolean) -> Unit, createOrderListener: (PayOrderEntity) -> Unit) {
        // The channel dialog opens unless the list is empty or holds exactly one channel named
        // GooglePlay. Example: [GooglePlay] goes to billing, [GooglePlay, other] opens the dialog,
        // and [] goes to billing.
        if (payChannelList.isEmpty() == false && (payChannelList[0].channelName != "GooglePlay" || payChannelList.size != 1)) {
            // 3rd party pay channel
            val dialog = DialogPayChannel(this, data, payChannelList, listener, createOrderListener)
            payChannelDialog = dialog
            PopupHelper.Builder(this).apply {
                customHostLifecycle(this@MainActivity.lifecycle)
                isDestroyOnDismiss(true)
                asCustom(dialog)
                dialog.show()
            }
        } else {
            // in app billing pay
            if (data.productId.isEmpty()) {
                showToast(R.string.product_unavailable)
            } else if (!billingManager.isReady) {
                showLearnMoreDialog()
            } else {
                showLoading(true)
                lifecycleScope.launch {
                    var targetSkuDetails: SkuDetails? = null
                    // Linear scan by product id; if several entries match, the last one wins.
                    billingManager.skuDetailsList.forEach {
                        if (data.productId == it.sku) {
                            targetSkuDetails = it
                        }
                    }
                    if (targetSkuDetails == null) {
                        showToast(R.string.product_unavailable)
                        showLoading(false)
                    } else {
                        // The signed-in user's id goes with the purchase; without a user the
                        // coroutine returns here.
                        val responseCode = billingManager.launchPurchaseFlow(this@MainActivity, targetSkuDetails!!, user?.userId ?: return@launch)
                        // On OK the outcome arrives later through purchasesUpdateCallback and
                        // purchaseEvent, not here.
                        if (responseCode == BillingResponseCode.OK) {
                            // Do Nothing
                        } else {
                            showLearnMoreDialog()
                        }
                    }
                }
            }
        }
    }

    fun showLoading(show: Boolean) {
        // The loading value changes inside a coroutine, so it may not be updated yet when this
        // returns.
        lifecycleScope.launch {
            mainViewModel.setLoading(show)
        }
    }

    fun dismissPopup() {
        popup?.dismiss()
    }

    /**
     * The dialog ignores outside touches and back. Its first callback starts the in-app update or
     * opens updateUrl in a viewer, and its second closes this activity.
     */
    fun showUpgradeDialog(info: UpdateInfo) {
        val builder = PopupHelper.Builder(this)
        builder.dismissOnTouchOutside(false)
        builder.dismissOnBackPressed(false)
        builder.customHostLifecycle(lifecycle)
        val dialog = UpdateDialog(
            this,
            info.versionName ?: "",
            info.changelog ?: "",
            info.isForce,
            {
                if (info.internal) {
                    AppUpdateHelper.checkForUpdate(this)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(info.updateUrl))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            },
            {
                finish()
            },
        )
        builder.asCustom(dialog)
        dialog.show()
    }

    fun showErrorToast(@StringRes id: Int) {
        // Uses the application context rather than this activity.
        Toast.makeText(AppContextHolder.getContext(), id, Toast.LENGTH_SHORT).show()
    }

    fun setPopup(popup: BasePopupView) {
        this.popup = popup
    }

    fun sendMessage(anchorId: String, sendMsg: MessageStatus, duration: String = "") {
        // Duration defaults to an empty string.
        IMKit.sendVideoCallMessage(anchorId, sendMsg, duration)
    }

    /**
     * Created during construction with this activity; onActivityResult forwards results to it.
     */
    val activityHelper = AppUpdateHelper(this)

    private fun onUpdateInfo(info: UpdateInfo?) {
        // A null update info shows nothing.
        info ?: return
        showUpgradeDialog(info)
    }

    private fun onVideoVirtualEntity(entity: VideoVirtualEntity) {
        // The entity is published only when the account is not known to be paid; no account counts
        // as unpaid.
        if (account?.paid != true) {
            mainViewModel.videoEntityEvent.value = entity
        }
    }
}
