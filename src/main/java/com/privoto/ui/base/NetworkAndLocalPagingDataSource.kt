package com.privoto.ui.base

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.privoto.data.AppDatabase
import com.privoto.data.entity.RemoteKeysEntity
import com.privoto.data.model.api.ApiResponse
import com.privoto.data.model.api.ListItemData

import java.io.IOException

import retrofit2.HttpException

/**
 * @Description: Base RemoteMediator that loads pages from the network and caches them in the local database
 */
@ExperimentalPagingApi
abstract class NetworkAndLocalPagingDataSource<T : Any>(private val keyName: String) : RemoteMediator<Int, T>() {


    /**
     * Returns the raw response for the given page; a null data or item list ends pagination.
     */
    abstract suspend fun fetchPage(page: Int?): ApiResponse<ListItemData<T>>

    abstract suspend fun saveItems(items: List<T>?)

    abstract suspend fun clearItems()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, T>,
    ): MediatorResult {
        // REFRESH passes null so the first request uses page 1; APPEND also falls back to page 1
        // when no key row exists for keyName.
        val nextPage: Int? = when (loadType) {
            //Trigger initial load/refresh
            LoadType.REFRESH -> null
            //Prepending is not supported, the start of the list is always reached
            LoadType.PREPEND -> return MediatorResult.Success(true)
            //Gets the key from the database to load next page
            LoadType.APPEND -> {
                AppDatabase.getInstance().remoteKeysDao()
                    .findByName(keyName)?.nextKey
            }
        }
        try {
            val page = nextPage ?: 1
            val result = fetchPage(page).data?.items
            // A missing or empty page ends the list and writes nothing to the database.
            if (result.isNullOrEmpty()) return MediatorResult.Success(true)
            val db = AppDatabase.getInstance()
            // Key and items commit together, so the stored next key never points past cached rows.
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    AppDatabase.getInstance().remoteKeysDao().deleteByName(keyName)
                    clearItems()
                }
                // Fetching page 3 stores 4 as the key for the next APPEND.
                val start = page.plus(1)
                //Insert the next page load key
                AppDatabase.getInstance().remoteKeysDao().insert(RemoteKeysEntity(keyName, start))
                //Save the collection
                saveItems(result)
            }
            return MediatorResult.Success(false)
        } catch (e: IOException) {
            return MediatorResult.Error(e)
        } catch (e: HttpException) {
            return MediatorResult.Error(e)
        }
    }

}
