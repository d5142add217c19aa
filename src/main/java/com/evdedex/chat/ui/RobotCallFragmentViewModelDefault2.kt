/*
 * Each call runs the owner producer and returns that owner's ViewModelStore, so the store is
 * looked up only when the function is invoked.
 */
package com.evdedex.chat.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class RobotCallFragmentViewModelDefault2(private val ownerProducer: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val viewModelStore = ownerProducer().viewModelStore
        return viewModelStore
    }
}
