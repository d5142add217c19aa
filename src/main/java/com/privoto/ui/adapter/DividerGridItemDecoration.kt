/*
 * Draws grid dividers for a RecyclerView from one drawable resource. The drawable's intrinsic
 * height, read once in init, is the divider thickness in both directions. getItemOffsets reserves
 * that much space on the right and bottom of each item, leaving it out by column and row rules.
 * onDraw first paints a line under every attached child, plus a top line over the first span-count
 * children. A second pass paints a vertical line at each child's right edge.
 */
package com.privoto.ui.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class DividerGridItemDecoration(context: Context, resId: Int) : RecyclerView.ItemDecoration() {
    var divider: Drawable
    var dividerHeight: Int
    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        val spanCount = getSpanCount(parent)
        // Needs an adapter attached; its count is the whole list, not just the children on screen.
        val childCount = parent.adapter!!.itemCount
        val dividerHeight = dividerHeight
        val dividerWidth = dividerHeight
        // Grid example, span 3 with 7 items: 7 - 7 % 3 = 6, so positions 0 to 5 get bottom space
        // and 6 gets none. Horizontal staggered grids use the column test from the right rule
        // instead, and non-grid layouts always get the space.
        val bottom =
            if (parent.layoutManager is GridLayoutManager && itemPosition < childCount - childCount % spanCount || parent.layoutManager !is GridLayoutManager && parent.layoutManager !is StaggeredGridLayoutManager || parent.layoutManager is StaggeredGridLayoutManager && (if ((parent.layoutManager as StaggeredGridLayoutManager).orientation != StaggeredGridLayoutManager.VERTICAL) (itemPosition + 1) % spanCount != 0 else itemPosition < childCount - childCount % spanCount)) dividerHeight else 0
        // Grid example, span 3: positions 2 and 5 give (p + 1) % 3 == 0 and get no right space,
        // since they end a row.
        val right =
            if (parent.layoutManager is GridLayoutManager && (itemPosition + 1) % spanCount != 0 || parent.layoutManager !is GridLayoutManager && parent.layoutManager !is StaggeredGridLayoutManager || parent.layoutManager is StaggeredGridLayoutManager && (if ((parent.layoutManager as StaggeredGridLayoutManager).orientation != StaggeredGridLayoutManager.VERTICAL) itemPosition < childCount - childCount % spanCount else (itemPosition + 1) % spanCount != 0)) dividerWidth else 0
        // Kotlin's indexed set calls Rect.set(0, 0, right, bottom).
        outRect[0, 0, right] = bottom
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var childCount = parent.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                val left = child.left - params.leftMargin
                // Runs past the right margin by the divider width so it meets the vertical line
                // drawn in the second loop.
                val right = child.right + divider.intrinsicWidth + params.rightMargin
                val top = child.bottom + params.bottomMargin
                val bottom = top + divider.intrinsicHeight
                // draw bottom line
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
                // Compares child index, not adapter position, so the top line goes on the first
                // on-screen row; getSpanCount is -1 for other layouts, so none is drawn there.
                if (i < getSpanCount(parent)) {
                    // draw top line
                    divider.setBounds(left, child.top, right, child.top + dividerHeight)
                    divider.draw(c)
                }
            }
        }
        childCount = parent.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // draw line at right side
                val top = child.top - params.topMargin
                val bottom = child.bottom + params.bottomMargin
                val right = child.right + params.rightMargin
                // Here left holds the outer edge of the vertical line, one divider width past
                // right.
                val left = right + divider.intrinsicWidth
                divider.setBounds(right, top, left, bottom)
                divider.draw(c)
            }
        }
    }

    fun getSpanCount(parent: RecyclerView): Int {
        // -1 marks a layout manager that is neither grid kind.
        var spanCount = -1
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount
        }
        return spanCount
    }

    init {
        divider = context.resources.getDrawable(resId)
        dividerHeight = divider.intrinsicHeight
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Uses the layout position as the item index for the offset rules.
        val itemPosition = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        getItemOffsets(outRect, itemPosition, parent)
    }
}
