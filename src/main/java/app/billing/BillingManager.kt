/*
 * Wraps one Play Billing client for the whole app: it connects the client, loads product prices
 * and existing purchases, launches purchase flows and consumes one-time products. A successful
 * connection drives the flow, because onBillingSetupFinished fires the product-detail and purchase
 * queries. Their asynchronous answers come back to this same object, which is the listener for all
 * of them. Product details update stored prices and skuDetailsList. Purchases from queries and
 * from the purchase flow both pass through processPurchases to the caller-set
 * purchasesUpdateCallback. One instance is shared through getInstance.
 */
package app.billing

import android.app.Activity
import android.app.Application
import app.prefs.AppPreferences
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.privoto.data.AppDatabase
import com.privoto.data.model.pay.PurchaseNotifyModel
import util.log.Logger

class BillingManager private constructor(app: Application) : PurchasesUpdatedListener, BillingClientStateListener,
    SkuDetailsResponseListener, PurchasesResponseListener {

    /**
     * Built once in init with this object as the purchase listener, so every purchase flow result
     * arrives at onPurchasesUpdated; pending purchases are enabled.
     */
    private val billingClient: BillingClient

    /**
     * Filled only by onSkuDetailsResponse, which appends rather than replaces, and nothing here
     * clears it, so a second successful query adds its entries again.
     */
    val skuDetailsList: MutableList<SkuDetails> = mutableListOf()

    /**
     * Receives every list passed to processPurchases, including null or empty ones.
     */
    var purchasesUpdateCallback: ((List<Purchase>?) -> Unit)? = null
    /**
     * Invoked by queryPurchases right after both queries are started, before either result has
     * arrived.
     */
    var purchasesQueriedCallback: (() -> Unit)? = null

    init {
        billingClient = BillingClient.newBuilder(app.applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
    }

    // start connection if not ready, if connection successful -> onBillingSetupFinished() will be invoked
    fun connectIfNotReady() {
        Logger.log("ON_CREATE")
        if (!billingClient.isReady) {
            Logger.log("BillingClient: Start connection...")
            billingClient.startConnection(this)
        }
    }

    val isReady: Boolean
        get() = billingClient.isReady

    /**
     * Called when Purchases are updated eg. new purchases initiated on the play store.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        Logger.log("onPurchasesUpdated: ${billingResult.responseCode} ${billingResult.debugMessage}")

        // The response code is only logged; the list is forwarded whatever the result, so a
        // cancelled flow still reaches processPurchases with its possibly null list.
        processPurchases(purchases)
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchasesList: MutableList<Purchase>
    ) {
        // Called once per queryPurchasesAsync request, so each queryPurchases call leads to two
        // calls here, one for subscriptions and one for in-app products.
        processPurchases(purchasesList)
    }

    /**
     * 当 BillingClient 的连接状态发生变化时调用的方法。
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Logger.log("onBillingSetupFinished: $responseCode $debugMessage")
        // Only OK starts the queries; any other code is just logged and no retry happens here.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Both queries are asynchronous; their results return through onSkuDetailsResponse
                // and onQueryPurchasesResponse.
                querySkuDetails()
                queryPurchases()
            }
        }
    }

    /**
     * Receives the SkuDetails requested in [querySkuDetails].
     */
    override fun onSkuDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: MutableList<SkuDetails>?
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Logger.log("onSkuDetailsResponse: $responseCode $debugMessage")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                    Logger.log("onSkuDetailsResponse:Found null SkuDetails.")
                } else {
                    Logger.log("onSkuDetailsResponse: Found " + skuDetailsList.size + " SkuDetails")
                    // The stored currency comes from the first entry only, and each non-empty
                    // response overwrites the key, so when both the INAPP and SUBS queries answer,
                    // the later one wins.
                    AppPreferences.obtainInstance().putString("gp_currency",skuDetailsList[0].priceCurrencyCode)
                    for (skuDetails in skuDetailsList) {
                        Logger.log("SkuDetails: $skuDetails")
                        with(AppDatabase.getInstance().iabSkuDao()) {
                            // Writes the Play price into the local SKU row for that product id;
                            // for example, a product at 0.99 USD stores its formatted price text,
                            // 990000 micros and "USD".
                            updatePrice(
                                skuDetails.sku,
                                skuDetails.price,
                                skuDetails.priceAmountMicros,
                                skuDetails.priceCurrencyCode
                            )
                        }
                    }

                    this.skuDetailsList.addAll(skuDetailsList)
                }
            }
            // Both error groups only log, so nothing is retried and neither the database nor
            // skuDetailsList changes.
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                Logger.log("onSkuDetailsResponse: $responseCode $debugMessage")
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR -> {
                Logger.log("onSkuDetailsResponse: $responseCode $debugMessage")
            }
        }
    }

    /**
     * Consumes the in-app purchase of a notified order when it succeeded or the server returned code 3001.
     */
    fun consumePurchase(entity: PurchaseNotifyModel?) {
        if (entity == null) {
            return
        }
        // For example, success false with code 3001 still consumes, while success null with any
        // other code returns without consuming.
        if (entity.success == true || entity.code == 3001) {
            // Only the INAPP type is consumed, matched regardless of case; subscriptions or a null
            // skuEntity skip consumption.
            if ("INAPP".equals(entity.skuEntity?.type, true)) {
                // Without a purchase token there is nothing to consume, so the method returns
                // silently.
                val token = entity.purchase?.purchaseToken ?: return
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(token)
                    .build()
                // The consume result arrives asynchronously and is only logged.
                billingClient.consumeAsync(consumeParams) { result, purchaseToken ->
                    logConsumeResult(result, purchaseToken)
                }
            }
        }
    }

    fun isPurchaseListEmpty(purchases: List<Purchase>?): Boolean {
        return purchases == null || purchases.isEmpty()
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        // Not being ready is only logged; the launch is still attempted and its response code is
        // returned to the caller.
        if (!billingClient.isReady) {
            Logger.log("launchBillingFlow: BillingClient is not ready")
        }
        val billingResult = billingClient.launchBillingFlow(activity, params)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Logger.log("launchBillingFlow: BillingResponse $responseCode $debugMessage")
        return responseCode
    }

    /**
     * Query Google Play Billing for existing purchases.
     */
    fun queryPurchases() {
        // As in launchBillingFlow, not being ready is only logged and both queries are still sent.
        if (!billingClient.isReady) {
            Logger.log("queryPurchases: BillingClient is not ready")
        }

        // 查询订阅
        Logger.log("queryPurchases: SUBS")
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, this)

        // 查询内购
        Logger.log("queryPurchases: INAPP")
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, this)

        purchasesQueriedCallback?.invoke()
    }

    /**
     * Query Google Play Billing for SkuDetails.
     */
    fun querySkuDetails() {
        Logger.log("querySkuDetails")

        val inappProductIds = mutableListOf<String>()
        // Null or empty product ids are dropped, and if none remain no request is sent for that
        // type.
        AppDatabase.getInstance().iabSkuDao().getProductIdsByType("INAPP")?.forEach {
            if (!it.isNullOrEmpty()) {
                inappProductIds.add(it)
            }
        }
        if (inappProductIds.isNotEmpty()) {
            val inappParams = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.INAPP)
                .setSkusList(inappProductIds)
                .build()
            // Both types answer through onSkuDetailsResponse, so one call can produce up to two
            // responses there.
            billingClient.querySkuDetailsAsync(inappParams, this)
        }

        val subsProductIds = mutableListOf<String>()
        AppDatabase.getInstance().iabSkuDao().getProductIdsByType("SUBS")?.forEach {
            if (!it.isNullOrEmpty()) {
                subsProductIds.add(it)
            }
        }
        if (subsProductIds.isNotEmpty()) {
            val subsParams = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.SUBS)
                .setSkusList(subsProductIds)
                .build()
            billingClient.querySkuDetailsAsync(subsParams, this)
        }
    }

    /**
     * userId goes into the flow as the account identifier; the result is the launch response code
     * from launchBillingFlow.
     */
    fun launchPurchaseFlow(activity: Activity, skuDetails: SkuDetails, userId: String): Int {
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            // set up a unique identifier for each user doing transactions
            .setObfuscatedAccountId(userId)
            .build()
        return launchBillingFlow(activity, flowParams)
    }

    fun processPurchases(purchases: List<Purchase>?) {
        // With a null list this logs "null" as the count.
        Logger.log("processPurchases: ${purchases?.count()} purchase(s)")
        // The callback runs before the empty check, which only logs and does not stop delivery.
        purchasesUpdateCallback?.invoke(purchases)
        if (isPurchaseListEmpty(purchases)) {
            Logger.log("processPurchases: Purchase list has not changed")
        }
    }

    companion object {
        private fun logConsumeResult(result: BillingResult, token: String) {
            Logger.log("consumeSku result:%s,debug msg:%s", result.responseCode, result.debugMessage)
        }

        /**
         * Volatile, so a thread that reads the instance without taking the lock sees a fully built
         * object.
         */
        @Volatile private var instance: BillingManager? = null

        /**
         * Double-checked locking: the unlocked read avoids the lock once the instance exists, and
         * the second read inside synchronized stops two threads from both constructing one. app is
         * used only by the call that creates the instance.
         */
        fun getInstance(app: Application): BillingManager {
            // if the instance is not null, return it,
            // otherwise create a new instance
            return instance ?: synchronized(this) {
                instance ?: BillingManager(app).apply {
                    instance = this
                }
            }
        }
    }

    /**
     * Called when this class loses connection to Google Play Billing.
     */
    override fun onBillingServiceDisconnected() {
        Logger.log("onBillingServiceDisconnected")
        // Reconnects immediately on every disconnect; a successful reconnect runs both queries
        // again through onBillingSetupFinished.
        billingClient.startConnection(this)
    }
}
