/*
 * Shows one anchor's profile screen: the anchor id from the arguments goes to
 * AnchorDetailViewModel, and the screen observes its detail, albums, gifts, videos and errors and
 * renders each into the header, banner and two horizontal video lists. The cached anchorDetail,
 * user and userAccount fields are filled by observers and read later by click handlers, so calls,
 * chats and menus do nothing or use defaults until those values arrive. Popups for more actions,
 * report and block are built on XPopup and tied to this fragment's lifecycle. Every outward move
 * goes through navigateIfAt with R.id.mainFragment, passing the payload as a Gson JSON string.
 */
package com.privoto.ui.home.anchor

import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.model.anchor.AnchorAlbum
import com.privoto.data.model.anchor.AnchorDetail
import com.privoto.data.model.anchor.AnchorVideoInfo
import com.privoto.data.model.anchor.ReceivedGift
import com.privoto.data.model.pay.IabSkuEntity
import com.privoto.data.model.user.User
import com.privoto.data.model.user.UserAccount
import com.privoto.databinding.FragmentAnchorDetailBinding
import com.privoto.databinding.ItemAnchorDetailVideoBinding
import com.privoto.databinding.ItemReceivedGiftBinding
import com.privoto.databinding.ItemUserBannerBinding
import com.privoto.ui.base.BaseListAdapter
import com.privoto.ui.base.BaseRecycleViewHolder
import com.privoto.ui.base.PermissionBaseFragment
import com.privoto.ui.dialog.BlockConfirmDialog
import com.privoto.ui.dialog.ChatMorePopupView
import com.privoto.ui.dialog.ReportDialog
import com.privoto.ui.ext.CollapsingToolbarLayoutEx
import com.privoto.ui.home.billing.InsufficientCoinPopup
import com.lxj.xpopup.XPopup
import com.live.message.IMKit
import com.lxj.xpopup.core.BasePopupView
import app.chat.nav.ChatNavDirections
import app.common.ViewUtils
import app.common.ResourceHelper
import app.common.UiHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions
import java.util.Locale

/**
 * Hosts the anchor profile; ClickProxy, VideoAdapter and ReceiveGiftAdapter are inner classes so
 * they can read the cached fields and call navigateIfAt directly.
 */
class AnchorDetailFragment : PermissionBaseFragment<FragmentAnchorDetailBinding>() {

    private val viewModel: AnchorDetailViewModel by viewModels()

    /**
     * Last detail pushed by viewModel.detail; null until the first emission, and the popups,
     * banner and call and chat actions return early or fall back while it is null.
     */
    private var anchorDetail: AnchorDetail? = null
    var user: User? = null
    var userAccount: UserAccount? = null

    override fun getLayout(): Int {
        return R.layout.fragment_anchor_detail
    }

