/*
 * Shows a paged two-column grid of AnchorInfo cards and routes taps to a detail screen, a video
 * call, a ring screen or a purchase flow. loadData streams the view model's cached paging data
 * into the adapter, and bindItem fills each card as it is shown. The video icon on a card runs
 * onVideoChatClick, which checks permissions and then the coin balance before starting a call.
 * onViewCreated wires observers that keep the latest user and account in fields read by that click
 * path, and only then starts loading. Each navigation passes R.id.homeFragment along with its
 * direction, and objects travel to the next screen as Gson JSON strings.
 */
package com.privoto.ui.home.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.common.ResourceHelper
import app.common.StatusBarUtils
import app.common.UiHelper
import app.pairing.nav.gotodirections.PairingDirections
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.pay.IabSkuEntity
import com.privoto.data.model.user.User
import com.privoto.data.model.user.UserAccount
import com.privoto.databinding.FragmentMatchHistoryBinding
import com.privoto.databinding.ItemMatchInfoBinding
import com.privoto.ui.base.BaseRecycleViewHolder
import com.privoto.ui.base.PermissionBaseListFragment
import com.privoto.ui.home.billing.InsufficientCoinPopup
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

class MatchHistoryFragment : PermissionBaseListFragment<AnchorInfo, ItemMatchInfoBinding, FragmentMatchHistoryBinding>() {
    
    override fun getLayout() = R.layout.fragment_match_history
    
    val viewModel by viewModels<MatchHistoryViewModel>()
    private var currentUser: User? = null
    /**
     * Stays null until accountLiveData emits. While it is null, onVideoChatClick treats the
     * balance as 0, so any positive price opens the coin dialog.
     */
    private var userAccount: UserAccount? = null
    
    /**
     * Cards are identified by userId alone, so two entries with the same userId count as the same
     * item.
     */
    override fun itemsMatch(oldItem: AnchorInfo, newItem: AnchorInfo): Boolean {
        return oldItem.userId == newItem.userId
    }
    
    /**
     * Returning false reports every matched pair as changed, so a card is rebound whenever its
     * item is diffed again.
     */
    override fun contentsMatch(oldItem: AnchorInfo, newItem: AnchorInfo): Boolean {
        return false
    }
    
