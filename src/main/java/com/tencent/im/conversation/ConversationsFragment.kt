/*
 * Shows a paged list of IM conversations together with a match-history row and a support entry,
 * and turns list events into navigation, popups and help-SDK calls. The view model feeds two
 * observable streams: paged conversations go straight into the adapter, while match history is
 * cached in a field that the listener interface reads back through getMatchHistory. Match history
 * is requested again on every resume and on each pull-to-refresh, and both observers stop the
 * refresh spinner. The support flow initializes the help SDK and pushes unread counts into adapter
 * position 1.
 */
package com.tencent.im.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.analytics.AiHelpManager
import app.core.ui.directions.AppNavDirections
import com.privoto.App
import com.privoto.R
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.databinding.FragmentConversationsBinding
import com.privoto.ui.MainActivity
import com.privoto.ui.SharedViewModel
import com.privoto.ui.base.PermissionFragment
import com.privoto.ui.dialog.ConversationDialog
import com.live.message.IMKit
import com.live.message.db.entity.ConversationModel
import com.lxj.xpopup.XPopup
import com.tencent.im.adapter.ConversationsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.EasyPermissions

class ConversationsFragment : PermissionFragment(), ConversationsAdapter.OnItemActionListener2 {

    lateinit var binding: FragmentConversationsBinding

    private val conversationsViewModel by viewModels<ConversationsViewModel>()

    /**
     * Holds the last non-empty match-history list. Empty or null results never overwrite it, so
     * getMatchHistory keeps returning the previous list.
     */
    private var anchors = listOf<AnchorInfo>()

    /**
     * Lazy on the fragment, so one adapter instance with its listener is created once and reused
     * if the view is recreated.
     */
    private val conversationsAdapter by lazy {
        ConversationsAdapter().also {
            it.setOnItemActionListener(this)
        }
    }

