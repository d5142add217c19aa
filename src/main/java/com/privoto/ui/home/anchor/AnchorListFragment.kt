/*
 * Shows a paged two-column grid of anchor cards, filtered by region tabs in a horizontal strip
 * above it. onCreate asks the view model for tabs, and onViewCreated observes the account, the
 * user and the tabs. When tabs arrive and the grid is still empty, setTabs loads the pages for the
 * tab at viewModel.tabIndex. A tab click changes that index and reloads through loadData, which
 * replaces the running collection job. Every card and button click goes through checkPrivilege,
 * which sends non-VIP accounts to the VIP recharge screen on privileged tabs; the call button also
 * checks permissions and the gem balance before navigating.
 */
package com.privoto.ui.home.anchor

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.ExperimentalPagingApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.config.TabInfo
import com.privoto.data.model.pay.IabSkuEntity
import com.privoto.data.model.user.User
import com.privoto.data.model.user.UserAccount
import com.privoto.databinding.FragmentAnchorListBinding
import com.privoto.databinding.ItemTabBinding
import com.privoto.databinding.ItemUserInfoBinding
import com.privoto.ui.base.BaseListAdapter
import com.privoto.ui.base.BaseRecycleViewHolder
import com.privoto.ui.base.PermissionBaseListFragment
import com.privoto.ui.home.billing.InsufficientCoinPopup
import app.common.ResourceHelper
import app.common.UiHelper
import app.core.ui.directions.AppNavDirections
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

@ExperimentalPagingApi
class AnchorListFragment : PermissionBaseListFragment<AnchorInfo, ItemUserInfoBinding, FragmentAnchorListBinding>() {
    /**
     * Holds tabIndex, which indexes into tabs, so it must stay below tabs.size; setTabs resets it
     * when a shorter tab list arrives.
     */
    private val viewModel: AnchorListViewModel by viewModels()

    /**
     * Created in onViewCreated; until then it is null and the submitList call in setTabs is
     * skipped.
     */
    private var tabAdapter: TabAdapter? = null
    /**
     * The latest tab list, shared by the grid binding, checkPrivilege and TabAdapter through
     * viewModel.tabIndex; reading it while empty or with a stale index throws.
     */
    private val tabs = mutableListOf<TabInfo>()
    /**
     * Cached from the shared LiveData. While null, the account is treated as non-VIP with a zero
     * gem balance.
     */
    private var userAccount: UserAccount? = null
    /**
     * Sender data for opening a chat; the chat button does nothing while this is null.
     */
    private var user: User? = null

    /**
     * The current page-collecting coroutine, kept so that switching region cancels the old stream
     * before a new one submits into the same adapter.
     */
    private var loadJob: Job? = null

