/*
 * Lists blocked users in a paged list with a toolbar, and lets the user unblock each row or open
 * it in anchor detail. Loading starts in onViewCreated and starts again after every unblockEvent
 * from BlacklistViewModel. Unblocking shows the bottom bar, which is hidden again when the unblock
 * finishes or the view is destroyed. Incoming call, anchor info and virtual video events are
 * turned into Gson JSON and navigate only while blacklistFragment is current, and the activity's
 * anchor and video events are reset after use.
 */
package com.privoto.ui.home.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.nav.directions2.AnchorDirections
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.entity.VideoVirtualEntity
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.call.CallInvitationBean
import com.privoto.data.model.user.User
import com.privoto.databinding.FragmentListToolbarBinding
import com.privoto.databinding.ItemBlockedUserBinding
import com.privoto.ui.base.BaseListFragment
import com.privoto.ui.base.BaseRecycleViewHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BlacklistFragment : BaseListFragment<User, ItemBlockedUserBinding, FragmentListToolbarBinding>() {

  override fun getItemLayoutRes(position: Int): Int = R.layout.item_blocked_user

  override fun itemsMatch(oldItem: User, newItem: User): Boolean {
    return oldItem.userId == newItem.userId
  }

  /**
   * Always false, so rows with the same userId still count as changed and are bound again.
   */
  override fun contentsMatch(oldItem: User, newItem: User): Boolean {
    return false
  }

  private lateinit var loadJob: Job
  private val viewModel: BlacklistViewModel by viewModels()

  override fun getLayout(): Int = R.layout.fragment_list_toolbar

  override fun bindItem(
      holder: BaseRecycleViewHolder<ItemBlockedUserBinding>,
      position: Int,
      entity: User?,
      payloads: List<Any>
  ) {
    // Rows that paging has not loaded yet arrive as null and are left unbound.
    if (entity == null) return
    // A null or empty avatar falls back to the local ic_user drawable.
    if (!TextUtils.isEmpty(entity.avatar)) {
      holder.binding.avatar.setImageURI(entity.avatar)
    } else {
      holder.binding.avatar.setImageResource(R.drawable.ic_user)
    }
    holder.binding.primaryText.text = entity.userName
    // Shows the bottom bar while the unblock is pending; the unblockEvent observer hides it and
    // reloads the list.
    holder.binding.secondaryText.setOnClickListener {
      setBottomBarVisible(true)
      viewModel.unblockUser(entity.userId)
    }
    holder.binding.frameLayout.setOnClickListener{
        navigateIfAt(R.id.blacklistFragment, AnchorDirections.gotoAnchorDetail(entity.userId))
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // 전화 왔을 때
    sharedViewModel.callInvitationEvent.observe(viewLifecycleOwner, { info: CallInvitationBean? ->
      val gson = Gson()
      navigateIfAt(
        R.id.blacklistFragment,
        AnchorDirections.gotoRing(
          gson.toJson(info)
        )
      )
    })

    mainActivity?.anchorInfoEvent?.observe(viewLifecycleOwner, { info: AnchorInfo? ->
      info?.let {
        // Reset first, so when the last value is replayed to a new observer it is null and
        // skipped.
        mainActivity?.anchorInfoEvent?.value = null
        val gson = Gson()
        navigateIfAt(
            R.id.blacklistFragment,
          AnchorDirections.gotoAIB(
            gson.toJson(info)
          )
        )
      }
    })

    mainActivity?.videoVirtualEvent?.observe(viewLifecycleOwner, { videoVirtualEntity: VideoVirtualEntity? ->
      videoVirtualEntity?.let {
        mainActivity?.videoVirtualEvent?.value = null
        val gson = Gson()
        navigateIfAt(
            R.id.blacklistFragment,
            AnchorDirections.gotoRobot(
            gson.toJson(videoVirtualEntity)
          )
        )
      }
    })

    viewModel.unblockEvent.observe(viewLifecycleOwner, {
      setBottomBarVisible(false)
      loadData()
    })

    loadData()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Hides the bottom bar in case an unblock was still pending when the view was torn down.
    setBottomBarVisible(false)
  }

  // Cancels any running load before collecting a fresh blacklist page stream
  private fun loadData() {
    // isInitialized guards the first call; cancelling the old job keeps two collectors from
    // submitting pages to the adapter at once.
    if (::loadJob.isInitialized) loadJob.cancel()
    loadJob = lifecycleScope.launch {
      // collectLatest drops work on an older page as soon as a newer one arrives.
      viewModel.getBlacklist().collectLatest {
        adapter?.submitData(it)
      }
    }
  }
}
