/*
 * Declares the endpoints for listing, searching and viewing anchors, and for acting on another
 * user by uid. The uid is filled into the path, and Retrofit URL-encodes path values. List calls
 * return ListItemData pages and take a page number p and a pagesize. reportUser sends a path value
 * together with form fields.
 */
package app.network.api

import com.privoto.data.model.anchor.AnchorAlbum
import com.privoto.data.model.anchor.AnchorDetail
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.anchor.AnchorVideoInfo
import com.privoto.data.model.anchor.ReceivedGift
import com.privoto.data.model.api.ApiResponse
import com.privoto.data.model.api.ListItemData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AnchorApi {
    /**
     * The language code goes out as the query parameter l, next to the page parameters.
     */
    @GET("/anchors")
    suspend fun listAnchors(
        @Query("l") language: String,
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<ListItemData<AnchorInfo>>

    @POST("/user/{uid}/follow")
    suspend fun followUser(@Path("uid") uid: String): ApiResponse<Any>

    @GET("/users/{uid}")
    suspend fun getAnchorDetail(@Path("uid") uid: String): ApiResponse<AnchorDetail>

    @POST("/user/{uid}/blacklist")
    suspend fun blockUser(@Path("uid") uid: String): ApiResponse<String>

    @POST("/user/{uid}/unblacklist")
    suspend fun unblockUser(@Path("uid") uid: String): ApiResponse<Any>

    @POST("/user/{uid}/unfollow")
    suspend fun unfollowUser(@Path("uid") uid: String): ApiResponse<Any>

    /**
     * The uid is placed in the path, while reasonid and reason travel as form fields in the body.
     */
    @FormUrlEncoded
    @POST("/user/{uid}/report")
    suspend fun reportUser(
        @Path("uid") uid: String,
        @Field("reasonid") reasonId: Int,
        @Field("reason") reason: String
    ): ApiResponse<String>

    @GET("/search")
    suspend fun searchAnchors(
        @Query("q") query: String,
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<ListItemData<AnchorInfo>>

    /**
     * listAlbums and listVideos call the same path with the same parameters. They differ only in
     * the type Gson decodes each item into, AnchorAlbum here and AnchorVideoInfo below, so the
     * type value passed in has to match the decoder used.
     */
    @GET("/user/{uid}/albums")
    suspend fun listAlbums(
        @Path("uid") uid: String,
        @Query("type") type: String,
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<ListItemData<AnchorAlbum>>

    @GET("/user/{uid}/albums")
    suspend fun listVideos(
        @Path("uid") uid: String,
        @Query("type") type: String,
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<ListItemData<AnchorVideoInfo>>

    /**
     * Unlike the other lists, this call takes no paging parameters.
     */
    @GET("/user/{uid}/gifts")
    suspend fun listGifts(@Path("uid") uid: String): ApiResponse<ListItemData<ReceivedGift>>
}
