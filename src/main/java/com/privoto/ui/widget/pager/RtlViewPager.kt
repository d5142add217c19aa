package com.privoto.ui.widget.pager

import android.content.Context
import android.database.DataSetObserver
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that lays its pages out right to left when the layout direction is RTL. Callers
 * keep using logical positions (0 is the first page); in RTL the first page is the rightmost one.
 */
open class RtlViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private val listenerMap = HashMap<OnPageChangeListener, OnPageChangeListener>()

    private val isRtl: Boolean
        get() = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL

    private fun convert(position: Int): Int {
        val count = super.getAdapter()?.count ?: return position
        return if (isRtl && count > 0) count - 1 - position else position
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        (super.getAdapter() as? ReversingAdapter)?.release()
        super.setAdapter(adapter?.let { ReversingAdapter(it) })
        setCurrentItem(0, false)
    }

    override fun getAdapter(): PagerAdapter? = (super.getAdapter() as? ReversingAdapter)?.delegate

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (super.getAdapter() as? ReversingAdapter)?.resume()
    }

    override fun onDetachedFromWindow() {
        (super.getAdapter() as? ReversingAdapter)?.release()
        super.onDetachedFromWindow()
    }

    override fun getCurrentItem(): Int = convert(super.getCurrentItem())

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(convert(item))
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(convert(item), smoothScroll)
    }

    override fun addOnPageChangeListener(listener: OnPageChangeListener) {
        val wrapper = object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (isRtl && positionOffset > 0f) {
                    // Between pages p and p+1 physically means between their logical mirrors.
                    listener.onPageScrolled(convert(position + 1), 1f - positionOffset, width - positionOffsetPixels)
                } else {
                    listener.onPageScrolled(convert(position), positionOffset, positionOffsetPixels)
                }
            }

            override fun onPageSelected(position: Int) = listener.onPageSelected(convert(position))

            override fun onPageScrollStateChanged(state: Int) = listener.onPageScrollStateChanged(state)
        }
        listenerMap[listener] = wrapper
        super.addOnPageChangeListener(wrapper)
    }

    override fun removeOnPageChangeListener(listener: OnPageChangeListener) {
        listenerMap.remove(listener)?.let { super.removeOnPageChangeListener(it) }
    }

    override fun clearOnPageChangeListeners() {
        listenerMap.clear()
        super.clearOnPageChangeListeners()
    }

    /**
     * Shows the delegate's pages in mirrored order while RTL; positions pass through otherwise.
     */
    private inner class ReversingAdapter(val delegate: PagerAdapter) : PagerAdapter() {

        private val observer = object : DataSetObserver() {
            override fun onChanged() = notifyDataSetChanged()
        }

        private var observerRegistered = true

        init {
            delegate.registerDataSetObserver(observer)
        }

        fun release() {
            if (!observerRegistered) return
            delegate.unregisterDataSetObserver(observer)
            observerRegistered = false
        }

        fun resume() {
            if (observerRegistered) return
            delegate.registerDataSetObserver(observer)
            observerRegistered = true
            notifyDataSetChanged()
        }

        private fun map(position: Int): Int =
            if (isRtl) delegate.count - 1 - position else position

        override fun getCount(): Int = delegate.count

        override fun isViewFromObject(view: View, obj: Any): Boolean = delegate.isViewFromObject(view, obj)

        override fun startUpdate(container: ViewGroup) = delegate.startUpdate(container)

        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            delegate.instantiateItem(container, map(position))

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
            delegate.destroyItem(container, map(position), obj)

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) =
            delegate.setPrimaryItem(container, map(position), obj)

        override fun finishUpdate(container: ViewGroup) = delegate.finishUpdate(container)

        override fun getItemPosition(obj: Any): Int {
            val position = delegate.getItemPosition(obj)
            return if (position >= 0) map(position) else position
        }

        override fun getPageTitle(position: Int): CharSequence? = delegate.getPageTitle(map(position))

        override fun getPageWidth(position: Int): Float = delegate.getPageWidth(map(position))

        override fun saveState(): Parcelable? = delegate.saveState()

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) = delegate.restoreState(state, loader)
    }
}
