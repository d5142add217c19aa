/*
 * Builds a horizontal tab bar. Each child is inflated from one layout, one per entry of tabIcons,
 * and all the icons are swapped together when a tab is chosen. tabIcons maps a selected tab index
 * to a full set of drawables, one per child position, so choosing a tab repaints every child.
 * selectTab reports the change to the listener, while showTab only repaints, and both skip the
 * work when that index is already selected. init must run before badges are set or icons can be
 * shown, since both read the inflated children.
 */
package com.privoto.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.privoto.R

class BottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    /**
     * The key is the selected tab, and array position i is the icon for child i, so each array
     * needs at least childCount entries.
     */
    private val tabIcons = HashMap<Int, Array<Int>>()
    /**
     * -1 matches no tab, so the first showTab or selectTab call always repaints.
     */
    private var selectedIndex = -1
    private var listener: OnTabSelectedListener? = null

    init {
        orientation = HORIZONTAL
        initTabIcons()
    }

    fun init(listener: OnTabSelectedListener?) {
        this.listener = listener
        // Four map entries give four children, and the click index comes from withIndex, counting
        // 0 to 3, which are also the map's keys.
        for ((index, entry) in tabIcons.entries.withIndex()) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_bottom_tab, this, false)
            view.setOnClickListener {
                selectTab(index)
            }
            addView(view)
        }
    }

    /**
     * index must be an existing child, or getChildAt finds nothing to search. A count of 0 hides
     * the badge, and a count of 150 shows "99+".
     */
    fun setBadgeShow(index: Int, count: Int) {
        val view = getChildAt(index)
        val tv = view.findViewById<TextView>(R.id.badge)
        tv.visibility = if (count > 0) View.VISIBLE else View.GONE
        tv.text = if (count <= 99) count.toString() else "99+"
    }

    private fun initTabIcons() {
        tabIcons[0] = arrayOf(
            R.drawable.tab_home,
            R.drawable.tab_message,
            R.drawable.tab_social,
            R.drawable.tab_profile
        )
        tabIcons[1] = arrayOf(
            R.drawable.tab_video,
            R.drawable.tab_message_active,
            R.drawable.tab_social,
            R.drawable.tab_profile
        )
        tabIcons[2] = arrayOf(
            R.drawable.tab_video,
            R.drawable.tab_message,
            R.drawable.tab_social_active,
            R.drawable.tab_profile
        )
        tabIcons[3] = arrayOf(
            R.drawable.tab_video,
            R.drawable.tab_message,
            R.drawable.tab_social,
            R.drawable.tab_profile_active
        )
    }

    fun showTab(index: Int) {
        if (index == selectedIndex) {
            return
        }
        // Any index without an entry, that is outside 0 to 3, throws here.
        val icons = tabIcons[index]!!
        for (position in 0 until childCount) {
            val iv = getChildAt(position).findViewById<ImageView>(R.id.iv)
            iv.setImageResource(icons[position])
        }
        selectedIndex = index
    }

    fun selectTab(index: Int) {
        if (index == selectedIndex) {
            return
        }
        val icons = tabIcons[index]!!
        for (position in 0 until childCount) {
            val iv = getChildAt(position).findViewById<ImageView>(R.id.iv)
            iv.setImageResource(icons[position])
        }
        // Unlike showTab, this path notifies the listener, and the tap handlers set in init use
        // it.
        listener?.onTabSelected(index)
        selectedIndex = index
    }

    interface OnTabSelectedListener {
        fun onTabSelected(index: Int)
    }
}
