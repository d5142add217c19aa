/*
 * Keeps one record per remoteName in remote_keys. A second insert with the same key replaces the
 * first, findByName returns null when none exists, and deleteByName clears it.
 */
package anchor.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.privoto.data.entity.RemoteKeysEntity

@Dao
interface RemoteKeysDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: RemoteKeysEntity)

    @Query("SELECT * FROM remote_keys where remoteName = :name ")
    suspend fun findByName( name: String): RemoteKeysEntity?

    @Query("DELETE FROM remote_keys where remoteName = :name")
    suspend fun deleteByName(name: String)
}
