/*
 * Defines the app's single Room database over eight entity tables and exposes one DAO per data
 * area. Most DAOs are generated by Room, while anchorDao and anchorFollowedDao return lazily
 * created implementations bound to this database. getInstance creates the database on first call
 * and caches it.
 */
package com.privoto.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.context.AppContextHolder
import anchor.data.dao.AnchorFollowedDao
import anchor.data.dao.AnchorFollowedDaoImpl
import anchor.data.dao.AnchorInfoDao
import anchor.data.dao.AnchorInfoDaoImpl
import anchor.data.dao.IabSkuDao
import anchor.data.dao.KeyValueDao
import anchor.data.dao.OrderDao
import anchor.data.dao.RemoteKeysDao
import anchor.data.dao.VideoHistoryDao
import anchor.data.dao.VideoVirtualDao
import com.privoto.data.entity.KeyValueEntity
import com.privoto.data.entity.OrderEntity
import com.privoto.data.entity.RemoteKeysEntity
import com.privoto.data.entity.VideoVirtualEntity
import com.privoto.data.model.anchor.AnchorFollowed
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.call.VideoHistoryInfo
import com.privoto.data.model.pay.IabSkuEntity

/**
 * With version 1, no exported schema and destructive fallback, raising the version without a
 * migration drops the old tables and their data.
 */
@Database(
    entities = [
        KeyValueEntity::class,
        RemoteKeysEntity::class,
        AnchorInfo::class,
        AnchorFollowed::class,
        IabSkuEntity::class,
        OrderEntity::class,
        VideoVirtualEntity::class,
        VideoHistoryInfo::class
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun keyValueDao(): KeyValueDao

    abstract fun remoteKeysDao(): RemoteKeysDao

    /**
     * Each call returns the same lazily built instance for this database object.
     */
    fun anchorDao(): AnchorInfoDao = anchorInfoDao

    abstract fun videoVirtualDao(): VideoVirtualDao

    abstract fun orderDao(): OrderDao

    abstract fun iabSkuDao(): IabSkuDao

    abstract fun videoHistoryDao(): VideoHistoryDao

    fun anchorFollowedDao(): AnchorFollowedDao = anchorFollowedDao

    // These two DAOs are the hand-written implementations; Room generates the others.
    private val anchorInfoDao: AnchorInfoDao by lazy { AnchorInfoDaoImpl(this) }

    private val anchorFollowedDao: AnchorFollowedDao by lazy { AnchorFollowedDaoImpl(this) }

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database exists, and
         * the second check inside synchronized stops two threads from each building one.
         */
        fun getInstance(): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase().also { instance = it }
            }
        }

        /**
         * Calling this directly skips the cached instance and creates a separate database object
         * on the same file. Queries are allowed on the main thread, so DAO calls made there block
         * the UI until they finish.
         */
        fun buildDatabase(): AppDatabase {
            return Room
                .databaseBuilder(
                    AppContextHolder.getContext(), AppDatabase::class.java, "lava.db"
                )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
        }
    }
}
