/*
 * A zero-argument function that returns the fragment's arguments bundle when called.
 */
package com.evdedex.chat.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

// Supplies the fragment's arguments bundle for navArgs
internal class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        // Throws IllegalStateException if the fragment has no arguments bundle at the time of the
        // call.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
