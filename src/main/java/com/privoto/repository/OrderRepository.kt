/*
 * Connects an order API and the app database for payment work: it prepares third-party orders,
 * lists payment channels, verifies Google Play purchases, queries transaction status, and pages
 * through recharge and coin records. The two single-request flows are cold and run on the IO
 * dispatcher. Their request starts only when a collector starts, and it repeats for every
 * collector. The paged lists come from Pager instances whose sources request numbered pages.
 * saveOrder is the one method that writes to the database, and it stores an order once its
 * transaction id is known.
 */
package com.privoto.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.network.api.OrderApi
import com.privoto.data.AppDatabase
import com.privoto.data.entity.OrderEntity
import com.privoto.data.model.api.ApiResponse
import com.privoto.data.model.api.ListItemData
import com.privoto.data.model.pay.CoinsOutItem
import com.privoto.data.model.pay.IabSkuEntity
import com.privoto.data.model.pay.PayChannelEntity
import com.privoto.data.model.pay.PayOrderEntity
import com.privoto.data.model.pay.RechargeItem
import com.privoto.data.model.user.User
import com.privoto.ui.base.NetworkPagingDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OrderRepository(
    private val api: OrderApi,
    private val db: AppDatabase,
) {

    /**
     * Emits the whole ApiResponse unchanged, so the caller must check its status. Errors thrown by
     * the API call are not caught here and end the flow with that error.
     */
    fun createThirdOrder(
        productId: String,
        currency: String,
        channelId: Int,
    ): Flow<ApiResponse<PayOrderEntity>> = flow {
        val resp = api.prepareOrder(
            productId = productId,
            currency = currency,
            payChannelId = channelId
        )
        emit(resp)

    }.flowOn(Dispatchers.IO)

    fun fetchNewPayChannel(
        currency: String,
        productId: String,
    ): Flow<List<PayChannelEntity>?> = flow {
        // Only the response's data is emitted and the status is dropped, so a failed or empty
        // reply reaches the collector as null.
        val resp = api.getPayChannels(
            productId = productId,
            currency = currency,
            debug = "0"
        )

        emit(resp.data)
    }.flowOn(Dispatchers.IO)

    /**
     * Returns without any signal when the user or the transaction id is null. It does not switch
     * dispatchers, so the insert runs on the calling thread.
     */
    fun saveOrder(
        user: User?,
        iabSkuEntity: IabSkuEntity,
        payChannel: PayChannelEntity,
        payOrderEntity: PayOrderEntity
    ) {
        if (user == null)
            return
        val transactionId = payOrderEntity.transactionId ?: return
        val order = OrderEntity().apply {
            uid = user.userId
            orderId = transactionId
            // The payment order's channel is stored in both channelName and type.
            channelName = payOrderEntity.channel
            currency = payChannel.currency
            price = payChannel.price.toDouble()
            productId = iabSkuEntity.productId
            productType = iabSkuEntity.type
            region = user.unionCode
            type = payOrderEntity.channel
            createTimeStamp = System.currentTimeMillis()
            state = 1
        }
        db.orderDao().insert(order)
    }


    fun getRecharge(): Flow<PagingData<RechargeItem>> {
        val pageSize = 20
        // The initial load size matches the page size, so the first load asks for 20 items rather
        // than a larger first batch.
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                initialLoadSize = pageSize
            ),
            initialKey = null,
            pagingSourceFactory = {
                object : NetworkPagingDataSource<RechargeItem>() {
                    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListItemData<RechargeItem>? {
                        // Because initialKey is null, the first load has no key and requests page
                        // 1.
                        val page = params.key ?: 1
                        val size = params.loadSize
                        val response = api.getRechargeOrders(
                            page = page,
                            pageSize = size
                        )
                        return response.data
                    }
                }
            }
        ).flow

    }

    /**
     * Passes every value straight through to the API and runs in the caller's coroutine context.
     */
    suspend fun verifyGooglePurchase(
        type: String,
        sku: String,
        purchaseToken: String,
        originalJson: String
    ): ApiResponse<Any> {
        return api.verifyGooglePlayReceipt(
            type = type,
            sku = sku,
            purchaseToken = purchaseToken,
            originalJson = originalJson
        )
    }

    /**
     * Returns the raw response, so the caller reads the status from its contents.
     */
    suspend fun fetchOrderStatus(orderId: String): ApiResponse<String> {
        return api.queryTransaction(orderId)
    }


    fun getCoinsOut(): Flow<PagingData<CoinsOutItem>> {
        val pageSize = 20
        // Uses the same paging setup as getRecharge, but fetches coin records with a fixed type of
        // 0.
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                initialLoadSize = pageSize
            ),
            initialKey = null,
            pagingSourceFactory = {
                object : NetworkPagingDataSource<CoinsOutItem>() {
                    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListItemData<CoinsOutItem>? {
                        val page = params.key ?: 1
                        val size = params.loadSize
                        val response = api.getCoinRecords(
                            page = page,
                            pageSize = size,
                            type = 0
                        )
                        return response.data
                    }
                }
            }
        ).flow
    }
}