    /**
     * Hides any loading indicator when the view goes away, so it does not stay on screen after
     * leaving this page.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        getMainActivity()?.showLoading(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewUtils.applyStatusBarHeightPadding(dataBinding.toolbar)
        ViewUtils.applyStatusBarTopMargin(dataBinding.headerDetail.bannerLayout)

        // 1. 参数获取
        val anchorId = arguments?.let { AnchorDetailFragmentArgs.fromBundle(it).anchorId }
        // Without an anchor id nothing can be loaded, so the screen shows an error toast and
        // navigates up before any observer is registered.
        if (anchorId.isNullOrEmpty()) {
            showLongToast(R.string.net_work_error)
            activity?.onNavigateUp()
            return
        }

        // While the loading indicator is showing, a back press only hides it and returns false;
        // otherwise the handler returns true.
        getMainActivity()?.setBackPressHandler {
            if (getMainActivity()?.isLoading == true) {
                getMainActivity()?.showLoading(false)
                false
            } else {
                true
            }
        }

        setBottomBarVisible(true)
        // The id must be set before the observers below read any data that depends on it.
        viewModel.setAnchorId(anchorId)
        viewModel.detail.observe(viewLifecycleOwner) { detail ->
            anchorDetail = detail
            bindAnchorDetail(detail)
        }
        sharedViewModel.userLiveData.observe(viewLifecycleOwner) { u ->
            user = u
        }
        sharedViewModel.accountLiveData.observe(viewLifecycleOwner) { data ->
            userAccount = data
        }
        sharedViewModel.callInvitationEvent.observe(viewLifecycleOwner) { bean ->
            val detailJson = Gson().toJson(bean)
            navigateIfAt(
                R.id.mainFragment,
                ChatNavDirections.gotoRing(detailJson)
            )
        }

        // The event is reset to null before navigating, so a view recreated later does not see the
        // same anchor again; the reset itself reaches this observer as null and is ignored by the
        // check.
        getMainActivity()?.anchorInfoEvent?.observe(viewLifecycleOwner) { anchor ->
            if (anchor != null) {
                getMainActivity()?.anchorInfoEvent?.value = null
                val detailJson = Gson().toJson(anchor)
                navigateIfAt(
                    R.id.mainFragment,
                    ChatNavDirections.gotoAib(detailJson)
                )
            }
        }

        // Same clear-then-navigate pattern as anchorInfoEvent, here opening the robot screen with
        // the serialized data.
        getMainActivity()?.videoVirtualEvent?.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                getMainActivity()?.videoVirtualEvent?.value = null
                val detailJson = Gson().toJson(data)
                navigateIfAt(
                    R.id.mainFragment,
                    ChatNavDirections.gotoRobot(detailJson)
                )
            }
        }

        // 2. 绑定列表数据
        dataBinding.viewModel = viewModel
        // Albums can arrive before the detail; showAlbumBanner needs the anchor's avatar and
        // returns without showing anything if detail has not loaded yet.
        viewModel.albums.observe(viewLifecycleOwner) { albums ->
            showAlbumBanner(albums)
        }

        viewModel.gifts.observe(viewLifecycleOwner) { gifts ->
            showReceivedGifts(gifts)
        }
        viewModel.videos.observe(viewLifecycleOwner) { videos ->
            showVideos(videos)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showShortToast(message)
        }

        // The gift icon is drawn as a more icon in both toolbar states and opens the report and
        // block menu.
        dataBinding.giftIcon.setOnClickListener {
            showChatMorePopup(it)
        }
        // The follow icon is drawn as a back arrow in both toolbar states and acts as the back
        // button.
        dataBinding.followIcon.setOnClickListener {
            activity?.onBackPressed()
        }
        // The two lists are only wired when getMainActivity() is non-null; free videos go to
        // videoList and locked ones to contentList, each with its own adapter instance.
        getMainActivity()?.apply {
            with(dataBinding.videoList) {
                layoutManager = LinearLayoutManager(this@apply, LinearLayoutManager.HORIZONTAL, false)
                adapter = videoAdapter
            }
            with(dataBinding.contentList) {
                layoutManager = LinearLayoutManager(this@apply, LinearLayoutManager.HORIZONTAL, false)
                adapter = lockedVideoAdapter
            }
        }
    }

    /**
     * Does nothing until anchorDetail is loaded, because the dialog needs the anchor's userId and
     * avatar.
     */
    private fun showBlockUserDialog() {
        anchorDetail?.let { detail ->
            activity?.let {
                val popupView = BlockConfirmDialog(
                    context = it,
                    uid = detail.userId,
                    avatar = detail.avatar,
                    blockClickListener = { uid ->
                        lifecycleScope.launch {
                            // The result is shown as a toast: a thrown error gives the network
                            // error message, and a failed response shows its own msg or a generic
                            // network error.
                            viewModel.getAnchorInfo(uid)
                                .catch {
                                    shortMsg(R.string.error_network)
                                }
                                .collectLatest { response ->
                                    if (response.isSuccess) {
                                        shortMsg(R.string.chat_block_user_success)
                                    } else {
                                        shortMsg(response.msg ?: getString(R.string.net_work_error))
                                    }
                                }
                        }
                    }
                )
                XPopup.Builder(it)
                    .customHostLifecycle(lifecycle)
                    .asCustom(popupView)
                popupView.show()
            }
        }
    }

