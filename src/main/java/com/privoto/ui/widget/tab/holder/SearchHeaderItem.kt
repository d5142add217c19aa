/*
 * Nests a RecyclerView view holder that keeps its item view and binds no data.
 */
package com.privoto.ui.widget.tab.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SearchHeaderItem {
    /**
     * ViewHolder
     */
    class ItemSearchViewHolder protected constructor(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)
}
