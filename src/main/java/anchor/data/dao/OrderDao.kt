/*
 * Records orders in order_table and tracks each one's state by orderId; getPendingOrders returns
 * the orders whose state is 1.
 */
package anchor.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.privoto.data.entity.OrderEntity

@Dao
interface OrderDao {
    /**
     * IGNORE leaves an existing order untouched on a key conflict; change its state through
     * updateState.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(order: OrderEntity)

    @Query("SELECT * FROM order_table WHERE orderId=:orderId")
    fun findByOrderId(orderId: String): OrderEntity?

    @Query("SELECT * FROM order_table WHERE state==1")
    fun getPendingOrders(): List<OrderEntity>

    @Query("UPDATE order_table SET state=:state WHERE orderId=:orderId")
    fun updateState(orderId: String, state: Int)
}
