/*
 * Shows the user's followed accounts as a two-column staggered grid, fed by a paging flow from
 * FollowedViewModel, and turns taps on a card into detail, call, top-up, unfollow and pin actions.
 * The base list fragment calls awaitInitialLoad, which starts collecting pages into the adapter,
 * and the adapter diffs items with itemsMatch and contentsMatch. The account from sharedViewModel
 * is cached in account, and the call button reads that cache later when it is tapped. A call needs
 * the base class's permissions first; without them the permission dialog is shown instead.
 */
package com.privoto.ui.home.mine

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.ExperimentalPagingApi
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.ui.directions.AppNavDirections
import app.common.ResourceHelper
import app.common.UiHelper
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.model.anchor.AnchorFollowed
import com.privoto.data.model.pay.IabSkuEntity
import com.privoto.data.model.user.UserAccount
import com.privoto.databinding.FragmentListBaseBinding
import com.privoto.databinding.ItemFollowedInfoBinding
import com.privoto.ui.base.BaseRecycleViewHolder
import com.privoto.ui.base.PermissionBaseListFragment
import com.privoto.ui.home.billing.InsufficientCoinPopup
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

@ExperimentalPagingApi
class FollowedFragment :
    PermissionBaseListFragment<AnchorFollowed, ItemFollowedInfoBinding, FragmentListBaseBinding>() {
    companion object {
        fun newInstance() = FollowedFragment()
    }

    private val viewModel: FollowedViewModel by viewModels()
    /**
     * Holds the collecting coroutine, so a reload cancels the old one and two collectors never
     * submit to the same adapter.
     */
    private var loadJob: Job? = null
    /**
     * Latest account from sharedViewModel; while it is still null the balance counts as 0, so the
     * call button always offers a top-up.
     */
    private var account: UserAccount? = null

    override fun getLayout() = R.layout.fragment_list_base

    override fun getItemLayoutRes(viewType: Int) = R.layout.item_followed_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        sharedViewModel.accountLiveData.observe(viewLifecycleOwner) {
            account = it
        }
    }

    override suspend fun awaitInitialLoad() {
        loadData()
    }
    private fun loadData() {
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives, so only
            // the newest list is shown.
            viewModel.pagedFollowed().collectLatest { followeds ->
                adapter?.submitData(followeds)
            }
        }
    }

    /**
     * Nothing happens on grant; the user taps the call button again.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The dialog appears only on permanent denial, when the system prompt will not be shown
        // again.
        if(EasyPermissions.somePermissionPermanentlyDenied(this, perms)){
            showPermissionDialog()
        }
    }

    override fun setupLayoutManager(view: RecyclerView?) {
        view?.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                // Lets the grid move items between columns to close gaps left by the two different
                // item heights.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
    }

    override fun onCreateCustomViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseRecycleViewHolder<ItemFollowedInfoBinding> {
        val holder = BaseRecycleViewHolder<ItemFollowedInfoBinding>(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                getItemLayoutRes(viewType),
                parent,
                false
            )
        )
        // Two columns; item height is a fixed ratio of the column width
        val itemWidth = (ResourceHelper.getScreenWidth() - ResourceHelper.dpToPx(24f)) / 2
        // The width fills the span, and the height depends on viewType. For example, with a 1080
        // px screen and 24 dp = 72 px, itemWidth = 504, so type 1 gets 504*101/100 = 509 and every
        // other type gets 504*137/100 = 690 (integer division).
        val layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            if (viewType == 1) itemWidth * 101 / 100
            else itemWidth * 137 / 100
        )
        val margin = ResourceHelper.dpToPx(4f)
        layoutParams.setMargins(margin, margin, margin, margin)
        // The size is fixed once, when the holder is created; bindItem never changes it.
        holder.binding?.root?.layoutParams = layoutParams
        return holder
    }

    /**
     * The icon is tinted orange when the item is pinned and grayF8 otherwise; this runs on every
     * bind and right after a pin toggle.
     */
    fun updatePinState(
        followed: AnchorFollowed,
        holder: BaseRecycleViewHolder<ItemFollowedInfoBinding>,
    ) {
        holder.binding.thirdIconView.apply {
            if (followed.pined) {
                imageTintList = ColorStateList.valueOf(ResourceHelper.getColor(R.color.orange))
            } else {
                imageTintList = ColorStateList.valueOf(ResourceHelper.getColor(R.color.grayF8))
            }
        }
    }

    /**
     * Only avatar, state and pined are compared, so an item that changes only in another field,
     * such as userName, is not rebound.
     */
    override fun contentsMatch(oldItem: AnchorFollowed, newItem: AnchorFollowed): Boolean {
        return oldItem.avatar == newItem.avatar
                && oldItem.state == newItem.state
                && oldItem.pined == newItem.pined
    }

    /**
     * Two items count as the same entry when they share a userId.
     */
    override fun itemsMatch(oldItem: AnchorFollowed, newItem: AnchorFollowed): Boolean {
        return oldItem.userId == newItem.userId
    }

    override fun bindItem(
        holder: BaseRecycleViewHolder<ItemFollowedInfoBinding>,
        position: Int,
        entity: AnchorFollowed?,
        payloads: List<Any>
    ) {
        // Null entries are paging placeholders; nothing is bound for them.
        if (entity == null) return
        holder.binding.root.setOnClickListener {
            navigateIfAt(
                R.id.homeFragment,
                AppNavDirections.factory.toAnchorDetail(entity.userId)
            )
        }
        // The icon is made visible again first, because a recycled holder may still hold GONE from
        // an earlier item.
        holder.binding.firstIconView.apply {
            visibility = View.VISIBLE
        }
        // State 1 shows the favorite icon and state 2 the video-call icon; any other value hides
        // the icon.
        when(entity.state){
            1 -> {
                holder.binding.firstIconView.setImageResource(R.drawable.icon_favorite_chosen)
            }
            2 -> {
                holder.binding.firstIconView.setImageResource(R.drawable.icon_video_call)
            }
            else -> {
                holder.binding.firstIconView.visibility = View.GONE
            }
        }

        val countryCode = entity.originalCountryCode
        // Visibility is set on both branches, so a recycled row never keeps the flag of an earlier
        // item.
        if(countryCode.isNullOrEmpty()){
            holder.binding.titleView.visibility = View.GONE
        } else {
            holder.binding.titleView.visibility = View.VISIBLE
            holder.binding.titleView.setCompoundDrawablesWithIntrinsicBounds(
                UiHelper.getCountryFlag(countryCode), null, null, null
            )
        }

        holder.binding.infoView.text = entity.userName
        // The cover image is used when present, with the avatar as the fallback.
        var coverUrl = entity.cover
        if(coverUrl.isNullOrEmpty()){
            coverUrl = entity.avatar
        }
        if(coverUrl.isNullOrEmpty()){
            holder.binding.avatarView.setImageURI("")
        } else {
            holder.binding.avatarView.setImageURI(coverUrl)
        }
        updatePinState(entity, holder)
        holder.binding.fourthIconView.setOnClickListener {
            if (!hasPermissions()) {
                showPermissionDialog()
            } else {
                // The call starts when the balance is at least the price. For example, a balance
                // of 50 against a price of 60 opens the top-up dialog with coins = 60, while a
                // balance of 60 goes straight to the call.
                val coinBalance = account?.gemsBalance ?: 0L
                val needCost = entity.videoChatPrice

                // Not enough gems: offer a top-up instead of starting the call
                if(coinBalance < needCost){
                    getMainActivity()?.let{
                        // In the dialog, closing does nothing, "more" navigates away, and picking
                        // a SKU starts a purchase.
                        it.showCoinDialog(
                            callMatchOrGift = 0,
                            coins = needCost,
                            listener = object: InsufficientCoinPopup.InsufficientCoinListener {
                                override fun close() {
                                }

                                override fun onMoreClicked() {
                                    navigateIfAt(
                                        R.id.homeFragment,
                                        AppNavDirections.factory.toActionOnlyF()
                                    )
                                }

                                override fun onItemSelected(iabSkuEntity: IabSkuEntity) {
                                    getMainActivity()?.let {
                                        // The trailing lambda gets the pay order and passes it, as
                                        // Gson JSON, to the pay destination.
                                        it.startPurchase(iabSkuEntity, {}) { payOrder ->
                                            navigateIfAt(
                                                R.id.homeFragment,
                                                AppNavDirections.factory.toPay(Gson().toJson(payOrder))
                                            )
                                        }
                                    }
                                }
                            }
                        )
                    }
                }
                else {
                    // The whole entity is passed to the call screen as Gson JSON.
                    navigateIfAt(
                        R.id.homeFragment,
                        AppNavDirections.factory.toNormalCall(Gson().toJson(entity))
                    )
                }
            }
        }
        holder.binding.secondIconView.setOnClickListener {
            // The list is not changed here; it changes only through what the view model and the
            // paging flow do next.
            viewModel.delFollowed(entity)
        }
        holder.binding.thirdIconView.setOnClickListener {
            // The entity is changed in place and the tint is updated at once, before the view
            // model saves the new pin state.
            entity.pined = !entity.pined
            updatePinState(entity, holder)
            viewModel.followedPin(entity)
        }
    }
}
