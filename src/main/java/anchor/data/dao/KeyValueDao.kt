/*
 * Keeps settings and cached objects as JSON strings in one key-value table. Each save helper
 * serializes its argument with JsonUtils and inserts it under a fixed key, replacing any earlier
 * value for that key. Readers get the raw string back, either by key through getValue or from the
 * fixed-key queries, and must parse it themselves. A key spelled differently in a save helper and
 * its query would leave the reader seeing null.
 */
package anchor.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.privoto.data.entity.KeyValueEntity
import com.privoto.data.model.config.MatchConfig
import com.privoto.data.model.config.PromptConfig
import com.privoto.data.model.config.SdkConfig
import com.privoto.data.model.pay.PropCategory
import com.privoto.data.model.user.UserAccount
import app.util.json.JsonUtils

@Dao
interface KeyValueDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entry : KeyValueEntity)

    /**
     * Returns null when no row has this key.
     */
    @Query("SELECT value FROM KeyValueEntity WHERE `key`=:name")
    suspend fun getValue(name: String) : String?

    @Query("SELECT value FROM KeyValueEntity WHERE `key`='prop_category'")
    fun getPropCategoryLive(): LiveData<String?>

    /**
     * Reads the string written by saveSdkConfig, so both must use the same key.
     */
    @Query("SELECT value FROM KeyValueEntity WHERE `key`='sdk_config'")
    suspend fun getSdkConfig(): String?

    @Query("SELECT value FROM KeyValueEntity WHERE `key`='match_config'")
    fun getMatchConfigLive(): LiveData<String?>

    /**
     * Stored under user_wallet, which none of the fixed queries here read; getValue("user_wallet")
     * returns it.
     */
    suspend fun saveUserAccount(wallet: UserAccount) = insert(
        KeyValueEntity("user_wallet", JsonUtils().toJson(wallet))
    )

    suspend fun saveMatchConfig(config: MatchConfig) = insert(
        KeyValueEntity("match_config", JsonUtils().toJson(config))
    )

    suspend fun savePromptConfig(config: PromptConfig) = insert(
        KeyValueEntity("prompt_config", JsonUtils().toJson(config))
    )

    suspend fun saveSdkConfig(config: SdkConfig) = insert(
        KeyValueEntity("sdk_config", JsonUtils().toJson(config))
    )

    /**
     * The whole list is saved as one JSON value, so getPropCategoryLive observers receive the full
     * list each time.
     */
    suspend fun savePropCategories(categories: List<PropCategory>) = insert(
        KeyValueEntity("prop_category", JsonUtils().toJson(categories))
    )
}
