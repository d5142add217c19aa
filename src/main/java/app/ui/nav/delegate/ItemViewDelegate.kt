/*
 * Adds view creation from an inflater to item binding.
 */
package app.ui.nav.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

interface ItemViewDelegate<M> : ItemBinder<M> {
    fun createView(inflater: LayoutInflater, parent: ViewGroup?): View
}
