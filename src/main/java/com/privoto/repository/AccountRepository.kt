/*
 * Handles account work by combining network calls, the local database and preferences. Most
 * methods return a cold flow that makes one API call on Dispatchers.IO and emits the response or
 * its data. The call only runs when a collector starts, and an exception from the call goes to
 * that collector. The profile and config fetches also copy selected values into preferences and
 * the key-value DAO. Followed anchors are paged through the database, which a remote mediator
 * fills; the blacklist is paged straight from the network.
 */
package com.privoto.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.google.firebase.auth.FirebaseUser
import com.privoto.data.AppDatabase
import com.privoto.data.model.anchor.AnchorFollowed
import com.privoto.data.model.api.AliyunSTSResponse
import com.privoto.data.model.api.ApiResponse
import com.privoto.data.model.api.ListItemData
import com.privoto.data.model.call.CallTokenBean
import com.privoto.data.model.user.LoginModel
import com.privoto.data.model.user.RewardResponse
import com.privoto.data.model.user.User
import com.privoto.data.model.user.UserAccount
import com.privoto.ui.base.NetworkAndLocalPagingDataSource
import com.privoto.ui.base.NetworkPagingDataSource
import util.log.Logger
import app.network.api.AccountApi
import app.prefs.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AccountRepository(
    private val api: AccountApi,
    private val db: AppDatabase,
    private val preferences: AppPreferences
) {

    fun login(
        platform: String,
        user: FirebaseUser,
        resultToken: String,
        accessToken: String
    ): Flow<ApiResponse<LoginModel>> =
        flow {
            val uid = user.uid
            // Missing name, email or phone become empty strings, so authenticate always receives
            // non-null strings.
            val username = user.displayName ?: ""
            val email = user.email ?: ""
            // The avatar is the photo URL string with a height and the access token appended, so
            // photo P and token T give "P?height=500&access_token=T".
            val avatar = String.format(
                "%s?height=500&access_token=%s",
                user.photoUrl.toString(),
                accessToken
            )
            val phone = user.phoneNumber ?: ""
            // The user's uid is passed twice, as the first and the seventh argument.
            val loginResponse = api.authenticate(
                uid,
                resultToken,
                username,
                email,
                avatar,
                phone,
                uid,
                "",
                platform
            )

            // Exactly one value is emitted per collection, and each new collection sends a new
            // request.
            emit(loginResponse)
        }.flowOn(Dispatchers.IO)

    fun login(
        username: String,
        pwd: String,
    ): Flow<ApiResponse<LoginModel>> =
        flow {

            val loginResponse = api.login(
                username,
                pwd,
                "17"
            )

            emit(loginResponse)
        }.flowOn(Dispatchers.IO)

    fun saveLogin(loginModel: LoginModel) {

        // Only the token is persisted here; nothing else in the LoginModel is stored by this call.
        preferences.setUserToken(loginModel.token)
    }

    suspend fun postReferer(deepLink: String): Flow<ApiResponse<Any>> =
        flow {
            val refererResponse = api.rewardReferral(deepLink)
            emit(refererResponse)
        }.flowOn(Dispatchers.IO)

    suspend fun getUserImSig(): String? {
        // Returns null when either the data or its timSig is missing. It runs on the caller's
        // dispatcher, unlike the flow-returning methods.
        return api.getTlsSig().data?.timSig
    }

    @ExperimentalPagingApi
    fun getFollowed(): Flow<PagingData<AnchorFollowed>> {
        // The UI reads only from the database source below, while the mediator fetches pages from
        // the network and writes them into that table.
        return Pager(
            // Configure how data is loaded by passing additional properties to PagingConfig, such as prefetchDistance.
            PagingConfig(pageSize = 10, initialLoadSize = 10),
            remoteMediator = object :
                NetworkAndLocalPagingDataSource<AnchorFollowed>("anchor_followed_list") {
                override suspend fun fetchPage(page: Int?): ApiResponse<ListItemData<AnchorFollowed>> {
                    // A null page means the first load, so it requests page 1. The fixed size of
                    // 10 matches pageSize in the config.
                    return api.getFollows(page ?: 1, 10)
                }

                override suspend fun saveItems(items: List<AnchorFollowed>?) {
                    // Rows are matched on userId. An existing row gets only its name, avatar and
                    // state updated, so fields such as the pinned flag survive a refresh. A null
                    // list saves nothing.
                    items?.forEach { entity ->
                        if (db.anchorFollowedDao().findByUserId(entity.userId) != null) {
                            db.anchorFollowedDao().updateUserInfo(
                                entity.userId,
                                entity.userName,
                                entity.avatar,
                                entity.state
                            )
                        } else {
                            db.anchorFollowedDao().insert(entity)
                        }
                    }
                }

                // Left empty, so a refresh keeps cached rows. saveItems only updates or adds
                // them.
                override suspend fun clearItems() {
                }
            }

        ) {
            // Paging calls this factory again after each invalidation, so every refresh gets a new
            // database source.
            db.anchorFollowedDao().getAllPaged()
        }.flow
    }

    fun updatePinned(entity: AnchorFollowed) {
        // Writes only the pinned flag for the given userId.
        return db.anchorFollowedDao().updatePinned(entity.userId, entity.pined)
    }

    fun deleteFollowed(entity: AnchorFollowed) {
        return db.anchorFollowedDao().deleteByUserId(entity.userId)
    }

    suspend fun fetchUserProfile(): Flow<User?> = flow {
        val profileResponse = api.getProfile()
        Logger.log("profileResponse:$profileResponse")
        // Preferences are updated only when the error flag is false, but the data is emitted
        // either way and may be null.
        if (!profileResponse.error){
            profileResponse.data?.originalCountryCode?.let {
                // These writes go through the shared instance from obtainInstance, not through the
                // constructor's preferences.
                AppPreferences.obtainInstance().putString("countryCode", it)
            }
            profileResponse.data?.unionCode?.let {
                AppPreferences.obtainInstance().putString("unionCode", it)
            }
        }

        emit(profileResponse.data)
    }.flowOn(Dispatchers.IO)

    fun deleteAccount(): Flow<ApiResponse<Any>> = flow {
        emit(api.deleteAccount())
    }.flowOn(Dispatchers.IO)

    suspend fun fetchUserWallet(): Flow<UserAccount?> = flow {
        emit(api.getBalance().data)
    }.flowOn(Dispatchers.IO)

    suspend fun getDoNotDisturb(): Int? {
        return api.getDisturbStatus().data
    }

    /**
     * Update user doNotDisturb state
     *
     * @param doNotDisturb Whether do not disturb
     * @return ApiResponse<String>
     */
    suspend fun setDoNotDisturb(doNotDisturb: Boolean): ApiResponse<String> {
        // true is sent as 1 and false as 0.
        return api.setDoNotDisturb(if (doNotDisturb) 1 else 0)
    }

    suspend fun heartbeat(busy: Boolean): Flow<ApiResponse<Any>> = flow {
        // A busy state is sent as 2; otherwise 1 is sent.
        emit(api.sendHeartbeat(if (busy) 2 else 1))
    }.flowOn(Dispatchers.IO)

    fun getReward(): Flow<RewardResponse?> = flow { emit(api.getReward(2).data) }.flowOn(Dispatchers.IO)

    suspend fun getAgoraToken(): CallTokenBean? {
        return api.getRtmToken().data
    }

    fun fetchConfig(): Flow<Boolean> = flow {
        val response = api.getMainInfo()
        // Emits false and stores nothing when the response has its error flag set or has no data.
        if (response.error || response.data == null) {
            emit(false)
        } else {
            // Each section is saved only when present, so a missing section leaves the previously
            // stored value in place.
            response.data?.propCategories?.let {
                db.keyValueDao().savePropCategories(it)
            }
            response.data?.userAccount?.let {
                db.keyValueDao().saveUserAccount(it)
            }
            response.data?.sdkConfig?.let{
                db.keyValueDao().saveSdkConfig(it)
                // Both values are also copied into preferences as floats, next to the DAO copy.
                AppPreferences.obtainInstance().putFloat("facebookTimes", it.facebookTimes)
                AppPreferences.obtainInstance().putFloat("adjustTimes", it.adjustTimes)
            }
            response.data?.matchConfig?.let {
                db.keyValueDao().saveMatchConfig(it)
            }
            response.data?.promptConfig?.let{
                db.keyValueDao().savePromptConfig(it)
            }

            // Emits true even if every section was null.
            emit(true)
        }
    }.flowOn(Dispatchers.IO)

    suspend fun uploadToken(token: String): Flow<ApiResponse<Any>> = flow {
        emit(api.uploadDeviceToken(token))
    }.flowOn(Dispatchers.IO)

    suspend fun getOssResponse(): AliyunSTSResponse? {
        return api.getAliyunSts().data
    }

    fun getBlackUserList(): Flow<PagingData<User>> = Pager(
        // Configure how data is loaded by passing additional properties to PagingConfig, such as prefetchDistance.
        PagingConfig(pageSize = 20, initialLoadSize = 20),
        pagingSourceFactory = {
            object : NetworkPagingDataSource<User>() {
                override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListItemData<User>? {
                    // A null key loads page 1. loadSize is passed as given, so the initial load
                    // asks for initialLoadSize items.
                    return api.getBlacklist(params.key ?: 1, params.loadSize).data
                }
            }
        }).flow

    suspend fun updateProfile(
        avatar: String?,
        username: String?,
        gender: String?,
        birthday: String?,
        intro: String?
    ): ApiResponse<Any> {
        // Only non-empty arguments become entries. For example, username "A" with everything else
        // null sends just {username=A}, and all-empty input still sends an empty map.
        val data = HashMap<String, String>()
        if (!username.isNullOrEmpty()) {
            data["username"] = username
        }

        if (!gender.isNullOrEmpty()) {
            data["gender"] = gender
        }

        if (!birthday.isNullOrEmpty()) {
            data["birthday"] = birthday
        }

        if (!intro.isNullOrEmpty()) {
            data["intro"] = intro
        }
        if (!avatar.isNullOrEmpty()) {
            data["avatar"] = avatar
        }

        return api.updateProfile(data)
    }

    suspend fun saveUserAccount(account: UserAccount) {
        // Writes to the same key-value store that fetchConfig fills from the config response.
        db.keyValueDao().saveUserAccount(account)
    }
}
