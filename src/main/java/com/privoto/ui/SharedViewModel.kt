/*
 * Holds app-wide state that many screens share: the user, account, config, products, coins and
 * one-shot call, message and purchase events, all exposed as LiveData. Its init connects config
 * repository streams to that LiveData, registers a call event listener on LiveManager, and starts
 * a one-minute heartbeat loop and a pending-order upload. Network work runs as flows in
 * viewModelScope, and success and error handling is passed to helper functions and handler objects
 * that receive this view model. Google Play purchases are written to a local order table, moved to
 * state 1 once the server accepts them, and moved to state 2 once analytics are logged;
 * checkAndUploadOrder then goes back over the orders the DAO returns as pending.
 */
package com.privoto.ui

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdedex.chat.LiveManager
import com.android.billingclient.api.Purchase
import app.analytics.FacebookAnalytics as PurchaseAnalytics
import app.analytics.AdjustTracker as RevenueTracker
import app.download2.DownloadManager
import app.download2.EmptyDownloadListener
import app.downloader.engine.DownloadTask
import app.prefs.AppPreferences
import app.provider.RepositoryProvider
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privoto.analysis.Tracker
import com.privoto.data.AppDatabase
import com.privoto.data.entity.OrderEntity
import com.privoto.data.entity.VideoVirtualEntity
import com.privoto.data.model.api.ApiResponse
import com.privoto.data.model.call.CallInvitationBean
import com.privoto.data.model.config.MatchConfig
import com.privoto.data.model.message.AgoraMessage
import com.privoto.data.model.pay.IabSkuEntity
import com.privoto.data.model.pay.PropCategory
import com.privoto.data.model.pay.PurchaseNotifyModel
import com.privoto.data.model.pay.VPBProp
import com.privoto.data.model.user.RewardResponse
import com.privoto.data.model.user.User
import com.privoto.data.model.user.UserAccount
import com.privoto.sdk.IMSdk
import com.privoto.ui.ext.SingleLiveEvent
import com.live.message.IMKit
import com.live.message.model.MessageInfo
import io.agora.rtm.RtmMessage
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import util.log.Logger
import com.privoto.ui.updateThirdOrder as syncThirdOrder

class SharedViewModel : ViewModel() {

    val accountRepository = RepositoryProvider.accountRepository()

    internal val anchorRepository = RepositoryProvider.anchorRepository()

    val configRepository = RepositoryProvider.configRepository()

    internal val orderRepository = RepositoryProvider.orderRepository()

    val appDatabase = AppDatabase.getInstance()

    /**
     * Fed only from the raw config stream in init: it holds the first prop category's props,
     * sorted by gemsPrice in ascending order.
     */
    val propsLiveData = MediatorLiveData<List<VPBProp>>()

    val skuLiveData = MediatorLiveData<List<IabSkuEntity>>()

    /**
     * Parsed with Gson from observeConfigValue, and a null or empty config string leaves the last
     * match config in place.
     */
    val matchConfigLiveData = MediatorLiveData<MatchConfig>()

    val messageEvent = SingleLiveEvent<MessageInfo>()

    val agoraMessageLiveData = MediatorLiveData<AgoraMessage>()

    val callInvitationEvent = SingleLiveEvent<CallInvitationBean>()

    val reconnectEvent = SingleLiveEvent<Boolean>()

    val virtualVideoEvent = SingleLiveEvent<VideoVirtualEntity>()

    val purchaseEvent = SingleLiveEvent<PurchaseNotifyModel>()

    val loadingEvent = SingleLiveEvent<Boolean>()

    /**
     * Kept apart from the plain unreadCount counter, and resetUnreadCount sets both to zero.
     */
    val unreadCountLiveData = SingleLiveEvent<Int>()

    /**
     * Null after logout, and checkGooglePlayPurchase skips purchases while no userId is present.
     */
    val userLiveData = MediatorLiveData<User?>()

    val accountLiveData = MediatorLiveData<UserAccount>()

    /** Raised once the signed-in user is known: the login screen then moves on to home. */
    val alertEvent = SingleLiveEvent<Boolean>()

