/*
 * Declares configuration and miscellaneous endpoints: gifts, the AIB config, products, tabs, the
 * update check and message replies. Each call returns its payload inside ApiResponse, and lists
 * are decoded as plain Lists rather than paged ListItemData.
 */
package app.network.api

import com.privoto.data.model.api.ApiResponse
import com.privoto.data.model.config.AIBConfig
import com.privoto.data.model.config.TabInfo
import com.privoto.data.model.config.UpdateInfo
import com.privoto.data.model.pay.IabSkuEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** 配置/杂项 */
interface ConfigApi {
    @FormUrlEncoded
    @POST("/my/gift/consume")
    suspend fun consumeGift(
        @Field("channel") channel: String?,
        @Field("giftid") giftId: String,
        @Field("to_uid") toUid: String
    ): ApiResponse<Any>

    @GET("/pull/aib/config")
    suspend fun getAibConfig(): ApiResponse<AIBConfig>

    @GET("/pay/products")
    suspend fun getProducts(): ApiResponse<List<IabSkuEntity>>

    @GET("/pull/tabs")
    suspend fun getTabs(): ApiResponse<List<TabInfo>>

    /**
     * The package name and the debug flag go out as query parameters. Here debug is an Int, while
     * OrderApi.getPayChannels takes debug as a String.
     */
    @GET("/latest")
    suspend fun getLatestUpdate(
        @Query("package") packageName: String,
        @Query("debug") debug: Int
    ): ApiResponse<UpdateInfo>

    @FormUrlEncoded
    @POST("/my/msgs")
    suspend fun postMessageReply(@Field("replyid") replyId: String): ApiResponse<String>
}