    override fun bindItem(holder: BaseRecycleViewHolder<ItemMatchInfoBinding>, position: Int, item: AnchorInfo?, payloads: List<Any>) {
        // A null item returns early, leaving the recycled holder's old views and listeners in
        // place.
        if (item == null) return
        holder.binding.root.setOnClickListener {
            navigateIfAt(R.id.homeFragment,
                PairingDirections.toAnchorDetail(item.userId))
        }
        
        // Visibility is reset on every bind because holders are recycled and the else branch may
        // have hidden this view earlier.
        holder.binding.firstIconView.isVisible = true
        // State 1 shows the ring icon and state 2 the phone icon. Any other state hides the icon.
        when (item.state) {
            1 -> {
                holder.binding.firstIconView.setImageResource(R.drawable.ic_history_ring)
            }
            2 -> {
                holder.binding.firstIconView.setImageResource(R.drawable.ic_history_phone)
            }
            else -> {
                holder.binding.firstIconView.isVisible = false
            }
        }
        
        
        // Only the title's leading drawable is set here, and the title is shown only when a
        // country code exists.
        if (item.originalCountryCode.isNullOrEmpty()) {
            holder.binding.titleView.isVisible = false
        } else {
            holder.binding.titleView.isVisible = true
            // add country flag
            val flag = UiHelper.getCountryFlag(item.originalCountryCode)
            if (null != flag) {
                holder.binding.titleView.setCompoundDrawablesWithIntrinsicBounds(flag, null, null, null)
            } else {
                // Clearing the drawable stops a recycled holder from keeping another user's flag.
                holder.binding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
        
        holder.binding.infoView.text = item.userName
        
        // The cover image falls back to the avatar when the cover is null or empty.
        var cover = item.cover
        if (cover.isNullOrEmpty()) {
            cover = item.avatar
        }
        if (cover.isNullOrEmpty()) {
            holder.binding.avatarView.setImageURI("")
        } else {
            holder.binding.avatarView.setImageURI(cover)
        }
        
        // video
        holder.binding.secondIconView.setOnClickListener {
            onVideoChatClick(item)
        }
    }
    
    /**
     * Checks run in a fixed order: permissions first, then balance, then navigation to the call
     * screen with the item serialized as JSON.
     */
    private fun onVideoChatClick(item: AnchorInfo) {
        // for permission
        if (!hasPermissions()) {
            showPermissionDialog()
            return
        }
        
        val coin = userAccount?.gemsBalance ?: 0L
        // Example: with a balance of 100 and a price of 60 the call proceeds, but with a balance
        // of 30 the coin dialog opens and the method returns.
        if (coin < item.videoChatPrice) {
            mainActivity?.showCoinDialog(0, item.videoChatPrice, object : InsufficientCoinPopup.InsufficientCoinListener {
                override fun onItemSelected(iabSkuEntity: IabSkuEntity) {
                    // The first callback does nothing. The second navigates to the pay screen with
                    // its argument serialized as JSON.
                    mainActivity?.startPurchase(iabSkuEntity, {
                    }, {
                        navigateIfAt(R.id.homeFragment, PairingDirections.toPay(Gson().toJson(it)))
                    })
                }
                
                override fun onMoreClicked() {
                    navigateIfAt(R.id.homeFragment, PairingDirections.toSimpleAction())
                }
                
                override fun close() {
                
                }
            })
            return
        }
        navigateIfAt(R.id.homeFragment, PairingDirections.toNormalCall(Gson().toJson(item)))
    }
    
    override fun getItemLayoutRes(type: Int): Int {
        return R.layout.item_match_info
    }

    /**
     * Holds the running collection so that loadData can cancel it before starting another, which
     * keeps two collectors from submitting to one adapter.
     */
    var loadJob: Job? = null
    
    override fun setupLayoutManager(recyclerView: RecyclerView?) {
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        // This strategy lets the layout manager move items between the two spans to close gaps
        // left by cards of different heights.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        recyclerView?.layoutManager = layoutManager
    }
    
    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder<ItemMatchInfoBinding> {
        val holder = BaseRecycleViewHolder<ItemMatchInfoBinding>(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), getItemLayoutRes(viewType), parent, false))
        // Example: on a 1080 px screen at density 3, (1080 - 72) / 2 = 504. View type 1 gets a
        // height of 504 * 101 / 100 = 509 px, and other types get 504 * 137 / 100 = 690 px, all in
        // integer division.
        val w = (ResourceHelper.getScreenWidth() - ResourceHelper.dpToPx(24f)) / 2
        val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            if (viewType == 1) w * 101 / 100 else w * 137 / 100)
        val margin = ResourceHelper.dpToPx(4f)
        params.setMargins(margin, margin, margin, margin)
        holder.binding?.root?.layoutParams = params
        return holder
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity?.let { StatusBarUtils.setStatusBarStyle(it, true) }
        // These cached values are read later by onVideoChatClick, so the observers must be
        // registered before any card can be tapped.
        sharedViewModel.userLiveData.observe(viewLifecycleOwner) {
            currentUser = it
        }
        sharedViewModel.accountLiveData.observe(viewLifecycleOwner) {
            userAccount = it
        }
        sharedViewModel.callInvitationEvent.observe(viewLifecycleOwner) { callInvitationBean ->
            val json = Gson().toJson(callInvitationBean)
            navigateIfAt(R.id.homeFragment, PairingDirections.toRing(json))
        }

        mainActivity?.anchorInfoEvent?.observe(viewLifecycleOwner) { anchorInfo ->
            if (anchorInfo != null) {
                // The value is cleared before navigating so that a new view observing this
                // LiveData does not navigate again. The resulting null emission is skipped by the
                // check above.
                mainActivity?.anchorInfoEvent?.value = null
                val json = Gson().toJson(anchorInfo)
                navigateIfAt(R.id.homeFragment,
                    PairingDirections.toAIB(json))
            }
        }
        
        mainActivity?.videoVirtualEvent?.observe(viewLifecycleOwner) {virtual ->
            if (virtual != null) {
                mainActivity?.videoVirtualEvent?.value = null
                val json = Gson().toJson(virtual)
                navigateIfAt(R.id.homeFragment,
                    PairingDirections.toRobot(json))
            }
        }
        
        // Loading starts after the observers are in place.
        loadData()
    }
    
    private fun loadData() {
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives.
            viewModel.getCachedPagingData().collectLatest { data ->
                adapter?.submitData(data)
            }
        }
    }
    
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    
    }
    
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The dialog is shown again only when a permission is permanently denied. Other denials
        // are ignored.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showPermissionDialog()
        }
    }
}
