package com.live.message.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.live.lib_im_message.R
import com.live.message.adapter.DynamicEmojiPagerAdapter
import com.live.message.model.DynamicEmoji

/**
 * The bottom panel of animated emojis: the Lottie files of the dynamic_emoji assets folder,
 * PAGE_SIZE to a page, paged sideways with a dot indicator. A tap hands the emoji to the
 * setOnItemClick callback.
 */
class DynamicEmojiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val rvDynamicEmojiGroup: RecyclerView
    private val faceIndicator: EmojiIndicatorView
    private val pagerAdapter: DynamicEmojiPagerAdapter

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_dynamic_emoji, this)
        rvDynamicEmojiGroup = view.findViewById(R.id.rvDynamicEmojiGroup)
        faceIndicator = view.findViewById(R.id.faceIndicator)
        pagerAdapter = DynamicEmojiPagerAdapter(loadEmojis().chunked(PAGE_SIZE))
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // ChatFragment collapses the panel to 0 and then grows it: a page measured at 0 counts as
        // still up to date for any larger limit, so without this its grid stays empty.
        layoutManager.isMeasurementCacheEnabled = false
        rvDynamicEmojiGroup.layoutManager = layoutManager
        rvDynamicEmojiGroup.adapter = pagerAdapter
        PagerSnapHelper().attachToRecyclerView(rvDynamicEmojiGroup)
        faceIndicator.initIndicator(pagerAdapter.pageItems.size)
        rvDynamicEmojiGroup.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    faceIndicator.playBy(layoutManager.findFirstCompletelyVisibleItemPosition())
                }
            }
        })
    }

    /**
     * Only one callback is kept; a later call replaces it. Pages bound before the call keep the
     * old one (DynamicEmojiPagerAdapter copies it at bind), so the pages are bound again.
     */
    fun setOnItemClick(onClick: (DynamicEmoji) -> Unit) {
        pagerAdapter.onEmojiClick = onClick
        pagerAdapter.notifyDataSetChanged()
    }

    /** The .json files of the assets folder, sorted by name; none when the folder is missing. */
    private fun loadEmojis(): List<DynamicEmoji> {
        val files = try {
            context.assets.list(DynamicEmoji.ASSET_DIR)
        } catch (e: Exception) {
            null
        } ?: return emptyList()
        return files.filter { it.endsWith(".json") }.sorted().map { DynamicEmoji(it) }
    }

    companion object {
        const val PAGE_SIZE = 8
    }
}