    // 确保在初始化时就请求 tabs
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result comes back through viewModel.tabs, which is only observed once the view
        // exists.
        viewModel.fetchTab()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three observers use viewLifecycleOwner, so they stop delivering when the view is
        // destroyed.
        sharedViewModel.accountLiveData.observe(viewLifecycleOwner) {
            userAccount = it
        }
        sharedViewModel.userLiveData.observe(viewLifecycleOwner) {
            user = it
        }
        // Each emission replaces the tab list and may trigger the first page load.
        viewModel.tabs.observe(viewLifecycleOwner) {
            setTabs(it)
        }
        tabAdapter = TabAdapter()
        getMainActivity()?.let {
            val linearLayoutManager = LinearLayoutManager(
                it,
                RecyclerView.HORIZONTAL, false
            )
            dataBinding.recyclerView.layoutManager = linearLayoutManager
            dataBinding.recyclerView.adapter = tabAdapter
            // The refresh spinner is switched on before any tabs or pages have arrived.
            swipeRefreshLayout?.isRefreshing = true
        }
    }

    /**
     * Shows the spinner, cancels the previous collection, then collects pages for regionCode;
     * collectLatest abandons an unfinished submitData when newer PagingData arrives.
     */
    private fun loadData(regionCode: String) {
        swipeRefreshLayout?.isRefreshing = true
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            viewModel.getAnchorPages(regionCode).collectLatest {
                adapter?.submitData(it)
            }
        }
    }

    private fun setTabs(newTabs: List<TabInfo>) {
        tabs.clear()
        tabs.addAll(newTabs)

        tabAdapter?.submitList(tabs) // 更新 tab 列表

        // Loads only while the grid is empty, so a tab refresh after data is shown keeps the
        // current list. Example: tabIndex 3 with two new tabs resets to 0 and loads tabs[0].key; a
        // tab with a null key loads nothing.
        if (recyclerView?.adapter?.itemCount == 0 && tabs.isNotEmpty()) {
            if (tabs.size <= viewModel.tabIndex) {
                viewModel.tabIndex = 0
            }
            tabs[viewModel.tabIndex].key?.let {
                loadData(it)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_anchor_list
    }

    /**
     * Cards are identified by userId. Only avatar and state are compared for content, so a change
     * to price or name alone does not rebind an existing card.
     */
    override fun itemsMatch(oldItem: AnchorInfo, newItem: AnchorInfo): Boolean {
        return oldItem.userId == newItem.userId
    }

    override fun contentsMatch(oldItem: AnchorInfo, newItem: AnchorInfo): Boolean {
        return oldItem.avatar == newItem.avatar && oldItem.state == newItem.state
    }

    override fun bindItem(
        holder: BaseRecycleViewHolder<ItemUserInfoBinding>,
        position: Int, item: AnchorInfo?,
        payloads: List<Any>
    ) {
        // A null item leaves the recycled holder as it was last bound.
        if (item == null) return
        // The lock uses the same condition as checkPrivilege: a tab with privilege 1 and an
        // account that is missing or has isVip other than 1.
        if (tabs[viewModel.tabIndex].privilege == 1 &&
            (userAccount == null || userAccount!!.isVip != 1)
        ) {
            holder.viewDataBinding.ivLock.visibility = View.VISIBLE
        } else {
            holder.viewDataBinding.ivLock.visibility = View.GONE
        }
        // Tapping the whole card opens the detail screen, but only when the privilege check
        // passes.
        holder.viewDataBinding.root.setOnClickListener {
            if (checkPrivilege()) {
                navigateIfAt(R.id.homeFragment, AppNavDirections.toAnchorDetail(item.userId))
            }
        }

        holder.viewDataBinding.leftIcon.visibility = View.VISIBLE
        // State 1 gets the calling icon and state 2 the chatting icon; every other state hides it.
        when (item.state) {
            1 -> {
                holder.viewDataBinding.leftIcon.setImageResource(R.drawable.icon_calling)
            }
            2 -> {
                holder.viewDataBinding.leftIcon.setImageResource(R.drawable.icon_chatting)
            }
            else -> {
                // 隐藏icon
                holder.viewDataBinding.leftIcon.visibility = View.GONE
            }
        }

        // The flag is drawn at the start of the title only when a country code exists.
        if (TextUtils.isEmpty(item.originalCountryCode)) {
            holder.viewDataBinding.titleText.visibility = View.GONE
        } else {
            holder.viewDataBinding.titleText.visibility = View.VISIBLE
            holder.viewDataBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                UiHelper.getCountryFlag(item.originalCountryCode),
                null,
                null,
                null
            )
        }

        holder.viewDataBinding.actionText.text = ResourceHelper.getFormattedNumberString(
            R.string.call_price_number_minute, item.videoChatPrice
        )

        holder.viewDataBinding.subtitleText.text = item.userName
        // The cover is preferred and the avatar is the fallback; when both are empty, an empty URI
        // is set so the recycled view does not keep a previous image.
        var header = item.cover
        if (TextUtils.isEmpty(header)) {
            header = item.avatar
        }
        if (!TextUtils.isEmpty(header)) {
            holder.viewDataBinding.avatarImage.setImageURI(header)
        } else {
            holder.viewDataBinding.avatarImage.setImageURI("")
        }
        // btn action
        //-------------* 状态与按钮交互 *-------------
        if (item.state == 0 || item.role == 2) {
            // 显示对话图标
            holder.viewDataBinding.rightIcon.setImageResource(R.drawable.icon_chat)
            // The chat icon is used when state is 0 or role is 2. The item itself is passed as
            // JSON along with both users' ids and avatars.
            holder.viewDataBinding.rightIcon.setOnClickListener {
                if (checkPrivilege()) {
                    user?.let {
                        navigateIfAt(
                            R.id.homeFragment,
                            AppNavDirections.toChat(
                                it.userId,
                                it.avatar,
                                item.userId,
                                item.avatar,
                                item.userName,
                                item.about,
                                Gson().toJson(item)
                            )
                        )
                    }
                }
            }
        } else {
            // 显示电话图标
            holder.viewDataBinding.rightIcon.setImageResource(R.drawable.icon_call)
            // Checks run in order (privilege, permissions, then balance), and the first failure
            // stops the click. Example: gemsBalance 50 with videoChatPrice 60 opens the coin
            // dialog; a null account counts as 0.
            holder.viewDataBinding.rightIcon.setOnClickListener {
                if (checkPrivilege()) {
                    if (!hasPermissions()) {
                        showPermissionDialog()
                        return@setOnClickListener
                    }
                    if ((userAccount?.gemsBalance ?: 0L) < item.videoChatPrice) {
                        getMainActivity()?.showCoinDialog(
                            0,
                            item.videoChatPrice,
                            object : InsufficientCoinPopup.InsufficientCoinListener {
                                override fun onMoreClicked() {
                                    navigateIfAt(R.id.homeFragment, AppNavDirections.toActionOnlyF())
                                }

                                // The purchase success callback is empty; the second callback
                                // opens the pay screen with its argument serialized to JSON.
                                override fun onItemSelected(productDetail: IabSkuEntity) {
                                    getMainActivity()?.startPurchase(productDetail, {
                                    }, {
                                        navigateIfAt(
                                            R.id.homeFragment,
                                            AppNavDirections.toPay(
                                                Gson().toJson(
                                                    it
                                                )
                                            )
                                        )
                                    })
                                }
                                override fun close() {

                                }
                            }
                        )
                        return@setOnClickListener
                    }
                    // Reached only with enough gems and granted permissions; the call screen gets
                    // the whole item as JSON.
                    navigateIfAt(R.id.homeFragment, AppNavDirections.toNormalCall(Gson().toJson(item)))
                }
            }
        }
    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.item_user_info
    }

    override fun setupLayoutManager(rvItemList: RecyclerView?) {
        // Two vertical columns; the gap strategy moves items between spans to close gaps left by
        // cards of different heights.
        val layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        ).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        }
        rvItemList?.layoutManager = layoutManager
    }

    override fun onCreateCustomViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecycleViewHolder<ItemUserInfoBinding> {
        val itemDataBinding = DataBindingUtil.inflate<ItemUserInfoBinding>(
            LayoutInflater.from(parent.context),
            getItemLayoutRes(viewType),
            parent,
            false
        )
        val holder = BaseRecycleViewHolder(itemDataBinding)
        // The column width is (screen width − 24dp) / 2. Height is 101% of that for viewType 1 and
        // 137% otherwise. Example: 1080px screen, 24dp = 72px gives a width of 504, a height of
        // 690 (integer 504*137/100), or 509 for viewType 1.
        val screenWidth = (ResourceHelper.getScreenWidth() - ResourceHelper.dpToPx(24f)) / 2
        val layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            if (viewType == 1) screenWidth * 101 / 100 else screenWidth * 137 / 100
        )
        // The 4dp margin goes on every side of each card.
        val margin = ResourceHelper.dpToPx(4f)
        layoutParams.setMargins(margin, margin, margin, margin)
        holder.viewDataBinding?.root?.layoutParams = layoutParams
        return holder
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only a permanent denial shows the dialog; an ordinary denial does nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showPermissionDialog()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    /**
     * Returns false after navigating to VIP recharge when the current tab has privilege 1 and the
     * account is missing or not VIP; returns true otherwise.
     */
    private fun checkPrivilege(): Boolean {
        if (tabs[viewModel.tabIndex].privilege == 1 &&
            (userAccount == null || userAccount!!.isVip != 1)
        ) {
            navigateIfAt(R.id.homeFragment, AppNavDirections.toRechargeVip(0))
            return false
        }
        return true
    }

    override fun onListReady() {
        // Reveals the grid once the base list reports it is ready.
        recyclerView?.visibility = View.VISIBLE
    }

    /**
     * Renders the tab strip from the shared tabs and viewModel.tabIndex. It keeps a reference to
     * the selected holder so that a click can restyle the old and new tabs directly instead of
     * rebinding them.
     */
    inner class TabAdapter : BaseListAdapter<TabInfo, ItemTabBinding>() {
        /**
         * The holder currently styled as selected; it is dropped when that holder is rebound to an
         * unselected position.
         */
        private var selectedHolder: BaseRecycleViewHolder<ItemTabBinding>? = null
        val normalTypeface: Typeface = Typeface.create("sans-serif", Typeface.NORMAL)
        val boldTypeface: Typeface = Typeface.create("sans-serif", Typeface.BOLD)

        override fun getLayoutRes(position: Int)= R.layout.item_tab

        /**
         * Tabs are identified by title. Content counts as the same only when both keys are equal
         * and non-empty, so tabs with blank keys always rebind.
         */
        override fun isItemSame(oldItem: TabInfo, newItem: TabInfo): Boolean {
            return oldItem.title == newItem.title
        }

        override fun isContentSame(oldItem: TabInfo, newItem: TabInfo): Boolean {
            return oldItem.key == newItem.key && !oldItem.key.isNullOrEmpty() && !newItem.key.isNullOrEmpty()
        }

        override fun bindItem(holder: BaseRecycleViewHolder<ItemTabBinding>, position: Int, item: TabInfo, payloads: List<Any>?) {
            // 设置 tab 内容
            if ("ALl" == item.key) {
                // Matches the key "ALl" exactly and case-sensitively, then shows the localized
                // string instead of the title.
                holder.viewDataBinding.tabText.setText(R.string.ch_All)
            } else {
                holder.viewDataBinding.tabText.text = item.title
            }

            // 如果是已选中的 Tab，设置选中样式
            if (position == viewModel.tabIndex) {
                // Remembered so that a later click can return this holder to the normal style.
                selectedHolder = holder
                with(holder.viewDataBinding.tabText) {
                    typeface = boldTypeface
                    setTextColor(ResourceHelper.getColor(R.color.white))
                    setBackgroundResource(R.drawable.bg_tab_item_selected)
                }
            } else {
                // A recycled holder that now shows an unselected tab must not stay remembered, or
                // a later click would restyle the wrong tab.
                if (selectedHolder == holder) selectedHolder = null
                // 默认样式
                with(holder.viewDataBinding.tabText) {
                    typeface = normalTypeface
                    setTextColor(ResourceHelper.getColor(R.color.c_666666))
                    setBackgroundResource(R.drawable.bg_tab_item)
                }
            }

            // 点击事件
            holder.viewDataBinding.root.setOnClickListener {
                // --- 选中逻辑 ---
                if (viewModel.tabIndex == position) return@setOnClickListener

                // position is captured at bind time; tapping the tab that is already selected
                // returns early without reloading.
                viewModel.tabIndex = position
                // A tab with a null key still becomes selected but loads no pages.
                tabs[viewModel.tabIndex].key?.let { loadData(it) }

                with(holder.viewDataBinding.tabText) {
                    typeface = boldTypeface
                    setTextColor(ResourceHelper.getColor(R.color.white))
                    setBackgroundResource(R.drawable.bg_tab_item_selected)
                }

                // Only the previously remembered holder is reset; other visible tabs keep the
                // style they were bound with.
                selectedHolder?.let {
                    with(it.viewDataBinding.tabText) {
                        typeface = normalTypeface
                        setTextColor(ResourceHelper.getColor(R.color.c_666666))
                        setBackgroundResource(R.drawable.bg_tab_item)
                    }
                }
                selectedHolder = holder // 更新选中的 ViewHolder
            }

        }
    }

    companion object {
        /**
         * Takes no arguments; the region comes from the tabs fetched in onCreate.
         */
        fun create(): AnchorListFragment {
            return AnchorListFragment()
        }
    }
}
