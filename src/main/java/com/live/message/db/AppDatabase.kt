package com.live.message.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.live.message.db.dao.ConversationsDao
import com.live.message.db.dao.OfflineDao
import com.live.message.db.dao.TranslateMsgDao
import com.live.message.db.entity.ConversationModel
import com.live.message.db.entity.OfflineAsReadModel
import com.live.message.db.entity.OfflinePinnedModel
import com.live.message.db.entity.TranslateMsgModel

/**
 * The IM module's own database (conversations, pending read marks and pins, translations), apart
 * from the app's. IMKit.init opens it; getInstance before that throws.
 */
@Database(
    entities = [
        ConversationModel::class,
        OfflineAsReadModel::class,
        OfflinePinnedModel::class,
        TranslateMsgModel::class,
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun conversationDao(): ConversationsDao

    abstract fun offlineDao(): OfflineDao

    abstract fun translateMsgDao(): TranslateMsgDao

    companion object {
        private const val DB_NAME = "im_message.db"

        @Volatile
        private var instance: AppDatabase? = null

        fun init(context: Context) {
            if (instance != null) return
            synchronized(this) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DB_NAME)
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }
        }

        fun getInstance(): AppDatabase =
            instance ?: throw IllegalStateException("IMKit.init has not opened the IM database")
    }
}
