/*
 * Room access to the anchor_followed table. Rows are inserted once, read back singly by userId or
 * as a paged list, then patched in place through updates for profile fields and pined, or deleted.
 * The paged list puts pined rows first, then lower state values.
 */
package anchor.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.privoto.data.model.anchor.AnchorFollowed

@Dao
interface AnchorFollowedDao {
    /**
     * IGNORE keeps an existing row on a key conflict, so inserting again does not overwrite later
     * edits; change those through updateUserInfo or updatePinned.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(item: AnchorFollowed)

    @Query("SELECT * FROM anchor_followed WHERE userId=:userId")
    fun findByUserId(userId: String) : AnchorFollowed?

    @Query("SELECT * FROM anchor_followed order by pined desc, state asc")
    fun getAllPaged(): PagingSource<Int, AnchorFollowed>


    @Query("UPDATE anchor_followed SET userName=:name, avatar=:avatar ,state=:state WHERE userId=:userId")
    fun updateUserInfo(userId: String, name: String,avatar: String, state : Int)

    @Query("UPDATE anchor_followed SET pined=:b WHERE userId=:userId")
    fun updatePinned (userId: String, b: Boolean)

    @Query("DELETE FROM anchor_followed")
    suspend fun deleteAll()

    @Query("DELETE FROM anchor_followed  WHERE userId=:userId")
    fun deleteByUserId(userId: String)
}
