/*
 * Returns the same Fragment it was built with every time it is invoked.
 */
package com.tencent.im.chat

import androidx.fragment.app.Fragment

class ChatFragmentOwnerProvider(private val thisViewModels: Fragment) : Function0<Fragment> {
  public override fun invoke(): Fragment {
    return thisViewModels
  }
}
