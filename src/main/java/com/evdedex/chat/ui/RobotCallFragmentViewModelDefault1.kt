/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call.
 */
package com.evdedex.chat.ui

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

class RobotCallFragmentViewModelDefault1(private val thisViewModels: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
