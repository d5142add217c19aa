/*
 * Gets the ViewModelStore from whatever owner the producer returns, calling the producer on each
 * call.
 */
package com.evdedex.chat.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 从所有者获取ViewModelStore
 */
class ViewModelStoreProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    /**
     * An owner that is not a ViewModelStoreOwner throws ClassCastException.
     */
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
