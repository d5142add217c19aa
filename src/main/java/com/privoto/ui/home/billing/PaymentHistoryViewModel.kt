package com.privoto.ui.home.billing

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import app.provider.RepositoryProvider
import com.privoto.data.model.pay.CoinsOutItem
import com.privoto.data.model.pay.RechargeItem
import kotlinx.coroutines.flow.Flow

/**
 * Provides Paging3 flows for recharge and coins-out history.
 */
class PaymentHistoryViewModel : ViewModel() {

    /**
     * The repository is looked up once per ViewModel, so both history flows come from the same
     * repository instance.
     */
    private val orderRepository = RepositoryProvider.orderRepository()

    /** Recharge order history (Paging3) */
    fun rechargePages(): Flow<PagingData<RechargeItem>> =
        orderRepository.getRecharge()

    /** Coins-out order history (Paging3) */
    fun coinsOutPages(): Flow<PagingData<CoinsOutItem>> =
        orderRepository.getCoinsOut()
}