    /**
     * Scoped to the App object as the ViewModel store owner, so every screen using this owner sees
     * the same instance. The first access needs an attached activity, because requireActivity
     * throws otherwise.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(
            requireActivity().applicationContext as App,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )[SharedViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = DataBindingUtil.inflate<FragmentConversationsBinding>(
            inflater,
            R.layout.fragment_conversations,
            container,
            false
        ).also {
            // Ties data-binding updates to the view's lifecycle, so they stop once the view is
            // destroyed.
            it.lifecycleOwner = this.viewLifecycleOwner
        }

        return this.binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when returning from a chat, so the history row is
        // reloaded each time.
        this.conversationsViewModel.refreshMatchHistory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.conversationList.adapter = conversationsAdapter
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        conversationsViewModel.conversations.observe(viewLifecycleOwner) {
            submitPagingData(it)
        }
        this.conversationsViewModel.matchHistory.observe(viewLifecycleOwner) {
            onAnchorsLoaded(it)
        }
        binding.refreshLayout.setOnRefreshListener { refreshConversations() }

    }

    private fun refreshConversations() {
        this.conversationsViewModel.refreshMatchHistory()
    }

    private fun onAnchorsLoaded(list: List<AnchorInfo>?) {
        // The spinner is cleared before the empty check, so a refresh that returns nothing still
        // ends the animation.
        binding.refreshLayout.isRefreshing = false
        if (list.isNullOrEmpty()) {
            return
        }
        this.anchors = list
        // Runs in lifecycleScope, so the IMKit call is cancelled if the fragment is destroyed
        // first. It runs again for every non-empty list.
        lifecycleScope.launch {
            IMKit.addExpandItem("history", 9, true)
        }
    }

    private fun submitPagingData(data: PagingData<ConversationModel>) {

        binding.refreshLayout.isRefreshing = false
        // Paging collection is bound to the view lifecycle rather than the fragment's.
        conversationsAdapter.submitData(viewLifecycleOwner.lifecycle, data)
    }

    override fun onConversationClicked(conversation: ConversationModel) {
        // Nothing happens until the current user's data has loaded.
        val user = sharedViewModel.userLiveData.value ?: return
        // The list is shown inside home's Messages tab: navigation happens only while home is showing.
        val inConv = getMainActivity()?.navController?.currentDestination?.id == R.id.homeFragment
        if (inConv) {
            getMainActivity()?.navController?.navigate(
                AppNavDirections.toChat(
                    user.userId,
                    user.avatar,
                    conversation.userID,
                    conversation.avatar,
                    conversation.nickname,
                    null,
                    null
                )
            )
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only a permanent denial shows the popup; an ordinary denial is ignored.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showPermissionPopup()
            return
        }
    }

    override fun getMatchHistory(): List<AnchorInfo> {
        return this.anchors
    }

    override fun onAnchorClicked(anchorId: String) {
        getMainActivity()?.navController?.navigate(AppNavDirections.toAnchorDetail(anchorId))
    }

    override fun onConversationLongClicked(conversation: ConversationModel) {
        val activity = activity ?: return
        XPopup.Builder(activity).also {
            it.customHostLifecycle(this.lifecycle)
        }.asCustom(ConversationDialog(
            activity,
            conversation.isPinned,
            {
                // Toggles relative to the isPinned value captured when the dialog was built, not
                // the current value.
                IMKit.changeConvPinned(conversation.id, !conversation.isPinned)
            },
            {
                IMKit.deleteConversation(conversation.id)
            }
        )
        ).show()
    }

    override fun onSupportRequested() {
        // Both user info and account must already be loaded, or the request is silently dropped.
        val userInfo = this.sharedViewModel.userLiveData.value ?: return
        val account = this.sharedViewModel.accountLiveData.value ?: return
        if (activity == null) {
            return
        }

        lifecycleScope.launch {
            // The config is awaited first; the loading indicator and SDK initialization then run
            // on the main dispatcher.
            val config = conversationsViewModel.getAiHelpConfig()
            withContext(Dispatchers.Main) {
                (activity as MainActivity).showLoading(true)
                AiHelpManager.getInstance().initialize(
                    activity,
                    config,
                    userInfo.userId,
                    userInfo.userName,
                    object : AiHelpManager.AiHelpCallback {
                        override fun onInitResult(success: Boolean) {
                            (activity as? MainActivity)?.showLoading(false)
                            if (activity == null) {
                                return
                            }
                            // A missing coin value counts as 0. For example, a balance of 5 sets
                            // the user id and redraws row 1 with payload 0L, while 0 or null
                            // reports the full account status instead.
                            if ((sharedViewModel.remainCoinsLiveData.value ?: 0L) > 0L) {
                                AiHelpManager.getInstance()
                                    .setUserId(userInfo.userId)
                                conversationsAdapter.notifyItemChanged(1, 0L)
                            } else {
                                AiHelpManager.getInstance().reportUserStatus(
                                    userInfo.userId,
                                    userInfo.userName,
                                    account.grade,
                                    account.isVip == 1,
                                    account.paid,
                                    account.gemsBalance
                                )
                            }
                        }

                        override fun onUnreadCountChanged(unreadCount: Long) {
                            // Row 1 is redrawn with the unread count as a partial-update payload
                            // rather than a full rebind.
                            conversationsAdapter.notifyItemChanged(1, unreadCount)
                        }
                    }
                )
            }

        }

    }

    override fun onMatchHistoryMoreClicked() {
        // Navigation to the match call is gated on permissions; without them only the popup is
        // shown.
        if (!hasRequiredPermissions()) {
            this.showPermissionPopup()
            return
        }
        getMainActivity()?.navController?.navigate(
            AppNavDirections.toMatchCall(
                "female",
                null,
                null,
                null,
                -1
            )
        )
    }

    companion object {
        /**
         * Creates a fragment with no arguments; all of its state comes from the view models once
         * the fragment is attached.
         */
        fun create(): ConversationsFragment {
            return ConversationsFragment()
        }
    }
}
