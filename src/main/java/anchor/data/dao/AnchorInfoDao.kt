/*
 * Caches anchor lists in anchor_info grouped by searchCode, so each search's rows can be stored,
 * paged and cleared on their own.
 */
package anchor.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.privoto.data.model.anchor.AnchorInfo

@Dao
interface AnchorInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<AnchorInfo>)

    /**
     * Sorted by role ascending, then state ascending, then level descending; Room invalidates this
     * PagingSource when the table changes.
     */
    @Query("SELECT * FROM anchor_info WHERE searchCode=:code order by role asc, state asc ,level desc")
    fun getPagedBySearchCode(code : String): PagingSource<Int, AnchorInfo>

    @Query("DELETE FROM anchor_info WHERE searchCode=:code")
    suspend fun deleteBySearchCode(code : String)

    @Query("DELETE FROM anchor_info")
    suspend fun clearAll()
}
