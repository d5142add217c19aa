/*
 * Binds a model item at a position and handles its clicks.
 */
package app.ui.nav.delegate

import android.view.View

interface ItemBinder<M> {
    fun bind(position: Int, item: M, eventType: Int)

    fun onItemClick(view: View?, position: Int)
}
