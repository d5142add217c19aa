/*
 * Tracks video entries by videoUrl, each with downloaded and receivedMsg flags and a show counter.
 * getNextVideo returns the oldest row by createTime that is downloaded, has receivedMsg set and
 * has show below 2. incrementShow raises the counter by one, so a row can be returned twice, for
 * show 0 and show 1. markShown sets it to 9, which drops the row from that selection at once.
 */
package anchor.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.privoto.data.entity.VideoVirtualEntity

@Dao
interface VideoVirtualDao {
    /**
     * IGNORE keeps an existing row, so inserting again does not reset its show count or downloaded
     * flag.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(item: VideoVirtualEntity)

    @Query("SELECT * FROM video_virtual WHERE videoUrl=:url")
    fun findByUrl(url: String): VideoVirtualEntity?

    @Query("SELECT * FROM video_virtual WHERE downloaded=1 AND show<2 AND receivedMsg=1 ORDER BY createTime ASC")
    fun getNextVideo(): VideoVirtualEntity?

    @Query("UPDATE video_virtual SET show=show+1 WHERE videoUrl=:url")
    fun incrementShow(url: String): Int

    @Query("UPDATE video_virtual SET show=9 WHERE videoUrl=:url")
    fun markShown(url: String): Int

    /**
     * Returns the number of rows changed, which is 0 when the url is unknown.
     */
    @Query("UPDATE video_virtual SET downloaded=1 WHERE videoUrl=:url")
    fun markDownloaded(url: String): Int

    /**
     * A new createTime moves the row within getNextVideo's oldest-first order.
     */
    @Query("UPDATE video_virtual SET createTime=:time WHERE videoUrl=:url")
    fun updateCreateTime(url: String, time: Long)

    @Query("DELETE FROM video_virtual")
    suspend fun deleteAll()

    @Query("UPDATE video_virtual SET userId=:userid WHERE videoUrl=:url")
    suspend fun updateUserId(userid: String, url: String)

    /**
     * Also sets receivedMsg, which decides whether getNextVideo can return the row.
     */
    @Query("UPDATE video_virtual SET userId=:userid ,mute=:mute,receivedMsg=:receivedMsg WHERE videoUrl=:url")
    suspend fun updateUser( userid: String, url: String, mute: Boolean, receivedMsg: Boolean)
}
