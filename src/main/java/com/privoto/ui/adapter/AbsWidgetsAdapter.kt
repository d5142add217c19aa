/*
 * Shows groups of props as ViewPager pages, each a four-column grid that reflects each prop's
 * download state. instantiateItem builds a RecyclerView and an inner page adapter per page. That
 * adapter subscribes to download events, plus lifecycle events when the context is a
 * LifecycleOwner, and both are removed in onDestroy, which destroyItem also calls. Download
 * callbacks go through a main-looper Handler, which maps the task url to the grid position
 * recorded by bind and refreshes that row.
 */
package com.privoto.ui.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.context.AppContextHolder
import app.download2.DownloadManager
import app.download2.EmptyDownloadListener
import app.ui.nav.delegate.ItemViewDelegate
import app.ui.callback.ResultCallback
import app.common.ResourceHelper
import app.media.anim.source.PropSourceManager
import app.downloader.engine.DownloadTask
import com.privoto.R
import com.privoto.data.model.pay.VPBProp
import com.privoto.databinding.VideoPropItemBinding

abstract class AbsWidgetsAdapter<D>(context: Context) : PagerAdapter() {

    private var context: Context = context
    /**
     * Each inner list is one page, so getCount is the number of groups, not the number of props.
     */
    private val data = ArrayList<List<D>>()
    private val itemSpacing = R.dimen.px10

    var onItemClickListener: ResultCallback<VPBProp>? = null
    private var placeholderRes = R.mipmap.ic_placeholder

    fun getPlaceholder() = placeholderRes

    /**
     * instantiateItem returns the RecyclerView itself, so obj is the page view. Its page adapter
     * must be torn down here, or its download listener stays registered after the page is gone.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View) {
            container.removeView(obj)
            val pageAdapter = (obj as? RecyclerView)?.adapter as? AbsWidgetsAdapter<*>.VideoGiftItemAdapter
            if (pageAdapter != null) {
                pageAdapter.onDestroy()
                (context as? LifecycleOwner)?.lifecycle?.removeObserver(pageAdapter)
            }
        }
    }

    override fun getCount() = data.size

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        // The page is a RecyclerView with width MATCH_PARENT (-1) and height WRAP_CONTENT (-2),
        // laid out as a four-column grid over data[position].
        return RecyclerView(viewGroup.context).apply {
            layoutParams = ViewGroup.LayoutParams(-1, -2)
            layoutManager = GridLayoutManager(this@AbsWidgetsAdapter.context, 4)
            addItemDecoration(
                DividerGridItemDecoration(
                    this@AbsWidgetsAdapter.context,
                    itemSpacing
                )
            )
            adapter = VideoGiftItemAdapter(this@AbsWidgetsAdapter.context, data[position], onItemClickListener)
            viewGroup.addView(this)
        }
    }


    /**
     * A null list is ignored and the current pages are kept. A non-null list replaces all groups.
     */
    fun setData(list: List<List<D>>?) {
        list?.also {
            data.clear()
            data.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Returning POSITION_NONE makes the ViewPager destroy and re-instantiate every page on
     * notifyDataSetChanged, so setData rebuilds the pages rather than reusing them.
     */
    override fun getItemPosition(obj: Any) = POSITION_NONE

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    /**
     * The grid adapter for one page. Download events reach the main thread through its Handler,
     * and its positionsByUrl map is filled by VideoPropHolder.bind.
     */
    private inner class VideoGiftItemAdapter : AbstractAdapter<D>,
        Handler.Callback, LifecycleObserver {

        /**
         * The Handler runs on the main looper, so notifyItemChanged in refreshItem runs on the
         * main thread whatever thread the download callbacks come from.
         */
        private val handler = Handler(Looper.getMainLooper(), this)
        private val downloadListener = object : EmptyDownloadListener() {
            override fun onProgress(
                task: DownloadTask,
                downloaded: Int,
                total: Int
            ) {
                // Events are forwarded only for urls present in positionsByUrl. The keys come from
                // PropSourceManager.getCachedPath in bind and are compared with task.url.
                if (positionsByUrl.containsKey(task.url)) {
                    handler.sendMessage(
                        handler.obtainMessage(
                            MESSAGE_REFRESH_PROGRESS,
                            task.url
                        )
                    )
                }
            }

            override fun onError(task: DownloadTask, e: Throwable) {
                if (positionsByUrl.containsKey(task.url)) {
                    handler.sendMessage(
                        handler.obtainMessage(
                            MESSAGE_DOWNLOAD_ERROR,
                            task.url
                        )
                    )
                }
            }

            override fun onComplete(task: DownloadTask) {
                if (positionsByUrl.containsKey(task.url)) {
                    handler.sendMessage(
                        handler.obtainMessage(
                            MESSAGE_DOWNLOAD_COMPLETE,
                            task.url
                        )
                    )
                }
            }
        }

        private val currentPosition = -2
        var positionsByUrl = mutableMapOf<String, Int>()

        /**
         * A new delegate is created on each call and shares this adapter's map and click listener.
         * The cast is unchecked because the delegate is typed for Any?.
         */
        override fun getViewDelegate(position: Int): ItemViewDelegate<D> {
            return VideoPropHolder(this, clickListener) as ItemViewDelegate<D>
        }

        /**
         * Every item uses view type 0, so all rows share one layout.
         */
        override fun resolveViewType(position: Int, item: D): Int {
            return 0
        }

        private val clickListener: ResultCallback<VPBProp>?

        constructor(
            context: Context,
            list: List<D>?,
            listener: ResultCallback<VPBProp>?
        ) : super(context, list) {
            this.clickListener = listener
            // The lifecycle invokes onDestroy only when the context is a LifecycleOwner.
            if (context is LifecycleOwner) {
                (context as LifecycleOwner).lifecycle.addObserver(this)
            }
            // Each page adapter registers its own listener, and onDestroy removes it when the page
            // or the lifecycle is destroyed.
            DownloadManager.instance.addListener(downloadListener)
        }

        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                MESSAGE_REFRESH_PROGRESS -> {
                    // Progress refreshes are skipped when the recorded position equals
                    // currentPosition. Complete and error events always refresh.
                    if (currentPosition != positionsByUrl[msg.obj]) {
                        refreshItem(msg)
                    }
                    return true
                }
                MESSAGE_DOWNLOAD_COMPLETE -> {
                    refreshItem(msg)
                    return true
                }
                MESSAGE_DOWNLOAD_ERROR -> {
                    refreshItem(msg)
                    Toast.makeText(AppContextHolder.context, R.string.download_resource_error, Toast.LENGTH_SHORT).show()
                    return true
                }
            }
            return false
        }

        /**
         * This can run from the ON_DESTROY event or from destroyItem. It drops queued messages and
         * clears the map, so no refresh arrives after teardown.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            DownloadManager.instance.removeListener(downloadListener)
            handler.removeMessages(MESSAGE_REFRESH_PROGRESS)
            handler.removeMessages(MESSAGE_DOWNLOAD_COMPLETE)
            handler.removeMessages(MESSAGE_DOWNLOAD_ERROR)
            positionsByUrl.clear()
        }

        /**
         * A url missing from the map falls back to position 0. A position outside the list is
         * ignored: with 4 items, position 5 triggers no notify.
         */
        private fun refreshItem(msg: Message) {
            val pos = positionsByUrl.get(msg.obj) ?: 0
            if (pos >= 0 && pos < itemCount) {
                notifyItemChanged(pos)
            }
        }

    }

