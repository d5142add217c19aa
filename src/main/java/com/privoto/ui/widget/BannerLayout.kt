package com.privoto.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * A swipeable banner of ready-made page views; a tap on a page reports its position.
 */
class BannerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun interface OnBannerItemClickListener {
        fun onItemClick(position: Int)
    }

    private val pager = ViewPager(context)
    private val views = ArrayList<View>()
    private var onBannerItemClickListener: OnBannerItemClickListener? = null

    private val adapter = object : PagerAdapter() {
        override fun getCount(): Int = views.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = views[position]
            (page.parent as? ViewGroup)?.removeView(page)
            page.setOnClickListener { onBannerItemClickListener?.onItemClick(position) }
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getItemPosition(obj: Any): Int = POSITION_NONE
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.adapter = adapter
    }

    /**
     * Replaces the pages and shows the first one.
     */
    fun setViews(pages: List<View>) {
        views.clear()
        views.addAll(pages)
        adapter.notifyDataSetChanged()
        pager.setCurrentItem(0, false)
    }

    fun setOnBannerItemClickListener(listener: OnBannerItemClickListener?) {
        onBannerItemClickListener = listener
    }

    val currentItem: Int get() = pager.currentItem
}
