/*
 * Shows a paged list of past video calls and routes the user to other screens from it. On view
 * creation it registers three event observers and starts collecting paging data from
 * CallHistoryViewModel, handing each PagingData to the base class's adapter. The base list
 * fragment calls bindItem for each row, which fills the avatar, name, start time, a state-coloured
 * thumbnail and the call duration. Navigation handlers sit in the companion object and take the
 * fragment as a parameter. The anchor and virtual-video handlers reset their activity events to
 * null before navigating.
 */
package com.privoto.ui.home.call

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.ExperimentalPagingApi

import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.entity.VideoVirtualEntity
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.call.CallInvitationBean
import com.privoto.data.model.call.VideoHistoryInfo
import com.privoto.databinding.FragmentListToolbarBinding
import com.privoto.databinding.ItemVideoHistoryBinding
import com.privoto.ui.base.BaseListFragment
import com.privoto.ui.base.BaseRecycleViewHolder

import app.core.ui.directions.AppNavDirections
import app.common.ResourceHelper
import app.common.ViewUtils
import app.time.TimeFormatter

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import kotlin.math.abs

@ExperimentalPagingApi
class CallHistoryFragment :
    BaseListFragment<VideoHistoryInfo, ItemVideoHistoryBinding, FragmentListToolbarBinding>() {

    companion object {
        fun newInstance(): CallHistoryFragment {
            return CallHistoryFragment()
        }

        /**
         * Opens the anchor detail screen for the row's caller; nothing happens when the entity,
         * its callUserInfo or its userId is null.
         */
        private fun onItemClick(
            entity: VideoHistoryInfo?,
            fragment: CallHistoryFragment,
            view: View
        ) {
            entity?.callUserInfo?.let {
                it.userId?.let { id ->
                    fragment.navigateIfAt(
                        R.id.callHistoryFragment,
                        AppNavDirections.toAnchorDetail(
                            id.toString()
                        )
                    )
                }
            }
        }

        /**
         * The invitation is serialised to JSON with a new Gson and passed to the ring screen as a
         * string argument.
         */
        private fun onInvitationChanged(fragment: CallHistoryFragment, bean: CallInvitationBean) {
            fragment.navigateIfAt(R.id.callHistoryFragment, AppNavDirections.toRing(Gson().toJson(bean)))
        }

        private fun onAnchorInfoChanged(fragment: CallHistoryFragment, info: AnchorInfo?) {
            if (info != null) {
                // Resetting the event first means a later observer registration, which receives
                // the current value, sees null and does not navigate a second time.
                fragment.mainActivity?.anchorInfoEvent?.value = null
                fragment.navigateIfAt(R.id.callHistoryFragment, AppNavDirections.toAIB(Gson().toJson(info)))
            }
        }

        private fun onVideoEntityChanged(fragment: CallHistoryFragment, entity: VideoVirtualEntity?) {
            if (entity != null) {
                fragment.mainActivity?.videoVirtualEvent?.value = null
                fragment.navigateIfAt(R.id.callHistoryFragment, AppNavDirections.toRobot(Gson().toJson(entity)))
            }
        }
    }

    private val viewModel by viewModels<CallHistoryViewModel>()
    private var loadJob: Job? = null

    override fun getLayout(): Int = R.layout.fragment_list_toolbar

    override fun getItemLayoutRes(viewType: Int): Int {
        return R.layout.item_video_history
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.run {
            // Observers are bound to viewLifecycleOwner, so they are removed when the view is
            // destroyed and registered again on each onViewCreated.
            callInvitationEvent.observe(viewLifecycleOwner, { onInvitationChanged(this@CallHistoryFragment, it) })
            mainActivity?.anchorInfoEvent?.observe(viewLifecycleOwner, { onAnchorInfoChanged(this@CallHistoryFragment, it) })
            mainActivity?.videoVirtualEvent?.observe(viewLifecycleOwner, { onVideoEntityChanged(this@CallHistoryFragment, it) })
        }
        loadData()
    }

    private fun loadData() {
        // Cancelling the previous job keeps a single collector submitting to the adapter when
        // loadData runs again.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            viewModel.getPagingData()
                .collectLatest {
                    adapter?.submitData(it)
                }
        }
    }

    /**
     * Rows count as the same item when historyId matches; because contentsMatch returns true, a
     * matching row is not rebound for content changes alone.
     */
    override fun itemsMatch(oldItem: VideoHistoryInfo, newItem: VideoHistoryInfo): Boolean {
        return oldItem.historyId == newItem.historyId
    }

    override fun contentsMatch(oldItem: VideoHistoryInfo, newItem: VideoHistoryInfo): Boolean {
        return true
    }

    override fun bindItem(
        holder: BaseRecycleViewHolder<ItemVideoHistoryBinding>,
        position: Int,
        item: VideoHistoryInfo?,
        payloads: List<Any>
    ) {
        item?.run {
            // The listener is set again on every bind so that a recycled holder does not keep a
            // previous row's item.
            holder.itemView.setOnClickListener { onItemClick(this, this@CallHistoryFragment, it) }
            // An empty or null avatar URL falls back to the default video drawable.
            if (!TextUtils.isEmpty(callUserInfo?.avatar)) {
                holder.viewDataBinding.avatarImage.setImageURI(callUserInfo?.avatar)
            } else {
                holder.viewDataBinding.avatarImage.setImageResource(R.drawable.ic_video_default)
            }
            holder.viewDataBinding.durationText.text = callUserInfo?.userName
            // createTime is in seconds, as the formatter takes it.
            holder.viewDataBinding.titleText.text = TimeFormatter.format(createTime, TimeFormatter.FORMAT_STYLE)
            // State picks the thumbnail fill: 0 sets a grey colour but hides the view, 1 shows a
            // dark overlay, 2 shows pink, and null or any other value hides it.
            when (callUserInfo?.state) {
                0 -> {
                    holder.viewDataBinding.thumbImage.setImageDrawable(
                        ColorDrawable(ResourceHelper.getColor(
                            R.color.color_44b7b8b8
                        ))
                    )
                    holder.viewDataBinding.thumbImage.visibility = View.GONE
                }
                1 -> {
                    holder.viewDataBinding.thumbImage.setImageDrawable(
                        ColorDrawable(ResourceHelper.getColor(
                            R.color.color_44000000
                        ))
                    )
                    holder.viewDataBinding.thumbImage.visibility = View.VISIBLE
                }
                2 -> {
                    holder.viewDataBinding.thumbImage.setImageDrawable(
                        ColorDrawable(ResourceHelper.getColor(
                            R.color.colorPink
                        ))
                    )
                    holder.viewDataBinding.thumbImage.visibility = View.VISIBLE
                }
                else -> holder.viewDataBinding.thumbImage.visibility = View.GONE
            }
            // The 2dp padding separates the left clock drawable from the duration text.
            holder.viewDataBinding.timeText.compoundDrawablePadding = ResourceHelper.dpToPx(2f)
            ViewUtils.setLeftDrawable(holder.viewDataBinding.timeText, R.drawable.ic_color_time)
            // abs makes the result independent of which timestamp is larger; for a start of 100
            // and an end of 160 the difference is 60, passed on as 60000 after the multiplication
            // by 1000.
            val duration = abs(chatEndTime - chatStartTime)
            holder.viewDataBinding.timeText.text =
                "${ResourceHelper.getString(
                    R.string.video_duration_prefix
                )}${TimeFormatter.formatDuration(duration * 1000)}"
        }
    }
}