    /**
     * Binds one VPBProp cell: price, cover image, download progress and click handling. It also
     * records the cell's position for download refreshes.
     */
    private inner class VideoPropHolder(
        private val videoGiftItemAdapter: VideoGiftItemAdapter,
        private val clickListener: ResultCallback<VPBProp>?
    ) : ItemViewDelegate<Any?> {

        /**
         * createView must run before bind or onItemClick, or this lateinit access throws.
         */
        private lateinit var binding: VideoPropItemBinding
        private var parent: ViewGroup? = null


        override fun createView(inflater: LayoutInflater, group: ViewGroup?): View {
            parent = group
            binding = VideoPropItemBinding.inflate(inflater, group, false)
            return binding.root
        }

        override fun bind(position: Int, model: Any?, index: Int) {
            // Items that are not VPBProp are left unbound, so the recycled view keeps its previous
            // content.
            if (model !is VPBProp) {
                return;
            }
            binding.imageView.visibility = View.GONE
            binding.iconImageView.visibility =
                if (model.obtainMethod === 1) View.VISIBLE else View.GONE
            binding.titleView.text = model.gemsPrice.toString()

            // A cached prop is drawn fully opaque with no progress bar. Otherwise, downloading
            // sets the progress bar and a dimmed image.
            val hasCached = PropSourceManager.containsProp(model)
            if (hasCached) {
                binding.draweeImageView.setImageAlpha(255)
                binding.loadingProgress.visibility = View.GONE
            } else {
                val isDownloading =
                    !TextUtils.isEmpty(model.id) && PropSourceManager.getInstance()?.isDownloading(model) == true
                binding.loadingProgress.visibility = if (isDownloading) View.VISIBLE else View.GONE
                // When not cached, a prop with a non-empty id for which isDownloading is true shows
                // the progress bar at alpha 128 of 255.
                binding.draweeImageView.setImageAlpha(if (isDownloading) 128 else 255)
            }

            binding.draweeImageView.hierarchy.setPlaceholderImage(getPlaceholder())
            val coverPath = PropSourceManager.getIconPath(model)
            if (!TextUtils.isEmpty(coverPath)) {
                binding.draweeImageView.setImageURI(coverPath)
            }
            binding.root.setOnClickListener { v -> handleClick(model, v) }
            // This records the cached path under the current position, so a later download event
            // for that path refreshes this row.
            videoGiftItemAdapter.positionsByUrl.put(PropSourceManager.getCachedPath(model), position)
        }

        private fun handleClick(model: Any, view: View) {
            if (clickListener != null) {
                clickListener.onResult(model as VPBProp)
            }
        }

        /**
         * Sets the row height to half of the parent height minus 1dp. For example, an 800px parent
         * with 1dp equal to 2px gives (800 - 2) / 2 = 399px. Layout params are reassigned only
         * when the height changes.
         */
        override fun onItemClick(view: View?, position: Int) {
            val newHeight: Int =
                (parent?.height ?: 0) - ResourceHelper.dpToPx(1f)
            val layoutParams = binding.root.layoutParams
            if (layoutParams.height != newHeight / 2) {
                layoutParams.height = newHeight / 2
                binding.root.layoutParams = layoutParams
            }
        }


    }

    /**
     * These Message.what codes must differ from each other so that handleMessage can tell
     * progress, completion and error apart.
     */
    private companion object {
        private const val MESSAGE_REFRESH_PROGRESS = 1049
        private const val MESSAGE_DOWNLOAD_COMPLETE = 1050
        private const val MESSAGE_DOWNLOAD_ERROR = 1051
    }

}
