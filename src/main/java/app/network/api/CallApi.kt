/*
 * Declares the video-call endpoints. Several methods take an @Url argument in place of a fixed
 * path, so the caller must supply the full address, for example one built with ApiClient.callUrl.
 * Retrofit uses an absolute @Url in place of the base URL. The other methods use fixed paths under
 * the base URL. The channel string is the value shared across starting, detailing, syncing,
 * tokening and ending a call.
 */
package app.network.api

import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.api.ApiResponse
import com.privoto.data.model.api.ListItemData
import com.privoto.data.model.call.CallChannelBean
import com.privoto.data.model.call.CallDetailBean
import com.privoto.data.model.call.CallEndBean
import com.privoto.data.model.call.CallTokenBean
import com.privoto.data.model.call.VideoHistoryInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/** 通话相关 */
interface CallApi {
    @FormUrlEncoded
    @POST
    suspend fun startCall(
        @Url url: String,
        @Field("channel") channel: String
    ): ApiResponse<String>

    @GET("/my/calls")
    suspend fun getCallHistory(
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<ListItemData<VideoHistoryInfo>>

    @FormUrlEncoded
    @POST
    suspend fun getCallDetail(
        @Url url: String,
        @Field("channel") channel: String,
        @Field("matchType") matchType: Int
    ): ApiResponse<CallDetailBean>

    /**
     * This path has no leading slash, so Retrofit resolves it beneath the base URL's own path. The
     * paths that start with "/" resolve from the host root instead, and the two give the same
     * result only when the base URL has no path.
     */
    @GET("app/pull/aib")
    suspend fun getAibInfo(): ApiResponse<AnchorInfo>

    @FormUrlEncoded
    @POST("robot/vv/accept")
    suspend fun acceptRobotCall(@Field("robotid") robotId: String): ApiResponse<String>

    /**
     * The type value is sent as a form field with the channel, and the result is decoded into
     * CallEndBean.
     */
    @FormUrlEncoded
    @POST
    suspend fun endCall(
        @Url url: String,
        @Field("channel") channel: String,
        @Field("type") type: Int
    ): ApiResponse<CallEndBean>

    @FormUrlEncoded
    @POST("/chat/video/sync")
    suspend fun syncVideoChat(@Field("channel") channel: String): ApiResponse<String>

    @FormUrlEncoded
    @POST
    suspend fun getCallToken(
        @Url url: String,
        @Field("channel") channel: String
    ): ApiResponse<CallTokenBean>

    /**
     * The four integers go out as the form fields uid, raise_type, role and matchType. The
     * response supplies a CallChannelBean.
     */
    @FormUrlEncoded
    @POST
    suspend fun getCallChannel(
        @Url url: String,
        @Field("uid") uid: Int,
        @Field("raise_type") raiseType: Int,
        @Field("role") role: Int,
        @Field("matchType") matchType: Int
    ): ApiResponse<CallChannelBean>

    @FormUrlEncoded
    @POST("robot/vv/hangup")
    suspend fun hangupRobotCall(@Field("robotid") robotId: String): ApiResponse<String>
}