    /**
     * Like the block dialog, it needs anchorDetail to be loaded, since the dialog gets the
     * anchor's userId and avatar.
     */
    private fun showReportDialog() {
        anchorDetail?.let { detail ->
            activity?.let {
                val popupView = ReportDialog(
                    context = it,
                    uid = detail.userId,
                    avatar = detail.avatar,
                    reportClickListener = { uid, chooseItem, trim ->
                        lifecycleScope.launch {
                            // The user is blocked in IMKit before the report request starts, so
                            // the block stays in place whatever the report's result.
                            IMKit.blockUsers(listOf(uid))
                            viewModel.reportAnchor(uid, chooseItem, trim)
                                .catch {
                                    shortMsg(R.string.error_network)
                                }
                                .collectLatest { response ->
                                    if (response.isSuccess) {
                                        shortMsg(R.string.chat_block_user_success)
                                        // On success the screen pops back, but only while the
                                        // current destination is the main fragment.
                                        popIfAtDestination(R.id.mainFragment)
                                    } else {
                                        shortMsg(response.msg ?: getString(R.string.net_work_error))
                                    }
                                }
                        }
                    }
                )
                XPopup.Builder(it)
                    .customHostLifecycle(lifecycle)
                    .asCustom(popupView)
                popupView.show()
            }
        }
    }

