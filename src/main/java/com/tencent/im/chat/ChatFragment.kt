/*
 * Runs a one-to-one chat screen with a single anchor. onCreateView reads the navigation arguments.
 * onViewCreated then subscribes to the shared and activity LiveData and calls initView, which
 * registers with IMKit, loads history into the nested MessageAdapter and wires up the input bar,
 * emoji panel and title bar. Text, emoji, voice and image sends all pass the same gate first: a
 * user who is not VIP and has no free message balance gets a toast and the recharge screen
 * instead. Every navigate call runs only while the nav controller's current destination is this
 * fragment. The emoji panel height is captured once and then animated between zero and that
 * height.
 */
package com.tencent.im.chat

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.privoto.App
import com.privoto.R
import com.privoto.data.entity.VideoVirtualEntity
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.call.CallInvitationBean
import com.privoto.data.model.pay.IabSkuEntity
import com.privoto.data.model.pay.VPBProp
import com.privoto.data.model.user.UserAccount
import com.privoto.databinding.FragmentChatSsBinding
import com.privoto.databinding.ItemMessageTopBinding
import com.privoto.ui.MainActivity
import com.privoto.ui.SharedViewModel
import com.privoto.ui.base.PermissionFragment
import com.privoto.ui.dialog.BlockConfirmDialog
import com.privoto.ui.dialog.ChatMorePopupView
import com.privoto.ui.dialog.GiftListPopup
import com.privoto.ui.dialog.ReportDialog
import com.privoto.ui.home.billing.InsufficientCoinPopup
import com.live.message.IMKit
import com.live.message.MSG_TYPE_CUSTOM_DYNAMIC_EMOJI
import com.live.message.MSG_TYPE_CUSTOM_REQUEST_GIFT
import com.live.message.MSG_TYPE_CUSTOM_TYPING
import com.live.message.MSG_TYPE_CUSTOM_VIDEO_CALL_STATUS
import com.live.message.adapter.MessageListAdapter
import com.live.message.adapter.USERTYPE
import com.live.message.holder.MessageBaseHolder
import com.live.message.holder.MessageContentHolder
import com.live.message.holder.MessageVideoCallStatusHolder
import com.live.message.holder.MsgUIConfig
import com.live.message.listener.IMEventListener
import com.live.message.listener.OnItemActionListener
import com.live.message.listener.OnItemClickListener
import com.live.message.model.CustomMsg
import com.live.message.model.CustomMsgContent
import com.live.message.model.DynamicEmojiMsg
import com.live.message.model.MessageInfo
import com.live.message.model.RequestGiftMsg
import com.live.message.ui.widget.MsgActionPopup
import com.live.message.util.AudioPlayer
import com.live.message.util.scrollToEnd
import com.lxj.xpopup.XPopup
import com.tencent.im.model.CustomMessageType
import com.tencent.im.widget.InputLayoutUI
import com.tencent.im.widget.RecordStatus
import com.tencent.im.widget.TitleLayoutUI
import app.common.ResourceHelper
import app.common.UiHelper
import com.common.util.picker.PhotoPickCallback
import app.nav.directions4.AppNavDirections
import app.ui.nav.permission.PermissionGroups
import pub.devrel.easypermissions.EasyPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One instance serves as the IMKit event listener, the input-bar listener and the title-bar
 * listener, so callbacks from all three arrive here and share the fields below.
 */
