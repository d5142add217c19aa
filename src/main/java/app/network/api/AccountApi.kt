/*
 * Declares the account, profile, device and balance endpoints as Retrofit suspend functions;
 * ApiClient.accountApi builds the implementation. Every call returns the body decoded into
 * ApiResponse, with the payload type as its parameter. GET calls send their arguments as URL query
 * parameters. POST calls marked @FormUrlEncoded send theirs as form fields, and the wire names in
 * the annotations, not the Kotlin parameter names, are what the server receives.
 */
package app.network.api

import com.privoto.data.model.anchor.AnchorFollowed
import com.privoto.data.model.api.AliyunSTSResponse
import com.privoto.data.model.api.ApiResponse
import com.privoto.data.model.api.ListItemData
import com.privoto.data.model.call.CallTokenBean
import com.privoto.data.model.config.MainInfoResponse
import com.privoto.data.model.config.SdkResult
import com.privoto.data.model.user.LoginModel
import com.privoto.data.model.user.RewardResponse
import com.privoto.data.model.user.User
import com.privoto.data.model.user.UserAccount
import java.util.HashMap
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** 账号/个人资料 */
interface AccountApi {
    @GET("/app/disturb")
    suspend fun getDisturbStatus(): ApiResponse<Int>

    @GET("/my/profile")
    suspend fun getProfile(): ApiResponse<User>

    /**
     * The three arguments go out as the form fields account, password and appId. The response is
     * decoded into LoginModel, the same type that authenticate returns.
     */
    @FormUrlEncoded
    @POST("/account/login")
    suspend fun login(
        @Field("account") account: String,
        @Field("password") password: String,
        @Field("appId") appId: String
    ): ApiResponse<LoginModel>

    @POST("/account/delete")
    suspend fun deleteAccount(): ApiResponse<Any>

    @FormUrlEncoded
    @POST("/firebase/rewarded-referral")
    suspend fun rewardReferral(@Field("params") params: String): ApiResponse<Any>

    @GET("/reward")
    suspend fun getReward(@Query("rewardType") rewardType: Int): ApiResponse<RewardResponse>


    @FormUrlEncoded
    @POST("/device/token")
    suspend fun uploadDeviceToken(@Field("token") deviceToken: String): ApiResponse<Any>

    @GET("/aliyun/sts")
    suspend fun getAliyunSts(): ApiResponse<AliyunSTSResponse>

    /**
     * Paging uses p for the page number and pagesize for its size, as getFollows does.
     */
    @GET("/my/blacklists")
    suspend fun getBlacklist(
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<ListItemData<User>>

    /**
     * Each map entry becomes one form field, so the caller decides which profile keys are sent.
     * This shares the /my/profile path with getProfile and differs from it only in using POST.
     */
    @FormUrlEncoded
    @POST("/my/profile")
    suspend fun updateProfile(@FieldMap params: HashMap<String, String>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("/donotdisturb")
    suspend fun setDoNotDisturb(@Field("on") on: Int): ApiResponse<String>

    @GET("/tencent/tlssig")
    suspend fun getTlsSig(): ApiResponse<SdkResult>

    @GET("/my/follows")
    suspend fun getFollows(
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<ListItemData<AnchorFollowed>>


    @FormUrlEncoded
    @POST("/account/heartbeat")
    suspend fun sendHeartbeat(@Field("state") state: Int): ApiResponse<Any>

    @GET("/agora/rtm/token")
    suspend fun getRtmToken(): ApiResponse<CallTokenBean>

    @GET("/my/balance")
    suspend fun getBalance(): ApiResponse<UserAccount>

    /**
     * The nine arguments become form fields under the wire names shown, for example accessToken as
     * access_token and displayName as diplayname. When renaming a parameter, keep its annotation
     * string unchanged.
     */
    @FormUrlEncoded
    @POST("/account/authenticate")
    suspend fun authenticate(
        @Field("uid") uid: String,
        @Field("access_token") accessToken: String,
        @Field("diplayname") displayName: String,
        @Field("phonenumber") phoneNumber: String,
        @Field("photourl") photoUrl: String,
        @Field("email") email: String,
        @Field("udid") udid: String,
        @Field("password") password: String,
        @Field("platform") platform: String
    ): ApiResponse<LoginModel>

    @GET("/my/maininfo")
    suspend fun getMainInfo(): ApiResponse<MainInfoResponse>

}
