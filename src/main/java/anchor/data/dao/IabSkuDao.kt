/*
 * Stores product entries in iab_sku. Inserts replace rows on a key conflict, and price, currency
 * and priceMicros can be patched per productId without touching other columns.
 */
package anchor.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.privoto.data.model.pay.IabSkuEntity

@Dao
interface IabSkuDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(skus: List<IabSkuEntity>)

    /**
     * Returns only productId values for one type, or an empty list when none match.
     */
    @Query("SELECT productId FROM iab_sku WHERE type=:type")
    fun getProductIdsByType(type: String): List<String>

    @Query("SELECT * FROM iab_sku")
    fun getAll(): List<IabSkuEntity>

    /**
     * Re-emits the whole list whenever iab_sku changes, unlike getAll, which reads once.
     */
    @Query("SELECT * FROM iab_sku")
    fun getAllLive(): LiveData<List<IabSkuEntity>>

    @Query("DELETE FROM iab_sku ")
    fun clear()

    /**
     * COUNT(productId) skips null productIds; zero means no such rows.
     */
    @Query("SELECT COUNT(productId) FROM iab_sku")
    fun getCount(): Int

    @Query("UPDATE iab_sku SET price = :price,currency = :currency,priceMicros = :priceMicros WHERE productId = :productId")
    fun updatePrice(price: String, currency: String,priceMicros : Long, productId: String)

}
