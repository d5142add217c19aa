/*
 * Caches VideoHistoryInfo rows and serves them newest first by chatEndTime as a PagingSource. Room
 * invalidates that source when inserts replace rows or deleteAll empties the table.
 */
package anchor.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.privoto.data.model.call.VideoHistoryInfo

@Dao
interface VideoHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<VideoHistoryInfo>)

    @Query("SELECT * FROM video_history order by chatEndTime desc")
    fun getAllPaged(): PagingSource<Int, VideoHistoryInfo>

    @Query("DELETE FROM video_history")
    suspend fun deleteAll()
}
