/*
 * Always returns the fragment it was built with, for use as a ViewModel owner.
 */
package com.evdedex.chat.ui

import androidx.fragment.app.Fragment

/**
 * 提供作为ViewModel所有者的Fragment
 */
class OwnerFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
