/*
 * Wraps a remote config API and a local database for update info, products, tabs and stored
 * settings. Each network call is a flow that emits one response and runs on the IO dispatcher. The
 * storage methods read or write the database directly. Where stored data is empty, they fall back
 * to JSON files bundled in the app's assets. Tab data moves from fetchTab to saveTabInfo under the
 * "tab_info" key, and getTabInfo reads it back.
 */
package com.privoto.repository

import androidx.lifecycle.LiveData
import app.context.AppContextHolder
import app.network.api.ConfigApi
import app.common.FileUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privoto.data.AppDatabase
import com.privoto.data.entity.KeyValueEntity
import com.privoto.data.model.api.ApiResponse
import com.privoto.data.model.config.AIBConfig
import com.privoto.data.model.config.SdkConfig
import com.privoto.data.model.config.TabInfo
import com.privoto.data.model.config.UpdateInfo
import com.privoto.data.model.pay.IabSkuEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ConfigRepository(
    val api: ConfigApi,
    val db: AppDatabase
) {
    fun fetchLatest(): Flow<UpdateInfo?> {
        return flow {
            val packageName = AppContextHolder.context.packageName
            // Sends the app's own package name with 0 and emits only the response's data, which
            // may be null.
            emit(api.getLatestUpdate(packageName, 0).data)
        }.flowOn(Dispatchers.IO)
    }


    fun fetchAibConfig(): Flow<ApiResponse<AIBConfig>> {
        return flow<ApiResponse<AIBConfig>> {
            emit(api.getAibConfig())
        }.flowOn(Dispatchers.IO)
    }

    fun fetchProduct(): Flow<ApiResponse<List<IabSkuEntity>>> {
        return flow<ApiResponse<List<IabSkuEntity>>> {
            emit(api.getProducts())
        }.flowOn(Dispatchers.IO)
    }

    fun consumeMessageCount(userId: String): Flow<Boolean> {
        return flow<Boolean> {
            // Emits only the success flag, and the rest of the response is dropped.
            emit(api.postMessageReply(userId).isSuccess)
        }.flowOn(Dispatchers.IO)
    }

    fun consumeGift(
        channelId: String?,
        toUserId: String,
        giftId: String
    ): Flow<ApiResponse<Any>> {
        return flow<ApiResponse<Any>> {
            // The API takes giftId before toUserId, which is the reverse of this method's
            // parameter order.
            emit(api.consumeGift(channelId, giftId, toUserId))
        }.flowOn(Dispatchers.IO)
    }


    // ================= 内部存储 =================

    suspend fun getSdkConfig(): SdkConfig? {
        val json = db.keyValueDao().getSdkConfig()
        // A missing or empty stored value returns null without calling Gson.
        if (json.isNullOrEmpty()) return null
        return Gson().fromJson(json, SdkConfig::class.java)
    }

    suspend fun saveProducts(list: List<IabSkuEntity>) {
        // Clearing first means the table ends up holding only the new list, not a merge with old
        // rows.
        db.iabSkuDao().clear()
        db.iabSkuDao().insert(list)
    }

    fun seedProductsIfEmpty() {
        val count = db.iabSkuDao().getCount()
        if (count == 0) {
            loadLocalProducts()
        }
    }

    fun loadLocalProducts(): List<IabSkuEntity> {
        val json = FileUtils.readAssetText(
            AppContextHolder.context,
            "bi_default.json"
        )
        // A missing or empty asset gives an empty list instead of a parse error.
        if (json.isNullOrEmpty()) return ArrayList()
        // The TypeToken keeps the generic List type, so Gson builds IabSkuEntity objects rather
        // than plain maps.
        val type = object : TypeToken<List<IabSkuEntity>>() {}.type
        return Gson().fromJson(
            json,
            type
        )
    }

    fun observeSkus(): LiveData<List<IabSkuEntity>> {
        return db.iabSkuDao().getAllLive()
    }


    suspend fun saveTabInfo(tabInfo: List<TabInfo>) {
        val json = Gson().toJson(tabInfo)
        // Uses the same "tab_info" key that getTabInfo reads.
        db.keyValueDao().insert(
            KeyValueEntity(
                "tab_info",
                json
            )
        )
    }

    suspend fun fetchTab(): List<TabInfo>? {
        return api.getTabs().data
    }

    suspend fun getTabInfo(): List<TabInfo> {
        var json = db.keyValueDao().getValue("tab_info")
        // If nothing is stored, it falls back to the bundled tab_info.json, and if that is also
        // empty it returns an empty list.
        if (json.isNullOrEmpty()) {
            json = FileUtils.readAssetText(
                AppContextHolder.context,
                "tab_info.json"
            )
        }
        if (json.isNullOrEmpty()) {
            return emptyList()
        }

        val type = object : TypeToken<List<TabInfo>>() {}.type
        return Gson().fromJson(
            json,
            type
        )
    }

    fun observeConfigValue(): LiveData<String?> = db.keyValueDao().getMatchConfigLive()
    fun observeConfigValueRaw(): LiveData<String?> = db.keyValueDao().getPropCategoryLive()
}
