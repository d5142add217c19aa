/*
 * Looks the store up lazily: each invoke calls the owner producer again and returns that owner's
 * current ViewModelStore.
 */
package com.tencent.im.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChatFragmentViewModelStoreProvider(
  private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore {
    return ownerProducer().viewModelStore
  }
}