    fun navigateToHome() {
        alertEvent.value = true
    }

    /**
     * Guards fetchConfig against overlapping runs.
     */
    val configLoading = MutableLiveData<Boolean>()

    /**
     * startCallTimer counts this down by one each second while it is above zero, so the countdown
     * never takes it below zero.
     */
    val remainCoinsLiveData = MediatorLiveData<Long>()

    var unreadCount = 0

    /**
     * Refreshed from LiveManager.isInCall at each heartbeat, so isLiveConnected can be up to a
     * minute behind the real call state.
     */
    private var liveConnected = false

    fun isLiveConnected() = liveConnected

    private var callTimer: Timer? = null

    /**
     * Created lazily by checkAndUploadOrder, and its compareAndSet lets only one upload pass hold
     * it at a time.
     */
    private var uploadingFlag: AtomicBoolean? = null

    /**
     * A value of zero lets the next checkAndUploadOrder run at once, which is why
     * checkGooglePlayPurchase resets it after each purchase.
     */
    private var lastUploadTime: Long = 0


    init {
        matchConfigLiveData.addSource(configRepository.observeConfigValue()) {
            Logger.debug("match config:$it")
            if (!it.isNullOrEmpty()) {
                matchConfigLiveData.value = Gson().fromJson(it, MatchConfig::class.java)
            }
        }
        // Only the first category is used: if its vpbProps is null the LiveData becomes null, and
        // if the category list is empty the LiveData is left untouched.
        propsLiveData.addSource(configRepository.observeConfigValueRaw()) {
            Logger.debug("prop:$it")
            if (!it.isNullOrEmpty()) {
                val propCategoryType = object : TypeToken<List<PropCategory>>() {}.type
                val propCategories: List<PropCategory> =
                    Gson().fromJson(it, propCategoryType)
                if (propCategories.isNotEmpty()) {
                    propsLiveData.value = propCategories[0].vpbProps?.sortedBy { it.gemsPrice }
                }
            }
        }
        skuLiveData.addSource(configRepository.observeSkus()) {
            skuLiveData.value = it
        }
        LiveManager.getInstance().setCallEventListener(object : LiveManager.CallEventListener {

            override fun remoteInvitationReceived(bean: CallInvitationBean) {
                // With do-not-disturb on, the invitation is refused right away with the reason
                // doNotDisturb and never reaches remoteInvitationReceived.
                val isDoNotDisturb =
                    AppPreferences.obtainInstance().getBoolean("do_not_disturb")
                if (isDoNotDisturb) {
                    LiveManager.getInstance().refuseInvitation("doNotDisturb")
                    return
                }
                viewModelScope.launch {
                    // Calls the top-level two-argument remoteInvitationReceived, not this
                    // override. The label this@SharedViewModel is needed because a plain this
                    // inside launch would refer to the coroutine scope.
                    remoteInvitationReceived(bean, this@SharedViewModel)
                }
            }

            override fun onTokenExpired() {
                // An expired token is handled by running the whole login again.
                startLoginAgora()
            }

            override fun agoraReceiveMessage(message: RtmMessage?, peerId: String?) {
                viewModelScope.launch {
                    try {
                        // Text that is not valid JSON for AgoraMessage throws, is logged, and
                        // leaves the last message in place.
                        agoraMessageLiveData.value = Gson().fromJson(message?.text, AgoraMessage::class.java)
                    } catch (e: Exception) {
                        Logger.error(e)
                    }
                }
            }
        })

        registerLiveListener()
        heartbeatLoop()
        // lastUploadTime starts at zero, so this first check is never held back by the ten-minute
        // window.
        checkAndUploadOrder()
    }

    val rewardLiveData = MediatorLiveData<RewardResponse>()

    private var active = true

    /**
     * isActive and updateActive both read or write the same active flag.
     */
    var isActive
        get() = active
        set(value) { active = value }

    fun updateActive(active: Boolean) {
        this.active = active
    }

    fun startLoginAgora() {
        viewModelScope.launch {
            LiveManager.getInstance().login(AgoraLoginProvider(this@SharedViewModel), LoginStateObserver(this@SharedViewModel))
        }
    }

