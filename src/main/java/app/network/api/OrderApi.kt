/*
 * Declares the payment and record endpoints: Google Play receipt verification, transaction lookup,
 * order preparation, pay channels and paged histories. Order preparation and the pay-channel list
 * both take a productId and a currency. The two history lists use p and pagesize paging.
 */
package app.network.api

import com.privoto.data.model.api.ApiResponse
import com.privoto.data.model.api.ListItemData
import com.privoto.data.model.pay.CoinsOutItem
import com.privoto.data.model.pay.PayChannelEntity
import com.privoto.data.model.pay.PayOrderEntity
import com.privoto.data.model.pay.RechargeItem
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderApi {
    /**
     * The purchase's type, sku, purchaseToken and the raw JSON are posted as form fields. The
     * reply payload is left untyped as Any.
     */
    @FormUrlEncoded
    @POST("/pay/iap/receipt/verify/googleplay")
    suspend fun verifyGooglePlayReceipt(
        @Field("type") type: String,
        @Field("sku") sku: String,
        @Field("purchaseToken") purchaseToken: String,
        @Field("originalJson") originalJson: String
    ): ApiResponse<Any>

    @GET("/x/verify")
    suspend fun queryTransaction(@Query("transactionId") transactionId: String): ApiResponse<String>

    /**
     * payChannelId is an Int, while productId and currency are strings. The result is decoded into
     * PayOrderEntity.
     */
    @FormUrlEncoded
    @POST("/pay/prepare")
    suspend fun prepareOrder(
        @Field("productId") productId: String,
        @Field("currency") currency: String,
        @Field("payChannelId") payChannelId: Int
    ): ApiResponse<PayOrderEntity>

    /**
     * The extra query parameter t, taken from type, is sent alongside the paging parameters.
     */
    @GET("/my/records")
    suspend fun getCoinRecords(
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int,
        @Query("t") type: Int
    ): ApiResponse<ListItemData<CoinsOutItem>>

    @GET("/pay/orders")
    suspend fun getRechargeOrders(
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<ListItemData<RechargeItem>>

    /**
     * productId, currency and debug are all sent as string query parameters, and the response is
     * decoded as a plain List of PayChannelEntity.
     */
    @GET("/x/info")
    suspend fun getPayChannels(
        @Query("productId") productId: String,
        @Query("currency") currency: String,
        @Query("debug") debug: String
    ): ApiResponse<List<PayChannelEntity>>

}
