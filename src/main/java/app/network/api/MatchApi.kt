/*
 * Declares the matching endpoints, which fetch a match, report a successful match, quit, rate a
 * chat and list past matches. The first three send the caller's filter string under the key f, so
 * the same value should be passed to each of them. The history list is paged like the other list
 * endpoints.
 */
package app.network.api

import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.api.ApiResponse
import com.privoto.data.model.api.ListItemData
import com.privoto.data.model.match.MatchResponse
import com.privoto.data.model.match.MatchSuccess
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MatchApi {
    @FormUrlEncoded
    @POST("/user/match/quit")
    suspend fun quitMatch(@Field("f") filter: String): ApiResponse<Any>

    /**
     * The filter and the matched uid are sent together as form fields, and the reply is decoded
     * into MatchSuccess.
     */
    @FormUrlEncoded
    @POST("/user/match/success")
    suspend fun getMatchSuccess(
        @Field("f") filter: String,
        @Field("uid") uid: String
    ): ApiResponse<MatchSuccess>

    @FormUrlEncoded
    @POST("/chat/video/score")
    suspend fun submitScore(
        @Field("uid") uid: String,
        @Field("score") score: Int
    ): ApiResponse<Any>

    /**
     * The page size goes out under the key pageSize, with a capital S, unlike the pagesize key
     * used by the other list calls.
     */
    @GET("/my/matchs")
    suspend fun getMatchHistory(
        @Query("p") page: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ListItemData<AnchorInfo>>

    @GET("/user/match")
    suspend fun getMatch(@Query("f") filter: String): ApiResponse<MatchResponse>
}