class ChatFragment : PermissionFragment(), IMEventListener,
    InputLayoutUI.OnInputUIActionListener,
    TitleLayoutUI.ItemClickListener {
    /**
     * Assigned in onCreateView. Any access before that throws, because it is lateinit.
     */
    internal lateinit var binding: FragmentChatSsBinding
    internal val chatViewModel by viewModels<ChatViewModel>()

    private var anchorInfo: AnchorInfo? = null
    /**
     * Kept in step with anchorInfo by onAnchorInfoUpdated. onCallClick hands this string, not
     * anchorInfo, to the call screen, so a null here makes the call tap do nothing once the
     * balance check passes.
     */
    private var anchorInfoJson: String? = null
    /**
     * These lateinit ids are set only when arguments exist. onViewCreated returns early without
     * arguments, so nothing later reads them unset.
     */
    private lateinit var myId: String
    private lateinit var myAvatar: String
    internal lateinit var anchorId: String
    private lateinit var anchorAvatar: String
    private lateinit var anchorUserName: String
    private var anchorAbout: String? = null

    /**
     * Null until accountLiveData emits. Every send gate treats null as a non-VIP user with a zero
     * free balance, so sends are blocked until the account arrives.
     */
    private var userAccount: UserAccount? = null
    /**
     * Null until propsLiveData emits. Until then, both the gift button and the gift-request
     * bubbles do nothing.
     */
    private var giftList: List<VPBProp>? = null

    /**
     * Measured height of the emoji panel, captured by hideInputPanelHeight after the first layout.
     * setPanelExpanded animates between 0 and this value.
     */
    private var panelHeight = 0
    private var panelExpanded = false

    /**
     * Created on first access, which is initView. The MsgUIConfig passes the audience user type,
     * the send and receive audio backgrounds, a 5 dp value and the incoming-call icon.
     */
    internal val messageAdapter by lazy {
        MessageAdapter(
            MsgUIConfig(
                USERTYPE.AUDIENCE,
                R.drawable.shape_audio_receive,
                R.drawable.shape_audio_send,
                ResourceHelper.dpToPx(5f),
                R.mipmap.call_voice_in
            )
        )
    }
    /**
     * Set only if the record icon's drawable really is an AnimationDrawable. The stop calls use ?.
     * so they are skipped otherwise.
     */
    private var recordAnimation: AnimationDrawable? = null

    /**
     * The provider uses the App instance as its ViewModelStoreOwner. The SharedViewModel therefore
     * lives with the application, not this fragment, and its LiveData values survive this screen
     * being left and reopened.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(
            requireActivity().applicationContext as App,
            ViewModelProvider.AndroidViewModelFactory.getInstance(
                requireActivity().application
            )
        ).get(SharedViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentChatSsBinding>(
            inflater,
            R.layout.fragment_chat_ss,
            container,
            false
        )
        // With no arguments the screen cannot know the peer, so it navigates up and returns the
        // inflated root. lifecycleOwner is left unset in that case.
        arguments.let {
            if (it == null) {
                getMainActivity()?.navController?.navigateUp()
                return binding.root
            }
            // Binding expressions observe LiveData against the view lifecycle, so they stop
            // updating when the view is destroyed.
            binding.lifecycleOwner = viewLifecycleOwner
            val args = ChatFragmentArgs.fromBundle(it)
            anchorInfoJson = args.anchorJson
            myId = args.myId
            myAvatar = args.myAvatar
            anchorId = args.userId
            anchorAvatar = args.userAvatar
            anchorUserName = args.userName
            anchorAbout = args.about
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same guard as onCreateView: without arguments the lateinit ids were never assigned.
        if (arguments == null) return
        (activity as MainActivity).activityHelper
            .setImagePickListener(ImagePickListener())

        // When no profile JSON was passed, a fetch is started and a minimal AnchorInfo is built
        // from the id, avatar, name and about arguments. anchorInfoJson stays null or empty until
        // onAnchorInfoUpdated receives the fetched profile.
        if (anchorInfoJson.isNullOrEmpty()) {
            chatViewModel.fetchAnchorInfo(anchorId)
            anchorInfo = AnchorInfo().apply {
                userId = anchorId
                avatar = anchorAvatar
                userName = anchorUserName
                about = anchorAbout
            }
        } else {
            anchorInfo = Gson().fromJson(anchorInfoJson, AnchorInfo::class.java)
        }
        // Fetched profiles replace the argument-built one and refresh the header row.
        chatViewModel.anchorInfo.observe(viewLifecycleOwner, { this.onAnchorInfoUpdated(it) })
        // accountLiveData has two observers: this one redraws the banner, and the one registered
        // further down stores the account for the send gates. Both run on each emission.
        sharedViewModel.accountLiveData.observe(viewLifecycleOwner) { this.updateVipBanner(it) }
        sharedViewModel.propsLiveData.observe(viewLifecycleOwner) { this.onGiftListChanged(it) }



        // Incoming IM messages come through the shared view model, not directly from IMKit, and
        // are filtered to this anchor in onNewMessage.
        sharedViewModel.messageEvent
            .observe(viewLifecycleOwner, { this.onNewMessage(it) })

        // An incoming call opens the ring screen with the invitation serialized to JSON.
        sharedViewModel.callInvitationEvent
            .observe(viewLifecycleOwner, { this.onCallInvitation(it) })

        sharedViewModel.accountLiveData
            .observe(viewLifecycleOwner, { this.onUserAccountChanged(it) })

        (activity as MainActivity)
            .anchorInfoEvent
            .observe(viewLifecycleOwner, { this.onAnchorProfileRequested(it) })

        (activity as MainActivity)
            .videoVirtualEvent
            .observe(viewLifecycleOwner, { this.onVirtualVideoChanged(it) })
        // Runs after the observers are in place, so the history load and the IM registration
        // happen with the account and gift observers already attached.
        initView()
    }

    /** initView registers this fragment for IM events each time the view is created. */
    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the add in initView. Without it, repeated view creation would leave old
        // fragment registrations that reach a destroyed binding.
        IMKit.removeIMEventListener(this)
    }

    private fun onAnchorInfoUpdated(anchorInfo: AnchorInfo?) {
        anchorInfo?.let { info ->
            this.anchorInfo = info
            this.anchorInfoJson = Gson().toJson(info)
            // initView adds the top tip before history loads, so row 0 holds it. Rebinding that
            // row makes UserTopMessageHolder read the new anchorInfo.
            this.messageAdapter.notifyItemChanged(0)
        }
    }

    private fun onVirtualVideoChanged(virtualVideoEntity: VideoVirtualEntity?) {
        // This check also swallows the null written back on the next line. That write consumes the
        // event, so it does not navigate again when an observer re-attaches.
        if (virtualVideoEntity == null) return
        (activity as MainActivity).videoVirtualEvent.setValue(null)
        getMainActivity()?.navController?.let { navController ->
            if (navController.currentDestination?.id == R.id.chatFragment) {
                navController.navigate(
                    AppNavDirections.actions.gotoRobot(
                        Gson().toJson(
                            virtualVideoEntity
                        )
                    )
                )
            }
        }
    }

    private fun onNewMessage(messageInfo: MessageInfo) {
        // Typing notices never enter the list. They only show the indicator when they come from
        // this anchor, and the repeating loop in initView hides it again.
        messageInfo.msgType.let { msgType ->
            if (msgType == MSG_TYPE_CUSTOM_TYPING) {
                if (messageInfo.userID == anchorId) {
                    binding.titleLayout.setTypingVisible(true)
                }
                return
            }
            // Messages from any other user, or with a null userID, are dropped here. Messages from
            // the anchor are appended, scrolled into view and marked read at once, because the
            // chat is on screen.
            messageInfo.userID?.let { userID ->
                if (userID == anchorId) {
                    messageAdapter.addNewMessage(messageInfo)
                    binding.messageLayout.scrollToEnd()
                    IMKit.sendMessageAsRead(userID)
                }
            }
        }
    }

    private fun onCallInvitation(callInvitationBean: CallInvitationBean?) {
        getMainActivity()?.navController?.let { navController ->
            if (navController.currentDestination?.id == R.id.chatFragment) {
                navController.navigate(
                    AppNavDirections.actions.gotoRing(
                        Gson().toJson(callInvitationBean)
                    )
                )
            }
        }
    }

    private fun updateVipBanner(userAccount: UserAccount) {
        // Only isVip equal to 1 hides the banner. Any other value shows the free message count
        // clamped at zero; for example, a balance of -3 is shown as 0.
        if (userAccount.isVip == 1) {
            binding.basicAllContainer.visibility = View.GONE
        } else {
            binding.voiceImg.text = ResourceHelper.getFormattedNumberString(
                R.string.ringing_gems,
                if (userAccount.freeMsgBalance < 0) 0 else userAccount.freeMsgBalance
            )
            binding.basicAllContainer.visibility = View.VISIBLE
        }
    }

    private fun onAnchorProfileRequested(anchorInfo: AnchorInfo?) {
        // Same consume-by-null pattern as onVirtualVideoChanged: the null written back is ignored
        // by this early return.
        anchorInfo ?: return
        (activity as MainActivity).anchorInfoEvent.setValue(null)
        getMainActivity()?.navController?.let { navController ->
            if (navController.currentDestination?.id == R.id.chatFragment) {
                navController.navigate(
                    AppNavDirections.actions.gotoAib(
                        Gson().toJson(
                            anchorInfo
                        )
                    )
                )
            }
        }
    }

    private fun onUserAccountChanged(userAccount: UserAccount?) {
        this.userAccount = userAccount
    }

    private fun onGiftListChanged(giftList: List<VPBProp>?) {
        this.giftList = giftList
    }

    fun initView() {
        IMKit.addIMEventListener(this)
        // Clears the unread state for this peer on open, before any new message arrives.
        IMKit.sendMessageAsRead(anchorId)
        // The top tip is added before history, which is what makes row 0 the header that
        // onAnchorInfoUpdated and UserTopMessageHolder rely on.
        messageAdapter.addTipsMsg(
            CustomMsg(CustomMessageType.MSG_TYPE_CUSTOM_TOP, -1)
        )
        messageAdapter.getHistoryMessages(requireContext(), anchorId, true)
        messageAdapter.setItemClickListener(object : OnItemClickListener {
            override fun onUserAvatarClick() {
                onNickNameClick()
            }
        })
        // A long press opens an action popup. Delete removes the message with an empty completion
        // callback, while More and Recall only clear the long-press state.
        messageAdapter.onMsgItemLongClickListener = { msg ->
            msg?.let { XPopup.Builder(requireContext()).asCustom(MsgActionPopup(requireContext(), it, object : OnItemActionListener {
                override fun onMsgDelete() = it.deleteMsg { }
                override fun onMore() = messageAdapter.cancelItemLongClick()
                override fun onRecall() = messageAdapter.cancelItemLongClick()
            })).show() }
        }
        binding.titleLayout.nickName = anchorUserName
        binding.titleLayout.addOnItemClickListener(this)

        binding.messageLayout.adapter = messageAdapter
        // Fixed size tells the RecyclerView that item changes do not resize the list itself, so
        // inserts skip a full relayout of the parent.
        binding.messageLayout.setHasFixedSize(true)
        binding.messageLayout.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Starting a drag collapses the emoji panel, giving the list the space back.
                    setPanelExpanded(false)
                }
            }
        })
        // The adapter calls this, for example after history loads, to keep the newest message in
        // view.
        messageAdapter.onScrollChange = {
            binding.messageLayout.scrollToEnd()
        }

        binding.inputLayout.addInputUIActionListener(this)
        // Posted so that it runs after the first layout, when emojiView has a measured height to
        // store before it is collapsed to 0.
        binding.emojiView.post {
            hideInputPanelHeight(binding)
        }
        // A tapped emoji goes through the same VIP/free-balance gate as text. It is sent as a
        // custom dynamic-emoji message carrying the file name, and only when all three ids are
        // non-empty.
        binding.emojiView.setOnItemClick {
            if (userAccount == null || userAccount?.isVip != 1) {
                if ((userAccount?.freeMsgBalance ?: 0) <= 0) {
                    showStringResToast(R.string.ringing_gems_tips)
                    showVipRecharge()
                    return@setOnItemClick
                }
            }
            val dynamicEmojiMsg = DynamicEmojiMsg(it.fileName)
            if (anchorId.isNotEmpty()) {
                if (myId.isNotEmpty()) {
                    if (myAvatar.isNotEmpty()) {
                        IMKit.sendCustomMsg(
                            dynamicEmojiMsg,
                            MSG_TYPE_CUSTOM_DYNAMIC_EMOJI,
                            "dynamic_emoji",
                            anchorId
                        )
                    }
                }
            }
            sharedViewModel.sendMessage(anchorId)
        }
        // Focusing the text field collapses the emoji panel. setPanelExpanded clears that focus
        // when expanding, so the two panels never show together.
        binding.inputLayout.etContent
            .onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                setPanelExpanded(false)
            }
        }
        // Every 5 s the typing indicator is hidden, so an indicator set by onNewMessage stays
        // visible between 0 and 5 s. If it is shown at 7 s, it is hidden at 10 s. The loop runs
        // until the view's lifecycle scope ends.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(5000)
            while (true) {
                binding.titleLayout.setTypingVisible(false)
                delay(5000)
            }
        }
        // The banner body opens recharge, while emojiButton only hides the banner for this view's
        // lifetime. The next account emission for a non-VIP user shows it again.
        binding.basicAllContainer.setOnClickListener(this::onVipRechargeClick)
        binding.emojiButton.setOnClickListener(this::onVipBannerCloseClick)
    }

    private fun onVipBannerCloseClick(view: View?) {
        binding.basicAllContainer.visibility = View.GONE
    }

    private fun onVipRechargeClick(view: View?) {
        showVipRecharge()
    }

    fun hideInputPanelHeight(binding: FragmentChatSsBinding) {
        // Example: if the panel lays out at 600 px, panelHeight becomes 600 and the panel
        // collapses to 0 until setPanelExpanded(true) animates it back.
        panelHeight = binding.emojiView.height
        binding.emojiView.layoutParams.height = 0
        binding.emojiView.requestLayout()
    }

    internal fun showShortToast(message: String) {
        // Launched on the main dispatcher, so worker threads can call it too. The fragment's
        // lifecycleScope drops the toast once the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    internal fun showStringResToast(resId: Int) {
        showShortToast(ResourceHelper.getString(resId))
    }

    private fun showRecordingView() {
        // Playback is stopped before recording so the two audio uses do not overlap.
        AudioPlayer.stopPlayer()
        binding.basicAllContainer1.visibility = View.VISIBLE
        binding.moreButton.setImageResource(R.drawable.amin_record_voice)
        recordAnimation = (binding.moreButton.drawable as? AnimationDrawable)?.apply {
            start()
        }
        binding.unreadText.text = resources.getString(R.string.ring_slide_cancel)
    }

    private fun showRecordError(recordStatus: RecordStatus) {
        // The warning is posted right away and the overlay is hidden 1000 ms later. The animation
        // was already stopped by updateRecordStatus, so the hide skips stopping it.
        binding.basicAllContainer1.post {
            updateRecordStatus(recordStatus)
        }
        binding.basicAllContainer1.postDelayed({ hideRecordingViewOnly() }, 1000)
    }


    private fun updateRecordStatus(recordStatus: RecordStatus) {
        recordAnimation?.stop()
        binding.moreButton.setImageResource(R.mipmap.record_voice_warning)
        when (recordStatus) {
            // A recording that is too short gets its own hint, and any other status passed here
            // gets the generic failure text.
            RecordStatus.RECORD_TOO_SHORT -> binding.unreadText.text =
                resources.getString(R.string.ring_hold_talk_short)

            else -> binding.unreadText.text =
                resources.getString(R.string.ring_record_failed)
        }
    }

    private fun hideRecordingView() {
        // Used after a normal stop, where the animation is still running. hideRecordingViewOnly is
        // used after errors, where it was already stopped.
        recordAnimation?.stop()
        binding.basicAllContainer1.visibility = View.GONE
    }

    private fun hideRecordingViewOnly() {
        binding.basicAllContainer1.visibility = View.GONE
    }

    /**
     * time is in milliseconds and is sent as whole seconds. For example, 2500 ms becomes 2 through
     * integer division.
     */
    fun sendVoiceMessage(time: Int) {
        if (userAccount == null || userAccount?.isVip != 1) {
            if ((userAccount?.freeMsgBalance ?: 0) <= 0) {
                showStringResToast(R.string.ringing_gems_tips)
                showVipRecharge()
                return
            }
        }
        val voicePath = AudioPlayer.getPath()
        // No recorded file means nothing to send. The user gets no toast in that case.
        if (voicePath.isNullOrEmpty()) {
            return
        }
        if (anchorId.isNotEmpty()) {
            if (myId.isNotEmpty()) {
                if (myAvatar.isNotEmpty()) {
                    IMKit.sendSoundMessage(voicePath, time / 1000, anchorId)
                    sharedViewModel.sendMessage(anchorId)
                }
            }
        }
    }

    private fun showBlockUserDialog(activity: FragmentActivity) {
        XPopup.Builder(activity).apply {
            // The popup is tied to this fragment's lifecycle, so it is dismissed with the
            // fragment.
            customHostLifecycle(lifecycle)

            val dialog = BlockConfirmDialog(activity, anchorId, anchorAvatar) { uid ->
                lifecycleScope.launchWhenCreated {
                    collectBlockUser(this@ChatFragment, uid)
                }
            }
            this.asCustom(dialog).show()
        }


    }

    private fun showReportDialog(activity: FragmentActivity) {
        XPopup.Builder(activity).apply {
            customHostLifecycle(lifecycle)

            val dialog = ReportDialog(activity, anchorId, anchorAvatar) { uid, type, content ->
                lifecycleScope.launchWhenCreated {
                    // A null report content is sent as an empty string. The lambda object is
                    // invoked with this coroutine's scope.
                    ReportUserSuspendLambda(this@ChatFragment, uid, type, content.orEmpty())(this)
                }
            }
            this.asCustom(dialog).show()
        }


    }


    private fun showVipRecharge() {
        // Posted to the main dispatcher because the image-pick and record callbacks also reach
        // this method.
        lifecycleScope.launch(Dispatchers.Main) {
            getMainActivity()?.navController?.let { navController ->
                if (navController.currentDestination?.id == R.id.chatFragment) {
                    navController.navigate(
                        AppNavDirections.actions.gotoRechargeVip(2)
                    )
                }
            }
        }
    }

    private fun onPanelAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast holds because setPanelExpanded only builds ofInt animators. Every frame writes
        // the height and requests a layout.
        val height = valueAnimator.animatedValue as Int
        binding.emojiView.layoutParams.height = height
        binding.emojiView.requestLayout()
    }

    override fun onSendText(content: String) {
        if (userAccount == null || userAccount?.isVip != 1) {
            if ((userAccount?.freeMsgBalance ?: 0) <= 0) {
                showStringResToast(R.string.ringing_gems_tips)
                showVipRecharge()
                return
            }
        }
        if (anchorId.isNotEmpty()) {
            if (myId.isNotEmpty()) {
                if (myAvatar.isNotEmpty()) {
                    // Text is sent only when UiHelper.hasNoContactInfo accepts it; otherwise a
                    // rules-violation toast is shown. The balance gate runs first, so a user with
                    // no balance sees the recharge prompt, not the violation toast.
                    if (UiHelper.hasNoContactInfo(content)) {
                        IMKit.sendTextMessage(content, anchorId)
                        sharedViewModel.sendMessage(anchorId)
                    } else {
                        showStringResToast(R.string.violate_the_rules)
                    }
                }
            }
        }
    }

    override fun onEmojiClick() {
        setPanelExpanded(!panelExpanded)
    }

    fun setPanelExpanded(expanded: Boolean) {
        // Repeated calls with the same state return early, so nothing restarts the animation.
        if (panelExpanded == expanded) {
            return
        }
        // If panelHeight is still 0 because the posted measurement has not run, both animators go
        // from 0 to 0 and the panel stays hidden.
        val heightAnimator = if (expanded) {
            ValueAnimator.ofInt(0, panelHeight)
        } else {
            ValueAnimator.ofInt(panelHeight, 0)
        }
        heightAnimator.addUpdateListener { animation -> onPanelAnimationUpdate(animation) }
        heightAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                if (!expanded) {
                    return
                }
                // Expanding clears focus from the text field. The field's focus listener collapses
                // the panel only when focus is gained again.
                binding.inputLayout.etContent.clearFocus()
            }

            override fun onAnimationEnd(animation: Animator) {
                if (expanded) {
                    // After expanding, the list scrolls to the end so the panel does not cover the
                    // newest message.
                    binding.messageLayout.scrollToEnd()
                }
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        heightAnimator.setDuration(200).start()
        // The state flips when the animation starts, not when it ends. A call during the 200 ms
        // run compares against the new value.
        panelExpanded = expanded
    }

    override fun onInputTypeChanged(isAudio: Boolean) {
        // Switching to audio input collapses the emoji panel, and switching back to text scrolls
        // to the newest message.
        if (isAudio) {
            setPanelExpanded(false)
        } else {
            binding.messageLayout.scrollToEnd()
        }
    }

    override fun onBackClick() {
        getMainActivity()?.navController?.navigateUp()
    }

    override fun onNickNameClick() {
        getMainActivity()?.navController?.let { navController ->
            if (navController.currentDestination?.id == R.id.chatFragment) {
                navController.navigate(AppNavDirections.actions.gotoAnchorDetail(anchorId))
            }
        }
    }

    override fun onGiftClick() {
        // The gift popup replaces the emoji panel. The popup only opens once giftList has arrived,
        // and it shows the gems balance, or 0 without an account.
        if (panelExpanded) {
            setPanelExpanded(false)
        }
        getMainActivity()?.let { mainActivity ->
            giftList?.let { gifts ->
                // 显示礼物弹窗
                XPopup.Builder(mainActivity).apply {
                    hasShadowBg(true)
                    customHostLifecycle(lifecycle)

                    val giftPopup = GiftListPopup(
                        mainActivity,
                        userAccount?.gemsBalance ?: 0L,
                        gifts,
                        { selectedGift ->
                            sendGift(selectedGift)
                        },
                        {
                            // The popup's second callback opens the simple recharge screen.
                            getMainActivity()?.navController?.let { navController ->
                                if (navController.currentDestination?.id == R.id.chatFragment) {
                                    navController.navigate(AppNavDirections.actions.gotoSimple())
                                }
                            }
                        }
                    )
                    this.asCustom(giftPopup).show()
                }
            }
        }
    }

    override fun onCallClick() {
        // Permissions are checked before money, so a user without permissions never sees the coin
        // dialog.
        if (!hasRequiredPermissions()) {
            showPermissionPopup()
            return
        }
        // The price falls back to 60 when anchorInfo or its videoChatPrice is null. For example, a
        // balance of 40 against a null price gives 40 < 60, so the coin dialog opens and no call
        // starts.
        if ((userAccount?.gemsBalance ?: 0L) < (anchorInfo?.videoChatPrice ?: 60)) {
            (activity as MainActivity)
                .showCoinDialog(
                    0,
                    (anchorInfo?.videoChatPrice
                        ?: 60),
                    object : InsufficientCoinPopup.InsufficientCoinListener {
                        override fun onMoreClicked() {
                            getMainActivity()?.navController?.let { navController ->
                                if (navController.currentDestination?.id == R.id.chatFragment) {
                                    navController.navigate(AppNavDirections.actions.gotoSimple())
                                }
                            }
                        }

                        // Purchases start with empty success and failure callbacks. Any balance
                        // update has to come through accountLiveData.
                        override fun onItemSelected(iabSkuEntity: IabSkuEntity) {
                            (activity as MainActivity).startPurchase(iabSkuEntity, {
                            }, {
                            })
                        }

                        override fun close() {

                        }

                    }
                )
            return
        }
        anchorInfoJson?.let { anchorJson ->
            getMainActivity()?.navController?.let { navController ->
                if (navController.currentDestination?.id == R.id.chatFragment) {
                    navController.navigate(AppNavDirections.actions.gotoNormalCall(anchorJson))
                }
            }
        }
    }

    override fun onMoreClick() {
        activity?.let {
            // The popup gets report and block callbacks, and each opens its own lifecycle-bound
            // dialog with the same activity.
            val builder = XPopup.Builder(it)
            builder.customHostLifecycle(lifecycle)
            val popup = ChatMorePopupView(it,
                {
                    showReportDialog(it)
                },
                {
                    showBlockUserDialog(it)
                })
            builder.asCustom(popup)
            popup.show()
        }
    }

    override fun onRecordStatusChange(recordStatus: RecordStatus, time: Int) {
        // START, STOP, CANCEL and error updates run through view posts. SEND goes straight to
        // sendVoiceMessage with the elapsed time, and any other status is ignored.
        when (recordStatus) {
            RecordStatus.RECORD_START -> {
                onRecordStart()
            }

            RecordStatus.RECORD_STOP -> {
                onRecordStop()
            }

            RecordStatus.RECORD_CANCEL -> {
                onRecordCancelled()
            }

            RecordStatus.RECORD_TOO_SHORT, RecordStatus.RECORD_FAILED -> {
                showRecordError(recordStatus)
            }

            RecordStatus.RECORD_SEND -> {
                sendVoiceMessage(time)
            }

            else -> {}
        }
    }

    fun onRecordStart() {
        // Posted to the overlay's queue, so the view change runs on the UI thread after pending
        // work.
        binding.basicAllContainer1.post {
            showRecordingView()
        }
    }

    fun onRecordCancelled() {
        // Cancel restores the idle hold-to-talk icon and text. It does not change the overlay's
        // visibility.
        binding.basicAllContainer1.post {
            resetRecordingHint()
        }
    }

    fun onRecordStop() {
        // The overlay stays visible for 500 ms after stopping before it is hidden and the
        // animation stopped.
        binding.basicAllContainer1.postDelayed({ hideRecordingView() }, 500)
    }


    private fun sendGift(vpbProp: VPBProp) {
        (activity as MainActivity).sendGift(
            anchorId, anchorUserName, "", vpbProp,
            object : InsufficientCoinPopup.InsufficientCoinListener {
                override fun onMoreClicked() {
                    getMainActivity()?.navController?.let { navController ->
                        if (navController.currentDestination?.id == R.id.chatFragment) {
                            navController.navigate(AppNavDirections.actions.gotoSimple())
                        }
                    }
                }

                override fun onItemSelected(iabSkuEntity: IabSkuEntity) {
                    (activity as MainActivity).startPurchase(iabSkuEntity, {
                    }, {
                    })
                }

                override fun close() {

                }

            }
        )
    }

    override fun onPhotoClick() {
        (activity as MainActivity).activityHelper.openPhotoPicker()
    }

    /**
     * Registered with the activity helper in onViewCreated. Picks arrive here, outside the
     * fragment's own callbacks.
     */
    inner class ImagePickListener : PhotoPickCallback {
        override fun onPhotoPicked(uri: Uri?) {
            if (userAccount == null || userAccount?.isVip != 1) {
                if ((userAccount?.freeMsgBalance ?: 0) <= 0) {
                    showStringResToast(R.string.ringing_gems_tips)
                    showVipRecharge()
                    return
                }
            }
            // The Uri's path is used as the file path for sending. A null path shows the
            // read-error toast and sends nothing.
            val imagePath = uri?.path
            if (imagePath == null) {
                showStringResToast(R.string.get_image_file_error)
                return
            }
            IMKit.sendImageMessage(imagePath, anchorId)
            sharedViewModel.sendMessage(anchorId)
        }

        override fun onPickError(errorMsg: String?) {
            // The picker's own message is shown when present; otherwise the generic read-error
            // text is used.
            showShortToast(
                if (errorMsg.isNullOrEmpty()) getString(R.string.get_image_file_error) else errorMsg
            )
        }

    }

    override fun onMsgStatusRefresh(
        userID: String?,
        msgUUID: String?,
        msgStatus: Int,
        errorCode: Int?,
        errorDesc: String?
    ) {
        // Status updates for other conversations are ignored. A null message UUID returns without
        // touching the adapter.
        if (userID == anchorId) {
            messageAdapter.updateMsgStatus(msgUUID ?: return, msgStatus)
        }
    }

    private fun resetRecordingHint() {
        binding.moreButton.setImageResource(R.mipmap.record_voice)
        binding.unreadText.text = resources.getString(R.string.ring_hold_talk)
    }

    /**
     * Opens the camera at once when permission is already held. Otherwise it asks with
     * REQUEST_CAMERA_PERMISSION and an empty rationale.
     */
    override fun onCameraClick() {
        val perms = PermissionGroups.cameraOnly
        if (EasyPermissions.hasPermissions(requireContext(),
                *perms
            )
        ) {
            (activity as MainActivity).activityHelper.openCamera()
        } else {
            EasyPermissions.requestPermissions(
                this, "", REQUEST_CAMERA_PERMISSION, *perms
            )
        }
    }

    /**
     * Opens the camera once the camera permission requested by onCameraClick is granted. The
     * permission popup is shown when a denied permission is marked as permanently denied.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // The granted list may be a subset of the request, so the camera permission is checked
        // again before opening.
        if (requestCode == REQUEST_CAMERA_PERMISSION &&
            EasyPermissions.hasPermissions(requireContext(), *PermissionGroups.cameraOnly)
        ) {
            (activity as MainActivity).activityHelper.openCamera()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Not filtered by requestCode. Any permanent denial reported to this fragment opens the
        // permission popup.
        if (EasyPermissions.somePermissionPermanentlyDenied(this@ChatFragment, perms)) {
            showPermissionPopup()
        }
    }

    /**
     * Adds three custom row types to the shared list adapter. Unknown types fall through to the
     * base class.
     */
    internal inner class MessageAdapter(msgUIConfig: MsgUIConfig) :
        MessageListAdapter(msgUIConfig) {
        override fun getCustomMsgHolder(
            parent: ViewGroup,
            viewType: Int,
            defaultItemView: View
        ): MessageBaseHolder? {
            return when (viewType) {
                MSG_TYPE_CUSTOM_VIDEO_CALL_STATUS -> VideoMessageHolder(defaultItemView)
                MSG_TYPE_CUSTOM_REQUEST_GIFT -> MessageRequestGiftHolder(defaultItemView)
                // Matches the CustomMsg(CustomMessageType.MSG_TYPE_CUSTOM_TOP, -1) tip added in initView.
                CustomMessageType.MSG_TYPE_CUSTOM_TOP -> {
                    // The top row uses data binding, unlike the other holders, which take the
                    // default item view.
                    val dataBinding = DataBindingUtil.inflate<ItemMessageTopBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_message_top, parent, false
                    )
                    UserTopMessageHolder(dataBinding, dataBinding.root)
                }

                else -> super.getCustomMsgHolder(parent, viewType, defaultItemView)
            }
        }

    }

    private inner class VideoMessageHolder(itemView: View) :
        MessageVideoCallStatusHolder(itemView) {
        override fun layoutVariableViews(msg: MessageInfo, position: Int) {
            super.layoutVariableViews(msg, position)
            // The icon goes on the left for calls from this user and on the right for calls from
            // the anchor, matching the send and receive sides.
            if (msg.userID == myId) {
                tvCallStatus?.setCompoundDrawablesWithIntrinsicBounds(
                    ResourceHelper.getDrawable(R.mipmap.call_voice_out),
                    null,
                    null,
                    null
                )
            } else {
                tvCallStatus?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ResourceHelper.getDrawable(R.mipmap.call_voice_in),
                    null
                )
            }
        }
    }


    private inner class MessageRequestGiftHolder(root: View) :
        MessageContentHolder(root) {
        // 标准礼物图片大小 280
        private val giftImageSize: Int = 280
        private var tvGiftAction: TextView? = null
        /**
         * Assigned in initVariableViews. It must be set before layoutVariableViews reads it.
         */
        private lateinit var ivGiftIcon: SimpleDraweeView
        override fun getVariableLayout(): Int {
            return R.layout.item_message_request_gift
        }

        private fun adjustParams(img: SimpleDraweeView, width: Int, height: Int) {
            val adjustWidth = giftImageSize
            // Keeps the aspect ratio at a fixed width of 280. For example, 560 by 280 gives 280 by
            // 140, and the 280 by 280 used below gives a square.
            val adjustHeight = ((height.toFloat() / width.toFloat()) * adjustWidth).toInt()
            val params = img.layoutParams
            params.width = adjustWidth
            params.height = adjustHeight
            img.layoutParams = params
        }

        override fun initVariableViews() {
            ivGiftIcon = itemView.findViewById(R.id.ivGiftIcon)
            tvGiftAction = itemView.findViewById(R.id.tv_gift_action)
        }

        override fun layoutVariableViews(msg: MessageInfo, position: Int) {
            val customMessage = msg.customMessage
            (customMessage as? RequestGiftMsg)?.let { requestGiftMessage ->
                adjustParams(
                    ivGiftIcon, giftImageSize,
                    giftImageSize
                )
                ivGiftIcon.setController(
                    Fresco.newDraweeControllerBuilder()
                        .setTapToRetryEnabled(true)
                        .setUri(requestGiftMessage.iconUrl)
                        .build()
                )
                // Rebound on every bind, so a recycled row acts on its current message.
                tvGiftAction?.setOnClickListener { v -> onGiftItemClick(customMessage, v) }
            }
        }

        private fun onGiftItemClick(requestGiftMessage: CustomMsgContent?, v: View?) {
            // The requested gift is looked up by id in the loaded list. An unknown id, or a list
            // that has not loaded, sends nothing.
            giftList?.let { gifts ->
                (requestGiftMessage as? RequestGiftMsg)?.let { gift ->
                    gifts.find { it.id == gift.giftID }?.let { sendGift(it) }
                }
            }
        }

    }

    private inner class UserTopMessageHolder(
        val dataBinding: ItemMessageTopBinding,
        root: View
    ) :
        MessageBaseHolder(root) {
        override fun layoutViews(
            msg: MessageInfo, position: Int,
            isShowMsgTime: Boolean, isMultiSelect: Boolean
        ) {
            // A null anchorInfo leaves the previous binding in place. The avatar tap is rebound on
            // each bind and opens the anchor detail screen.
            anchorInfo?.let {
                dataBinding.user = it
            }
            val avatar: View = itemView.findViewById(R.id.avatar)
            avatar.setOnClickListener { onNickNameClick() }
        }
    }

    companion object {
        /** Distinct from the 0 that PermissionDialog and its granted listener use. */
        private const val REQUEST_CAMERA_PERMISSION = 1
    }
}