    /**
     * The menu's two actions lead to showReportDialog and showBlockUserDialog, which build their
     * own popups.
     */
    private fun showChatMorePopup(view: View) {
        activity?.let { activity ->
            val popupView: BasePopupView = ChatMorePopupView(
                context = activity,
                clickReportListener = { showReportDialog() },
                clickBlockListener = { showBlockUserDialog() }
            )
            XPopup.Builder(activity)
                .customHostLifecycle(lifecycle)
                .asCustom(popupView)
            popupView.show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    /**
     * A toast or dialog appears only when a permission is permanently denied; a plain denial shows
     * nothing here.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showPermissionDialog()
        }
    }

    /**
     * Turns a comma-separated list of language tags into one chip per language, using the name
     * from Locale.displayLanguage in the device's default locale.
     */
    private fun showLanguages(languagesString: String?) {
        if (languagesString.isNullOrEmpty()) {
            dataBinding.headerDetail.flexboxLayout.isVisible = false
            return
        }
        val languages: List<String> = languagesString.split(",").ifEmpty { return  }
        getMainActivity()?.apply {
            // Old chips are removed first, so a new detail does not add duplicates.
            dataBinding.headerDetail.flexboxLayout.removeAllViews()
            val layoutInflater = LayoutInflater.from(this)
            languages.forEach { item ->
                val language: String? = try {
                    // Segments are not trimmed; a malformed tag gives Locale an empty language, so
                    // its display name is empty and the tag is skipped below.
                    Locale.forLanguageTag(item).displayLanguage
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (language.isNullOrEmpty()) {
                    return@forEach
                }
                val container = dataBinding.headerDetail.flexboxLayout
                val child: TextView = layoutInflater.inflate(
                    R.layout.chat_input_bar_palette, container, false) as TextView
                child.text = language
                container.addView(child)
            }
        }
    }

    /**
     * A null or empty list hides both the gift title and the list; otherwise a new
     * ReceiveGiftAdapter is created on each call.
     */
    private fun showReceivedGifts(gifts: List<ReceivedGift>?) {
        if (!gifts.isNullOrEmpty()) {
            getMainActivity()?.let {
                with(dataBinding.headerDetail.recyclerView) {
                    layoutManager = LinearLayoutManager(
                        it, LinearLayoutManager.HORIZONTAL, false)
                    val adapter = ReceiveGiftAdapter()
                    this.adapter = adapter
                    adapter.submitList(gifts as MutableList<ReceivedGift>)
                }

                dataBinding.headerDetail.textSeventh.isVisible = true
                dataBinding.headerDetail.recyclerView.isVisible = true
            }
        } else {
            dataBinding.headerDetail.textSeventh.isVisible = false
            dataBinding.headerDetail.recyclerView.isVisible = false
        }
    }

    /**
     * Runs on every detail emission, so each listener set here reads that emission's values.
     */
    private fun bindAnchorDetail(detail: AnchorDetail) {
        setBottomBarVisible(false)
        dataBinding.headerDetail.textSixth.setOnClickListener {
            // The listener captures this detail, so it sends the opposite of the followed flag as
            // it stood when this detail was bound.
            viewModel.followAnchor(!detail.followed)
        }

        // The share icon is only hidden here for role 0; this method never makes it visible again.
        if (detail.role == 0) {
            dataBinding.shareIcon.isInvisible = true
        }

        showLanguages(detail.languages)
        updateLiveState(detail.state)
        // 监听折叠状态，切换标题栏样式
        dataBinding.collapsingToolbar.setOnScrimsShownListener(object : CollapsingToolbarLayoutEx.OnScrimsShownListener{
            override fun onScrimsShown(shown: Boolean) {
                if (shown) {
                    // --- 折叠 ---
                    UiHelper.setVisibilityAnimated(dataBinding.infoLayout, View.VISIBLE)
                    dataBinding.followIcon.setImageResource(R.drawable.ic_arrow_back)
                    dataBinding.followIcon.setBackgroundResource(R.color.common_video_icon_bg)
                    dataBinding.giftIcon.setImageResource(R.drawable.ic_more)
                    dataBinding.giftIcon.setBackgroundResource(R.color.common_video_icon_bg)

                    val blackColorInt = ResourceHelper.getColor(R.color.common_black)
                    dataBinding.followIcon.imageTintList = android.content.res.ColorStateList.valueOf(blackColorInt)
                    dataBinding.giftIcon.imageTintList = android.content.res.ColorStateList.valueOf(blackColorInt)

                    dataBinding.appBarLayout.stateListAnimator = AnimatorInflater.loadStateListAnimator(activity,
                        R.animator.toolbar_animation_light
                    )

                } else {
                    UiHelper.fadeOut(dataBinding.infoLayout)
                    // --- 展开 ---
                    dataBinding.followIcon.setImageResource(R.drawable.ic_arrow_back)
                    dataBinding.followIcon.setBackgroundResource(R.drawable.shape_circle_bg)

                    dataBinding.giftIcon.setImageResource(R.drawable.ic_more)
                    dataBinding.giftIcon.setBackgroundResource(R.drawable.shape_circle_bg)


                    val whiteColors = android.content.res.ColorStateList.valueOf(
                        ResourceHelper.getColor(R.color.common_white))
                    dataBinding.followIcon.imageTintList = whiteColors
                    dataBinding.giftIcon.imageTintList = whiteColors
                    dataBinding.appBarLayout.stateListAnimator = AnimatorInflater.loadStateListAnimator(activity,
                        R.animator.toolbar_animation_dark
                    )
                }
            }
        })
        // A new ClickProxy is set on each bind; its methods read the current fields, not values
        // captured at this point.
        dataBinding.setClickProxy(ClickProxy())
    }

    /**
     * State 1 shows the call badge in green, and state 2 shows the live-now badge in red, in both
     * the toolbar and the header. Any other value hides those views with isInvisible, so their
     * space stays in the layout.
     */
    private fun updateLiveState(state: Int) {
        when (state) {
            1 -> {
                dataBinding.backButton.isVisible = true
                dataBinding.messageIcon.setImageResource(R.drawable.ic_circle_live_call)
                dataBinding.followCountText.setText(R.string.lava_call)
                dataBinding.followCountText.setTextColor(ResourceHelper.getColor(R.color.common_green))
                dataBinding.headerDetail.linearLayout.isVisible = true
                dataBinding.headerDetail.secondImage.setImageResource(R.drawable.ic_circle_live_call)
                dataBinding.headerDetail.textFourth.setText(R.string.lava_call)
                dataBinding.headerDetail.textFourth.setTextColor(ResourceHelper.getColor(R.color.common_green))
            }
            2 -> {
                dataBinding.backButton.isVisible = true
                dataBinding.messageIcon.setImageResource(R.drawable.ic_circle_live)
                dataBinding.followCountText.setText(R.string.user_live_now)
                dataBinding.followCountText.setTextColor(ResourceHelper.getColor(R.color.common_red_1))
                dataBinding.headerDetail.linearLayout.isVisible = true
                dataBinding.headerDetail.secondImage.setImageResource(R.drawable.ic_circle_live)
                dataBinding.headerDetail.textFourth.setText(R.string.user_live_now)
                dataBinding.headerDetail.textFourth.setTextColor(ResourceHelper.getColor(R.color.common_red_1))
            }
            else -> {
                dataBinding.backButton.isInvisible = true
                dataBinding.headerDetail.linearLayout.isInvisible = true
            }
        }
    }

    /**
     * Both adapters are created with the fragment, so onViewCreated and showVideos reuse the same
     * instances across emissions.
     */
    private val videoAdapter = VideoAdapter()
    private val lockedVideoAdapter = VideoAdapter()

    /**
     * Videos with locked equal to 1 go to the locked list, and every other value, including 0,
     * goes to the free list. For example [locked 0, locked 1, locked 2] gives two free videos and
     * one locked one. A null list hides both sections.
     */
    private fun showVideos(videos: List<AnchorVideoInfo>?) {
        val freeVideos = arrayListOf<AnchorVideoInfo>()
        val lockedVideos = arrayListOf<AnchorVideoInfo>()
        videos?.forEach {
            if (it.locked == 1) {
                lockedVideos.add(it)
            } else {
                freeVideos.add(it)
            }
        }
        if (freeVideos.isEmpty()) {
            dataBinding.videoList.isVisible = false
        } else {
            dataBinding.videoList.isVisible = true
            videoAdapter.submitList(freeVideos)
        }
        if (lockedVideos.isEmpty()) {
            // fansCountText is shown and hidden together with the locked list, acting as that
            // section's title.
            dataBinding.fansCountText.isVisible = false
            dataBinding.contentList.isVisible = false
        } else {
            dataBinding.fansCountText.isVisible = true
            dataBinding.contentList.isVisible = true
            lockedVideoAdapter.submitList(lockedVideos)
        }
    }

    /**
     * Needs anchorDetail's avatar and returns with the banner unchanged if it is missing. With no
     * albums, the avatar becomes the single banner image.
     */
    private fun showAlbumBanner(albums: List<AnchorAlbum>?) {
        val anchorAvatar = anchorDetail?.avatar ?: return
        dataBinding.headerDetail.bannerLayout.isVisible = true

        val bannerViews = arrayListOf<View>()
        if (!albums.isNullOrEmpty()) {
            albums.forEach { album ->
                val itemUserBannerBinding = ItemUserBannerBinding.inflate(layoutInflater, null, false)
                itemUserBannerBinding.bannerImage.setImageURI(album.url)
                bannerViews.add(itemUserBannerBinding.root)
            }
        } else {
            val itemUserBannerBinding = ItemUserBannerBinding.inflate(layoutInflater, null, false)
            itemUserBannerBinding.bannerImage.setImageURI(anchorAvatar)
            bannerViews.add(itemUserBannerBinding.root)
        }
        dataBinding.headerDetail.bannerLayout.setViews(bannerViews)
        // The URL list is rebuilt on each tap. For example, with 3 albums, tapping the second
        // passes position 1 and a JSON array of their URLs to the media pager. Albums with a null
        // url are left out of the list.
        dataBinding.headerDetail.bannerLayout.setOnBannerItemClickListener { position: Int ->
            val images = arrayListOf<String>()
            if (!albums.isNullOrEmpty()) {
                albums.forEach { album ->
                    album.url?.let { images.add(it) }
                }
            } else {
                images.add(anchorAvatar)
            }
            if (images.isEmpty()) {
                return@setOnBannerItemClickListener
            }
            val detailJson = Gson().toJson(images)
            navigateIfAt(
                R.id.mainFragment,
                ChatNavDirections.gotoMediaPager(position, detailJson, null)
            )
        }
    }

    inner class ClickProxy {
        fun onVideoCallClick() {
            // The permission check comes first, so a user who lacks permissions gets the
            // permission dialog even if the balance is low.
            if (!hasPermissions()) {
                showPermissionDialog()
                return
            }
            // A missing account counts as a balance of 0, and a missing price as 60. For example,
            // a balance of 40 against price 60 opens the coin dialog and stops there, while a
            // balance of 60 or more goes on to the call.
            val balance = userAccount?.gemsBalance ?: 0L
            val price = anchorDetail?.videoChatPrice ?: 60
            if (balance < price) {
                getMainActivity()?.showCoinDialog(3, anchorDetail?.videoChatPrice ?: 60,
                    object : InsufficientCoinPopup.InsufficientCoinListener {
                        override fun onMoreClicked() {
                            navigateIfAt(R.id.mainFragment, ChatNavDirections.gotoNoArgs())
                        }

                        override fun onItemSelected(iabSkuEntity: IabSkuEntity) {
                            // The first callback is empty; the second serializes whatever
                            // startPurchase passes to it and opens the pay screen.
                            getMainActivity()?.startPurchase(iabSkuEntity, {
                            }, {
                                val detailJson = Gson().toJson(it)
                                navigateIfAt(R.id.mainFragment, ChatNavDirections.gotoPay(detailJson))
                            })
                        }

                        override fun close() {

                        }
                    })
                return
            }
            // The full detail is sent to the call screen as JSON, so that screen needs no second
            // fetch.
            if (anchorDetail != null) {
                val detailJson = Gson().toJson(anchorDetail)
                navigateIfAt(R.id.mainFragment, ChatNavDirections.gotoNormalCall(detailJson))
            }
        }

        fun onMessageClick() {
            // The local copy takes a snapshot of the mutable property, so the null check below
            // smart-casts it for the navigation call.
            val user = user
            anchorDetail?.let {
                // Chat needs both the anchor's userId and the current user; if either is missing,
                // the tap does nothing.
                if (it.userId.isNullOrEmpty()) return
                user ?: return
                anchorDetail ?: return
                val detailJson = Gson().toJson(anchorDetail)
                navigateIfAt(R.id.mainFragment, ChatNavDirections.gotoChat(
                    user.userId, user.avatar, it.userId, it.avatar, it.userName, it.about, detailJson))
            }
        }
    }

    /**
     * Used for both free and locked lists; bindItem decides per item whether to blur the cover.
     */
    inner class VideoAdapter : BaseListAdapter<AnchorVideoInfo, ItemAnchorDetailVideoBinding>() {

        override fun isContentSame(
            oldItem: AnchorVideoInfo,
            newItem: AnchorVideoInfo
        ): Boolean {
            // Every pair is reported as differing in content, so items that match by ID are still
            // treated as changed.
            return false
        }

        override fun isItemSame(oldItem: AnchorVideoInfo, newItem: AnchorVideoInfo): Boolean {
            // An item without an ID never matches another one, even one that also lacks an ID.
            return if (oldItem.ID.isNullOrEmpty() || newItem.ID.isNullOrEmpty()) {
                false
            } else {
                oldItem.ID == newItem.ID
            }
        }

        override fun getLayoutRes(position: Int): Int {
            return R.layout.item_anchor_detail_video
        }

        override fun bindItem(
            holder: BaseRecycleViewHolder<ItemAnchorDetailVideoBinding>,
            position: Int,
            data: AnchorVideoInfo,
            payloads: List<Any>?
        ) {
            // Only locked equal to 0 shows the sharp cover; any other value gets the blurred
            // cover.
            if (data.locked == 0) {
                holder.viewDataBinding.videoCover.setImageURI(data.thumbnail)
            } else {
                val imageView = holder.viewDataBinding.videoCover
                // 锁定的视频显示模糊封面
                UiHelper.loadBlurredImage(imageView, data.thumbnail, 25, 5)
            }
            // The position is captured when the row is bound and is passed to the media pager as
            // its start index.
            holder.viewDataBinding.root.setOnClickListener { view ->
                onVideoItemClick(position, data, view)
            }
        }

        /**
         * Sends the single video as JSON with a null image list, which is the reverse of the album
         * banner's call.
         */
        private fun onVideoItemClick(index: Int, data: AnchorVideoInfo, view: View) {
            val dataJson = Gson().toJson(data)
            navigateIfAt(
                R.id.mainFragment,
                ChatNavDirections.gotoMediaPager(index, null, dataJson)
            )
        }
    }

    inner class ReceiveGiftAdapter : BaseListAdapter<ReceivedGift, ItemReceivedGiftBinding>() {
        override fun isContentSame(
            oldItem: ReceivedGift,
            newItem: ReceivedGift
        ): Boolean {
            // Two gifts that match by icon count as unchanged when their totalCount is equal.
            return oldItem.totalCount == newItem.totalCount
        }

        override fun isItemSame(oldItem: ReceivedGift, newItem: ReceivedGift): Boolean {
            // Gifts are matched by icon, so two entries with the same icon are treated as the same
            // item.
            return oldItem.icon == newItem.icon
        }

        override fun getLayoutRes(position: Int): Int {
            return R.layout.item_received_gift
        }

        override fun bindItem(
            holder: BaseRecycleViewHolder<ItemReceivedGiftBinding>,
            position: Int,
            data: ReceivedGift,
            payloads: List<Any>?
        ) {
            holder.viewDataBinding?.giftImage?.setImageURI(data.icon)
            // The count is shown after an "x " prefix, so a totalCount of 12 is shown as "x 12".
            holder.viewDataBinding?.giftText?.text = String.format("x %s", data.totalCount)
        }

    }
}