    fun registerLiveListener() {
        // Each call adds a listener that only logs download progress, completion and errors.
        DownloadManager.getInstance().addListener(object : EmptyDownloadListener() {
            override fun onProgress(task: DownloadTask, soFarBytes: Int, totalBytes: Int) {
                Logger.debug("downloadVideoVirtual：$soFarBytes")
            }

            override fun onComplete(task: DownloadTask) {
                Logger.debug("downloadVideoVirtual：${task.path}")
            }

            override fun onError(task: DownloadTask, e: Throwable) {
                Logger.error(e)
            }

        })
    }

    /**
     * Unlike resetCallState, this leaves the cancelled Timer in callTimer, and cancelling it again
     * in startCallTimer has no further effect.
     */
    fun cancelCallTimer() {
        callTimer?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        resetCallState()
    }

    /**
     * Called once a call has ended: stops the per-second coin countdown so nothing more is taken.
     */
    fun resetCallState() {
        callTimer?.cancel()
        callTimer = null
    }

    fun startCallTimer() {
        callTimer?.cancel()
        // The first tick comes after one second and then one comes every second, on the Timer's
        // own thread. Each tick moves to Main because LiveData.value must be set there. For
        // example, with 3 coins the value reaches 0 after three ticks; later ticks leave it at 0
        // but still call tickCallTimer.
        callTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    viewModelScope.launch(Dispatchers.Main) {
                        remainCoinsLiveData.value?.let {
                            if (it > 0) {
                                remainCoinsLiveData.value = it - 1
                            }
                        }
                        tickCallTimer()
                    }
                }

            }, 1000L, 1000L)
        }
    }

    /**
     * Sends one beat right away and then one every 60 seconds, until viewModelScope is cancelled
     * when the view model is cleared.
     */
    fun heartbeatLoop() {
        viewModelScope.launch {
            runHeartbeat()
            while (true) {
                delay(60 * 1000)
                runHeartbeat()
            }
        }

    }

    suspend fun runHeartbeat() {
        liveConnected = LiveManager.getInstance().isInCall
        val beats: Flow<ApiResponse<Any>?> = accountRepository.heartbeat(liveConnected)
        beats.onEach {
            Logger.debug("heartbeat:$it")
        }.catch { HeartbeatErrorHandler()(this, it) }.collect {
            it?.let { HeartbeatResponseHandler(this@SharedViewModel)(it) }
        }
    }

    fun loginIM() {
        viewModelScope.launch {
            IMSdk.getInstance().login(LoginIMUserSession(this@SharedViewModel))
        }
    }

    fun fetchProduct() = viewModelScope.launch {
        // onFetchProductError is called without the exception.
        configRepository.fetchProduct().onEach {
        }.catch { onFetchProductError(this@SharedViewModel) }.collect {
            onFetchProductResponse(it, this@SharedViewModel)
        }
    }

    fun resetUnreadCount() {
        unreadCount = 0
        unreadCountLiveData.value = 0
    }

    /**
     * Because collect suspends until the flow completes, and catch absorbs its failure,
     * postDeepLink runs after the config fetch whether it succeeded or failed.
     */
    fun fetchConfig() = viewModelScope.launch {
        // Skips a fetch while another one is still running. The flag is cleared only when
        // fetchConfig emits a value.
        if (configLoading.value == true) {
            return@launch
        }
        configLoading.value = true
        // Each emission first logs in to IM, then calls onFetchConfigSuccess with false.
        accountRepository.fetchConfig().onEach {
            loginIM()
        }.catch { onFetchConfigError(it, this@SharedViewModel) }.collect {
            onFetchConfigSuccess(false, this@SharedViewModel)
        }
        postDeepLink()
    }

    /**
     * Returns the repository's result directly, without launching a coroutine.
     */
    fun getPayChannels(
        currency: String, productId: String,
    ) = orderRepository.fetchNewPayChannel(currency, productId)

    /** Fetches the user's profile and wallet again. */
    fun refresh() {
        fetchUserProfile()
        fetchUserWallet()
    }

    fun fetchUserProfile() = viewModelScope.launch {
        accountRepository.fetchUserProfile().onEach {
        }.catch { onFetchUserProfileError(it, this@SharedViewModel) }.collect {
            // A missing user is published too: the splash screen sends it to login.
            onFetchUserProfileSuccess(it, this@SharedViewModel)
        }
    }

    internal suspend fun postDeepLink() {
        val referrerUrl = AppPreferences.obtainInstance().getString("install_referer")
        // A missing referrer is sent as an empty string. The stored value is removed only after
        // the server emits, so a failed post leaves it in place for a later call.
        accountRepository.postReferer(referrerUrl.orEmpty()).onEach {
            AppPreferences.obtainInstance().remove("install_referer")
        }.catch { Logger.error(it) }.collect {

        }
    }

    fun fetchUserWallet() = viewModelScope.launch {
        accountRepository.fetchUserWallet().onEach {
        }.catch { onFetchUserWalletError(it) }.collect {
            FetchUserWalletAction(this@SharedViewModel)(it)
        }
    }

    fun getReward() {
        viewModelScope.launch {
            accountRepository.getReward().onEach {
            }.catch { GetRewardErrorHandler()(this, it) }.collect {
                GetRewardSuccessHandler(this@SharedViewModel)(it)
            }
        }
    }

    fun sendMessage(anchorId: String) = viewModelScope.launch {
        accountLiveData.value?.run {
            // The free-message balance is lowered locally before the server call, and it does
            // nothing when no account is loaded. The fetchUserWallet at the end then asks the
            // server for the wallet.
            freeMsgBalance = freeMsgBalance - 1
        }
        configRepository.consumeMessageCount(anchorId).onEach {
        }.catch { logSendMessageError(it) }.collect {
            logSendMessageResult(it)
        }
        fetchUserWallet()
    }

    /**
     * Changes the cached UserAccount in place and saves it, and does nothing when no account is
     * loaded.
     */
    fun updateUserRemainCoins(remainCoins: Long) = viewModelScope.launch {
        accountLiveData.value?.let {
            it.gemsBalance = remainCoins
            accountRepository.saveUserAccount(it)
        }
    }

    suspend fun postAccountRecord(
        first: String?, second: String?, third: String?, fourth: String?, fifth: String?,
    ): ApiResponse<Any> = accountRepository.updateProfile(first, second, third, fourth, fifth)

    fun checkGooglePlayPurchase(purchaseList: List<Purchase>?) = viewModelScope.launch {
        // fetchProduct starts its own coroutine and is not awaited, so getAll reads whatever SKUs
        // are already stored.
        fetchProduct()
        val skuList = AppDatabase.getInstance().iabSkuDao().getAll()
        purchaseList?.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // A purchase is matched to a stored SKU only by the first entry of purchase.skus.
                skuList.find { it.productId == purchase.skus[0] }?.let { sku ->
                    val userId = userLiveData.value?.userId ?: return@forEach
                    val order = OrderEntity.createGoogleOrder(
                        purchase, sku, userLiveData.value?.originalCountryCode, userId
                    )
                    val localOrder = AppDatabase.getInstance().orderDao().findByOrderId(order.orderId)
                    // Already reported orders only need the result notification
                    if (localOrder?.state == 2) {
                        notifyPurchase(sku, purchase, true, 0)
                        return@forEach
                    }
                    // A new order is stored before verification, so a record exists even when
                    // verification fails.
                    if (localOrder == null) {
                        AppDatabase.getInstance().orderDao().insert(order)
                    }
                    try {
                        val response = orderRepository.verifyGooglePurchase(
                            sku.type ?: "INAPP", sku.productId, purchase.purchaseToken, purchase.originalJson
                        )
                        // Status 200 and status 3001 both refresh the wallet, remember the channel
                        // and set the order to state 1. The event's success flag, however, comes
                        // from response.isSuccess.
                        if (response.status == 200 || response.status == 3001) {
                            fetchUserWallet()
                            order.channelName?.let {
                                AppPreferences.obtainInstance().putString("last_pay_choice_channel", it)
                            }
                            AppDatabase.getInstance().orderDao().updateState(order.orderId, 1)
                        }
                        notifyPurchase(sku, purchase, response.isSuccess, response.status)
                    } catch (e: Throwable) {
                        Logger.error(e)
                        notifyPurchase(sku, purchase, false, 0)
                    }
                }
                // Clearing lastUploadTime lets the upload below run at once. This also happens for
                // a purchased item that has no matching SKU.
                lastUploadTime = 0
                checkAndUploadOrder()
            }
        }
    }

    private fun notifyPurchase(sku: IabSkuEntity, purchase: Purchase, success: Boolean, code: Int) {
        val model = PurchaseNotifyModel()
        model.productId = sku.productId
        model.purchase = purchase
        model.skuEntity = sku
        model.success = success
        model.code = code
        purchaseEvent.value = model
    }

    /**
     * Logs a purchase only when the code is 200 or 3001 and the stored order is in state 1. It
     * then sets state 2, so a second call for the same order returns early. The revenue tracker
     * uses the stored order's price and currency, with USD as the default; the other two loggers
     * use the passed order's fields.
     */
    internal fun trackPurchase(order: OrderEntity, code: Int) {
        if (code == 200 || code == 3001) {
            try {
                val localOrder = AppDatabase.getInstance().orderDao().findByOrderId(order.orderId) ?: return
                if (localOrder.state != 1) {
                    return
                }
                PurchaseAnalytics.logPurchase(
                    order.channelName, order.productId, order.productType, order.price, order.currency,
                    userLiveData.value?.country
                )
                RevenueTracker.trackRevenue(localOrder.price, localOrder.currency ?: "USD", localOrder.orderId)
                Tracker.logPurchase(
                    order.orderId, order.channelName, order.productId, order.productType, order.price,
                    order.currency
                )
                AppDatabase.getInstance().orderDao().updateState(order.orderId, 2)
            } catch (e: Throwable) {
                Logger.error(e)
            }
        }
    }

    // Runs at most once every ten minutes, guarded against concurrent uploads
    fun checkAndUploadOrder() = viewModelScope.launch {
        // With lastUploadTime at 0, the difference is the whole current time, far above 600000 ms,
        // so the pass runs; a call five minutes after a pass returns here. The timestamp is set
        // before the flag check, so a pass that finds the flag taken still restarts the window.
        if (System.currentTimeMillis() - lastUploadTime < 600000L) {
            return@launch
        }
        lastUploadTime = System.currentTimeMillis()
        if (uploadingFlag == null) {
            uploadingFlag = AtomicBoolean(false)
        }
        if (uploadingFlag?.compareAndSet(false, true) == true) {
            val orders = AppDatabase.getInstance().orderDao().getPendingOrders()
            if (!orders.isNullOrEmpty()) {
                for (order in orders) {
                    // GooglePlay orders are tracked synchronously here. Other channels each get
                    // their own coroutine, so the flag is cleared before those syncs finish.
                    if ("GooglePlay" == order.channelName) {
                        trackPurchase(order, 3001)
                    } else {
                        updateThirdOrder(order)
                    }
                }
            }
            uploadingFlag?.set(false)
        }
    }

    /**
     * The import alias syncThirdOrder lets this private member share its name with the top-level
     * function it calls.
     */
    private fun updateThirdOrder(order: OrderEntity) = viewModelScope.launch {
        Logger.debug("third order:${order.orderId}")
        syncThirdOrder(order)
    }

    fun updateUser(it: User) {
        userLiveData.value = it

        // Pushes the user's id, avatar, name and about text to IMKit, so chat shows the same
        // profile.
        IMKit.updateUserInfo(it.userId, it.avatar, it.userName, it.about)
    }


    fun logout() {
        userLiveData.value = null
        // Resetting configLoading makes sure the first fetchConfig after the next sign-in is not
        // skipped.
        configLoading.value = false
        FirebaseAuth.getInstance().signOut()
        LoginManager.getInstance().logOut()

        LiveManager.getInstance().leaveCall()
        LiveManager.getInstance().logout()

        IMKit.logout()
        AppPreferences.obtainInstance().setUserToken("")
    }
}
