/*
 * Runs the screen of an ongoing video call. onCreate parses the conversation JSON from the
 * navigation arguments into CallConversationViewModel and tells the caller that gift requests are
 * supported. onViewCreated then registers observers on the shared and call view models, builds the
 * views and starts the shared call timer. Each timer tick updates the time text and can sync the
 * call, start the countdown clock or end the call, and endCallEvent picks the destination to
 * navigate to. ClickProxy, bound to the layout, carries the user actions, and onDestroyView closes
 * the popups, animators and window flag that the view opened.
 */
package com.evdedex.chat.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.prefs.AppPreferences
import app.common.ResourceHelper
import app.common.ViewAnimator
import app.common.ViewUtils
import app.nav.directions3.CallDirections
import app.util.time.format.DurationFormatter
import app.widget.popup.PopupHelper.Builder
import com.evdedex.chat.LiveManager
import com.evdedex.chat.model.EndCallCode
import com.evdedex.chat.model.RtmReqGiftMessage
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.call.ConversationBean
import com.privoto.data.model.message.ChatMsg
import com.privoto.data.model.pay.IabSkuEntity
import com.privoto.data.model.pay.VPBProp
import com.privoto.data.model.user.User
import com.privoto.data.model.user.UserAccount
import com.privoto.databinding.FragmentCallConversationBinding
import com.privoto.ui.MainActivity
import com.privoto.ui.adapter.VideoChatMessageAdapter
import com.privoto.ui.base.BaseFragment
import com.privoto.ui.dialog.ChatInputDialog
import com.privoto.ui.dialog.GiftListPopup
import com.privoto.ui.dialog.RemainTimeDialog
import com.privoto.ui.dialog.ReportDialog
import com.privoto.ui.home.billing.InsufficientCoinPopup
import com.privoto.ui.widget.ClockCountDownView
import com.privoto.ui.widget.CountDownRing
import com.live.message.IMKit
import com.live.message.MSG_TYPE_CUSTOM_DYNAMIC_EMOJI
import com.live.message.MSG_TYPE_CUSTOM_REQUEST_GIFT
import com.live.message.MSG_TYPE_TEXT
import com.live.message.model.DynamicEmojiMsg
import com.live.message.model.RequestGiftMsg
import com.lxj.xpopup.core.BasePopupView
import io.agora.rtc.video.VideoCanvas
import util.log.Logger
import java.util.concurrent.TimeUnit

class CallConversationFragment : BaseFragment<FragmentCallConversationBinding>() {

    /**
     * Set the first time the countdown clock reports its 20 mark, so the remain-time dialog opens
     * once per view; onViewCreated resets it.
     */
    private var countdownFinished = false
    /**
     * Threshold in seconds, compared with sharedViewModel.unreadCount when callType is 5; 60 until
     * onViewCreated reads matchConfigLiveData.
     */
    private var remainTime = 60
    private var peerUser: User? = null
    /**
     * Filled from anchorInfoLiveData and null until then; incoming messages are matched against
     * its userId, and sending gifts, reporting and the remain-time dialog return early while it is
     * null.
     */
    internal var anchorInfo: AnchorInfo? = null

    private val navArgs by navArgs<CallConversationFragmentArgs>()
    private val conversationViewModel by viewModels<CallConversationViewModel>()

    /**
     * Remote video canvas, first placed in videoBottom; swapVideoViews moves its view between the
     * two containers.
     */
    private var fullCanvas: VideoCanvas? = null
    /**
     * Local video canvas, first placed in bottomRoot.
     */
    private var widgetCanvas: VideoCanvas? = null
    /**
     * Kept in step with propsLiveData; showGiftList opens no popup while this list is empty.
     */
    private var giftProps: MutableList<VPBProp> = mutableListOf()

    /**
     * The single animator for the emoji overlay; animateEmoji cancels a running one instead of
     * starting a second.
     */
    private var emojiAnimator: ObjectAnimator? = null
    private var panelAnimator: AnimatorSet? = null

    internal var userAccount: UserAccount? = null
    internal var giftPopup: GiftListPopup? = null
    internal var popupView: BasePopupView? = null

    /**
     * Read once when the fragment is built; showGiftList sets and stores it the first time the
     * gift list opens, and showWaitingHint uses it to decide whether the hint appears.
     */
    private var videoGuideShown: Boolean = AppPreferences.obtainInstance().getBoolean("video_gift_guide_has_show")
    private var messageAdapter: VideoChatMessageAdapter? = null


    /**
     * Makes the end-of-free-time branch in the timer observer run once, although the timer keeps
     * ticking after the threshold.
     */
    private var callEnding = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments no conversation can be parsed, so the fragment leaves its destination
        // at once.
        if (arguments == null) {
            popIfAtDestination(R.id.videoChatFragment)
            return
        }
        // Any exception from parsing the JSON or sending the message pops the fragment and skips
        // the rest of onCreate.
        try {
            val conversationBean: ConversationBean =
                Gson().fromJson(navArgs.conversationJson, ConversationBean::class.java)
            conversationViewModel.bindConversation(conversationBean)


            // 发送支持礼物的消息
            val rtmCustomMessage = RtmReqGiftMessage().apply {
                this.isSupportReqGift = true
                this.clientAppId = "17"
            }

            LiveManager.instance.sendGiftMessage(conversationBean.callerId, rtmCustomMessage)





        } catch (ex: Exception) {
            Logger.e(ex)
            popIfAtDestination(R.id.videoChatFragment)
            return
        }
        // Seeds remainCoinsLiveData from the account's gemsBalance, or 0 when there is no account,
        // and resets the counter that the timer observers read as elapsed seconds.
        sharedViewModel.fetchConfig()
        userAccount = sharedViewModel.accountLiveData.value
        sharedViewModel.remainCoinsLiveData.value = userAccount?.gemsBalance ?: 0L
        sharedViewModel.resetUnreadCount()
        callEnding = false

        sharedViewModel.registerLiveListener()
    }

    override fun getLayout() = R.layout.fragment_call_conversation

    /** The call's view model, for the report listener (ReportUserAction). */
    fun getViewModel(): CallConversationViewModel = conversationViewModel

    override fun onDestroyView() {
        // Popups, the camera preview and both animators are released before the superclass tears
        // down the view, so none of them touches the binding afterwards.
        giftPopup?.dismiss()
        popupView?.dismiss()
        mainActivity?.dismissPopup()
        LiveManager.instance.stopPreview()
        panelAnimator?.cancel()
        emojiAnimator?.cancel()
        mainActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view may show the remain-time dialog again.
        countdownFinished = false
        // Set for each view, after super.onViewCreated has cleared it; cleared again in
        // onDestroyView.
        mainActivity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        mainActivity?.apply {
            // Closes the emoji panel if it is open and dismisses any gift or chat popup; the
            // handler returns false in every case.
            setBackPressHandler {
                if (panelShown) {
                    togglePanel(false)
                }
                giftPopup?.dismiss()
                popupView?.dismiss()
                return@setBackPressHandler false
            }

            // Only clears each non-null value so that it is not delivered again; the value itself
            // is not used here.
            anchorInfoEvent.observe(viewLifecycleOwner) { anchorInfo ->
                if (anchorInfo != null) {
                    // 消费掉事件
                    anchorInfoEvent.value = null
                }
            }
            videoVirtualEvent.observe(viewLifecycleOwner) { videoVirtual ->
                if (videoVirtual != null) {
                    // 消费掉事件
                    videoVirtualEvent.value = null
                }
            }


        }
        // Falls back to 60 seconds when no match config has been loaded.
        remainTime = sharedViewModel.matchConfigLiveData.value?.remainingTime ?: 60


        // Every invitation that arrives during the call is refused with "busy".
        sharedViewModel.callInvitationEvent.observe(viewLifecycleOwner) {
            LiveManager.instance.refuseInvitation("busy")
        }

        sharedViewModel.accountLiveData.observe(viewLifecycleOwner) { account ->
            userAccount = account

            // While a callType 5 call is still inside its free seconds, for example unreadCount 30
            // with remainTime 60, an account change does not touch the countdown clock.
            if (conversationViewModel.callType == 5 && sharedViewModel.unreadCount < remainTime) {
                return@observe
            }
            updateCountdownView()
        }
        sharedViewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            peerUser = user
        }

        sharedViewModel.propsLiveData.observe(viewLifecycleOwner) { props ->
            if (props != null) {
                giftProps.clear()
                giftProps.addAll(props)
            }
        }

        // 收到消息
        sharedViewModel.messageEvent.observe(viewLifecycleOwner) { messageInfo ->
            if (messageInfo.userID == anchorInfo?.userId) {

                if (messageInfo.msgType == MSG_TYPE_TEXT) {
                    messageInfo.textContent?.let {
                        appendChatMessage(
                            ChatMsg(
                                it,
                                messageInfo.nickName,
                                messageInfo.isSelf,
                                messageInfo.userID ?: "",
                                false,
                                messageInfo.msgType
                            )
                        )
                    }
                }
                // 聊天页面收到动态emoji表情消息
                if (messageInfo.msgType == MSG_TYPE_CUSTOM_DYNAMIC_EMOJI) {
                    // A custom message that is not a DynamicEmojiMsg yields an empty name, and
                    // animateEmoji then replays the animation already loaded.
                    animateEmoji(true, (messageInfo.customMessage as? DynamicEmojiMsg)?.fileName ?: "")
                }

                // 动态请求礼物消息
                if (messageInfo.msgType == MSG_TYPE_CUSTOM_REQUEST_GIFT) {
                    when (val content = messageInfo.customMessage) {
                        is RequestGiftMsg -> {
                            // Removing the pending hide first restarts the 12 second window:
                            // requests at 0 s and 5 s hide the banner at 17 s.
                            dataBinding.root.removeCallbacks(hideGiftTask)
                            dataBinding.bgContainer.visibility = View.VISIBLE
                            dataBinding.passImage.setImageURI(content.iconUrl)
                            dataBinding.titleText.setOnClickListener {
                                val data = sharedViewModel.propsLiveData.value
                                // Nothing is sent when the gift list is empty or holds no prop
                                // with the requested giftID.
                                if (data.isNullOrEmpty()) {

                                } else {
                                    setBottomBarVisible(true)
                                    data.find { it.id == content.giftID }
                                        ?.let {
                                            sendGift(it)
                                    }
                                    setBottomBarVisible(false)
                                }
                            }
                            dataBinding.root.postDelayed(hideGiftTask, TimeUnit.SECONDS.toMillis(12))
                        }
                    }
                }
            }
        }




        // Each set value, from the timer observer or the end-of-free-time branch, syncs the call
        // state and refetches the config.
        conversationViewModel.callStatusEvent.observe(viewLifecycleOwner) {
            conversationViewModel.syncCallState()
            sharedViewModel.fetchConfig()
        }
        conversationViewModel.anchorInfoLiveData.observe(viewLifecycleOwner) {
            anchorInfo = it
            bindAnchorInfo(it)
        }
        // A match call shows its elapsed seconds, a normal call its remaining coins (one a second).
        (if (conversationViewModel.callType == 5) sharedViewModel.unreadCountLiveData.map { it.toLong() } else sharedViewModel.remainCoinsLiveData).observe(viewLifecycleOwner) {
            // The value is read as seconds: 75 is formatted as 75000 ms.
            dataBinding.timeText.text = DurationFormatter.format(it * 1000L)

            if (conversationViewModel.callType == 5) {
                // With remainTime 60 this branch first runs at tick 63; a gemsBalance below 1 ends
                // the call, otherwise the top bar is hidden and the paid countdown clock starts.
                if (it >= remainTime + 3) {
                    if (!callEnding) {
                        callEnding = true
                        conversationViewModel.callStatusEvent.value = true
                        if ((userAccount?.gemsBalance ?: 0L) < 1L) {
                            // 余额不足
                            conversationViewModel.finishLive(EndCallCode.NO_ENOUTH_MONEY)
                        } else {
                            // 超出免费时长,余额不低于1
                            dataBinding.topRoot.visibility = View.GONE
                            updateCountdownView()
                        }
                    }
                } else {
                    // Remaining free seconds, never shown below 0: at remainTime 60, tick 61 gives
                    // -1 and shows "0".
                    val diff = remainTime - it
                    dataBinding.tvBalance.text = (if (diff < 0) 0 else diff).toString()
                }
                // For the first six ticks the send button shows the report label with a countdown,
                // tick 2 showing "(4)"; at tick 6 the label loses the number and the button is
                // enabled.
                if (it <= 6) {
                    val f = 6 - it
                    val suffix = if (f > 0) {
                        ResourceHelper.getString(R.string.report) + "(${f})"
                    } else {
                        val reportText = ResourceHelper.getString(R.string.report)
                        dataBinding.sendButton.isEnabled = true
                        dataBinding.sendButton.setTextColor(ResourceHelper.getColor(R.color.appColorPrimary))
                        reportText
                    }
                    dataBinding.sendButton.text = suffix
                }
            }
            // Fires at 0 and at every multiple of 60. The callStatusEvent observer then syncs the
            // call and refetches the config.
            if (it % 60 == 0L) {
                Logger.d("duration:$it")
                conversationViewModel.callStatusEvent.value = true
            }
        }

        conversationViewModel.endCallEvent.observe(viewLifecycleOwner) {
            // The shared timer stops before navigating, so no further ticks reach this view.
            sharedViewModel.cancelCallTimer()

            conversationViewModel.run {
                val anchor = this@CallConversationFragment.anchorInfo
                // With remainTime 60, an end at tick 62 opens the match-call screen with the event
                // code, while an end at tick 65 opens the end-call screen with the anchor as JSON
                // and the server host.
                if (callType == 5 && sharedViewModel.unreadCount < remainTime + 5) {
                    navigateIfAt(
                        R.id.videoChatFragment,
                        CallDirections.gotoMatchCall(
                            navArgs.matchType,
                            this.channelId,
                            anchor?.userId,
                            anchor?.avatar,
                            it.code,
                        )
                    )
                } else {
                    navigateIfAt(
                        R.id.videoChatFragment,
                        CallDirections.gotoEndCall(
                            this.channelId,
                            Gson().toJson(anchor),
                            this.serverHost,
                            it.code
                        )
                    )
                }
            }
        }
        // The layout calls ClickProxy methods; the camera switch button is also wired directly.
        dataBinding.setClickProxy(ClickProxy())
        dataBinding.switchCameraButton.setOnClickListener { dataBinding.mClickProxy?.onSwitchCamera() }
        // The panel starts closed for each view, in line with initView hiding bgEmoji after
        // measuring it.
        panelShown = false

        initView()
        updateTimerViews()
        // The timer is started last, after every observer above is registered, so its first tick
        // finds them.
        sharedViewModel.startCallTimer()
    }

    private fun updateCountdownView() {
        // Over 3 minutes of balance hides the clock; at 3 or fewer minutes it counts down to the
        // moment the balance runs out.
        val remainingMinutes = getRemainingMinutes()
        if (remainingMinutes > 3L) {
            dataBinding.countDownClock.stop()
            dataBinding.countDownClock.visibility = View.GONE
            return
        }
        if (!dataBinding.countDownClock.isRunning() && remainingMinutes > 0L) {
            // A stopped clock with whole minutes left starts from those minutes, 2 minutes giving
            // 120000 ms.
            dataBinding.countDownClock.start(TimeUnit.MINUTES.toMillis(remainingMinutes))
            dataBinding.countDownClock.visibility = View.VISIBLE
        } else {
            dataBinding.countDownClock.stop()
            // A running clock, or one with no whole minutes left, restarts at one minute more
            // minus the seconds past in the current minute: 2 minutes at count 125 gives 180000 -
            // 5000 = 175000 ms.
            val countdownMillis =
                TimeUnit.MINUTES.toMillis(remainingMinutes + 1L) - (1000 * (sharedViewModel.unreadCount % 60))
            dataBinding.countDownClock.start(countdownMillis)
            dataBinding.countDownClock.visibility = View.VISIBLE
        }
        dataBinding.countDownClock.remainListener = object : ClockCountDownView.RemainListener {
            // The dialog opens only on the first report per view, guarded by countdownFinished.
            override fun onRemainAt20() {
                if (!countdownFinished) {
                    countdownFinished = true
                    showRemainTimeDialog()
                }
            }

            override fun onRemainAt30() {
            }
        }
    }


    private fun appendChatMessage(msg: ChatMsg) {
        // Does nothing before initMessageList has created the adapter; otherwise scrolls to the
        // newest item.
        messageAdapter?.let {
            it.addMessage(msg)
            dataBinding.timeRoot.scrollToPosition(it.itemCount - 1)
        }
    }

    /**
     * Holds the requested state and is set when an animation starts, not when it ends, so a second
     * toggle during the animation reverses it.
     */
    private var panelShown = false

    /**
     * Slides and fades bgEmoji: showing moves it from panelHeight at alpha 0 to 0 at alpha 1,
     * hiding runs the reverse, both over 300 ms.
     */
    private fun togglePanel(shown: Boolean) {
        if (panelShown == shown) {
            return
        }

        val enterOffset = if (shown) panelHeight else 0f
        val enterVisibility = if (shown) View.VISIBLE else View.GONE

        val exitOffset = if (shown) 0f else panelHeight

        val enterAlpha = if (shown) 0f else 1f
        val exitAlpha = if (shown) 1f else 0f
        // Skips the animation when the panel already sits at the target offset with the target
        // visibility.
        if (dataBinding.bgEmoji.translationY == exitOffset && dataBinding.bgEmoji.visibility == enterVisibility) {
            return
        }

        // The start values are set before the animator is built, so the animation begins from them
        // even if the view was mid-move.
        dataBinding.bgEmoji.translationY = enterOffset
        dataBinding.bgEmoji.alpha = enterAlpha

        // A running animation is cancelled before being replaced, so two animators never drive the
        // panel at once.
        if (panelAnimator != null && panelAnimator!!.isRunning) panelAnimator?.cancel()
        panelAnimator = ViewAnimator.playTogetherSet(
            ViewAnimator.createAlphaAnimator(
                dataBinding.bgEmoji,
                300,
                LinearInterpolator(),
                null,
                enterAlpha,
                exitAlpha
            ), ViewAnimator.createTranslationYAnimator(
                dataBinding.bgEmoji, 300, LinearInterpolator(), null, enterOffset, exitOffset
            )
        )
        panelAnimator?.addListener(VisibilityAnimatorListener(shown, this))
        panelAnimator?.start()
        panelShown = shown
    }

    private fun initView() {
        // The mask stays clickable while its 6000 ms ring runs and becomes unclickable when the
        // ring stops.
        dataBinding.bgMask.setClickable(true)
        dataBinding.bgMask.visibility = View.VISIBLE
        dataBinding.bgMask.start(6000L, object : CountDownRing.OnStopListener {
            override fun onStop() {
                dataBinding.bgMask.setClickable(false)
            }
        })

        dataBinding.sendLayout.alpha = 1f
        dataBinding.sendLayout.translationY = 0f
        dataBinding.sendLayout.visibility = View.VISIBLE

        initMessageList()

        showWaitingHint()

        // The offset is mirrored in right-to-left layouts so the clock animation sits 20 dp toward
        // the inner side.
        if (ResourceHelper.isLayoutRtl(dataBinding.countDownClockAnim)) {
            dataBinding.countDownClockAnim.translationX = ResourceHelper.dpToPx(-20.0f).toFloat()
        } else {
            dataBinding.countDownClockAnim.translationX = ResourceHelper.dpToPx(20.0f).toFloat()
        }
        dataBinding.countDownClockAnim.visibility = View.VISIBLE
        dataBinding.countDownClockAnim.playAnimation()


        // These run after layout, when heights are known; the panel height must be recorded before
        // the panel is hidden, since togglePanel uses it as the off-screen offset.
        dataBinding.reportMask.post(emojiDismissTask)
        // 记录表情面板高度后先隐藏
        dataBinding.bgEmoji.post {
            panelHeight = dataBinding.bgEmoji.height.toFloat()
            dataBinding.bgEmoji.visibility = View.GONE
        }

        dataBinding.reportMask.post { dataBinding.reportMask.translationY = -dataBinding.reportMask.height.toFloat() }
        dataBinding.bgEmoji.setOnItemClick {
            // 聊天页面 点击动态emoji
            if (userAccount?.freeMsgBalance ?: 0 > 0 || userAccount?.isVip == 1) {
                // The emoji goes to the anchor as a custom message and is also played locally.
                IMKit.sendCustomMsg(DynamicEmojiMsg(it.fileName), MSG_TYPE_CUSTOM_DYNAMIC_EMOJI, "dynamic_emoji", anchorInfo?.userId ?: "")
                animateEmoji(true, it.fileName)
                anchorInfo?.userId?.let {
                    sharedViewModel.sendMessage(it)
                }
            } else {
                showShortToast(R.string.recharge_vip_free_chat_tip)
                navigateIfAt(R.id.videoChatFragment, CallDirections.gotoRechargeVip(2))
            }
        }




        // Video canvases are created after the root is laid out.
        dataBinding.root.post {
            setupVideos()
        }
    }

    private fun showWaitingHint() {
        dataBinding.voiceButton.setText(R.string.video_call_page_waiting_hint)
        // When the guide has not been seen, the hint keeps the visibility set in the layout.
        if (videoGuideShown) {
            // 是否功能引导过
            dataBinding.voiceButton.visibility = View.VISIBLE
        }
    }

    /**
     * One Runnable instance, so the same object that is posted can be removed again in the expand
     * listener.
     */
    private val emojiDismissTask: Runnable by lazy {
        Runnable { animateEmoji(false) }
    }

    /**
     * 更新视频渲View
     */
    private fun setupVideos() {
        val activity = activity ?: return
        // The anchor's userId is parsed as the video uid, with "0" when it is null or empty.
        val uid = Integer.parseInt(anchorInfo?.userId.takeIf { !it.isNullOrEmpty() } ?: "0")
        // Remote video goes into videoBottom and local video into bottomRoot, both created with
        // the same uid.
        fullCanvas = LiveManager.instance.createRemoteVideoCanvas(activity, dataBinding.videoBottom, uid)
        widgetCanvas = LiveManager.instance.createLocalVideoCanvas(activity, dataBinding.bottomRoot, uid)
    }

    /**
     * 执行动画
     *
     * @param expand true-从上往中间移动,false-从中间往下移动
     */
    private fun animateEmoji(expand: Boolean, fileName: String = "") {
        // A call made while the overlay is moving only cancels that movement and does not start
        // the requested one.
        if (emojiAnimator != null && emojiAnimator!!.isRunning) {
            emojiAnimator!!.cancel()
            return
        }
        if (expand) {
            if (fileName.isNotEmpty()) {
                dataBinding.reportMask.setAnimation("dynamic_emoji/$fileName")
            }
            dataBinding.reportMask.playAnimation()
            // Starts just above its own height and moves down by (screenHeight - 2 × height) / 2:
            // a screen of 2000 and height 400 move it from -400 to 200.
            dataBinding.reportMask.translationY = -dataBinding.reportMask.height.toFloat()
            emojiAnimator = ObjectAnimator.ofFloat(
                dataBinding.reportMask,
                View.TRANSLATION_Y,
                dataBinding.reportMask.translationY,
                dataBinding.reportMask.translationY + (ResourceHelper.screenHeight - dataBinding.reportMask.height * 2) / 2f
            )
            emojiAnimator!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Each finished expansion replaces any pending dismissal with a new one 3000 ms
                // later.
                override fun onAnimationEnd(animation: Animator) {
                    dataBinding.reportMask.removeCallbacks(emojiDismissTask)
                    dataBinding.reportMask.postDelayed(emojiDismissTask, 3000L)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        } else {
            // Collapsing moves the overlay down by one full screen height from wherever it is.
            emojiAnimator = ObjectAnimator.ofFloat(
                dataBinding.reportMask,
                View.TRANSLATION_Y,
                dataBinding.reportMask.translationY,
                dataBinding.reportMask.translationY + ResourceHelper.screenHeight.toFloat()
            )
        }
        emojiAnimator!!.duration = 300
        emojiAnimator!!.start()
    }

    private fun bindAnchorInfo(anchorInfo: AnchorInfo) {
        dataBinding.avatarImage.setImageURI(anchorInfo.avatar)
        // The name is capped at the screen width minus 100 dp.
        dataBinding.bgAppText.maxWidth = ResourceHelper.screenWidth - ResourceHelper.dpToPx(100f)
        dataBinding.bgAppText.text = anchorInfo.userName
        dataBinding.moreIcon.visibility = View.GONE
        // Gender 2 selects the purple gradient; every other value selects the blue one.
        dataBinding.videoSwitch.setImageResource(if (anchorInfo.gender == 2) R.drawable.bg_gradient_purple else R.drawable.bg_gradient_blue)
    }

    /**
     * 0 until initView's posted task measures bgEmoji.
     */
    private var panelHeight = 0f

    /**
     * An object expression, so that this refers to the Runnable and it can remove its own pending
     * posts after fading the gift banner out.
     */
    private val hideGiftTask: Runnable = object : Runnable {
        override fun run() {
            ViewAnimator.setVisibilityAnimated(dataBinding.bgContainer, View.GONE)
            dataBinding.root.removeCallbacks(this)
        }
    }

    /**
     * @return 返回分钟数
     */
    private fun getRemainingMinutes(): Long {
        // A price below 1, or a missing anchor, counts as 60 coins a minute.
        val consumePerMinute = anchorInfo?.videoChatPrice ?: 0
        var consumeMinuteNum = if (consumePerMinute < 1) 60 else consumePerMinute
        // Without an account the result is 0 minutes.
        val remainingCoins = userAccount?.gemsBalance ?: return 0L
        if (consumeMinuteNum == 0) {
            return -1L
        }
        // Integer division rounds down: 250 coins at 60 a minute gives 4 minutes.
        return if (remainingCoins == 0L) 0L else remainingCoins / consumeMinuteNum
    }

    private fun showRemainTimeDialog() {
        // Without an anchor or an attached activity no dialog opens.
        val anchorInfo = anchorInfo ?: return
        val activity = activity ?: return

        Builder(activity).run {
            // The dialog can only be closed through its own controls and goes away with the
            // fragment's lifecycle.
            dismissOnBackPressed(false)
            dismissOnTouchOutside(false)
            bindLifecycle(this@CallConversationFragment.lifecycle)
            val dialog = RemainTimeDialog(activity, anchorInfo, userAccount, 20) {
                // The dialog's action opens the coin dialog priced at the anchor's rate, or 60
                // when no anchor is set.
                mainActivity?.showCoinDialog(
                    0, this@CallConversationFragment.anchorInfo?.videoChatPrice ?: 60,
                    RemainTimeCoinListener(this@CallConversationFragment)
                )
            }
            asCustom(dialog)
            dialog.show()
        }
    }


    private fun initMessageList() {
        // The adapter lives on the fragment, so messages survive a view being recreated and only
        // the RecyclerView is rebound.
        if (messageAdapter == null) {
            messageAdapter = VideoChatMessageAdapter()
        }
        val layoutManager = LinearLayoutManager(requireContext()).apply {
            // Items stack from the bottom, so a short list sits next to the input area.
            stackFromEnd = true
        }
        dataBinding.timeRoot.layoutManager = layoutManager
        dataBinding.timeRoot.adapter = messageAdapter
    }

    /**
     * Returns the container the canvas view was removed from, or null when the canvas or its view
     * is not attached, so swapVideoViews can tell where each view was.
     */
    private fun detachFromParent(canvas: VideoCanvas?): ViewGroup? {
        canvas?.view?.parent?.let {
            (it as ViewGroup).removeView(canvas.view)
            return it
        }
        return null
    }

    private fun updateTimerViews() {
        // Within the free seconds of a callType 5 call, the full remaining seconds and the report
        // button are shown; other call types hide the top bar.
        if (conversationViewModel.callType == 5) {
            if (sharedViewModel.unreadCount < remainTime) {
                dataBinding.tvBalance.text = remainTime.toString()
                dataBinding.topRoot.visibility = View.VISIBLE
                dataBinding.sendButton.visibility = View.VISIBLE
            }

        } else {
            dataBinding.topRoot.visibility = View.GONE

        }
    }

    internal fun sendGift(prop: VPBProp) {
        // Nothing is sent before the anchor is known.
        val anchorInfo = anchorInfo ?: return
        (activity as MainActivity).sendGift(anchorInfo.userId,
            anchorInfo.userName,
            conversationViewModel.channelId,
            prop,
            object : InsufficientCoinPopup.InsufficientCoinListener {
                override fun onItemSelected(iabSkuEntity: IabSkuEntity) {
                    // A SKU picked in the insufficient-coin dialog starts a purchase; the order
                    // result goes to GiftOrderHandler for this fragment.
                    mainActivity?.startPurchase(iabSkuEntity, GiftBuyNoOpCallback, GiftOrderHandler(this@CallConversationFragment))
                }

                override fun onMoreClicked() {
                    GiftDefaultNavAction(this@CallConversationFragment)()
                }

                override fun close() {
                }
            })
    }


    /**
     * Bound to the layout through setClickProxy; inner so its handlers reach the fragment's state
     * and view models.
     */
    inner class ClickProxy {

        /**
         * The end-call dialog; it is kept so a second tap while it is showing opens no duplicate.
         */
        private var dialog: AlertDialog? = null

        fun openRecharge() {
            navigateIfAt(R.id.videoChatFragment, CallDirections.gotoDefault())
        }


        fun onTogglePanel() {
            // The chat input popup is closed before the panel is toggled.
            popupView?.dismiss()
            togglePanel(!panelShown)
        }

        fun showGiftList() {
            // 关闭聊天弹窗
            popupView?.dismiss()
            // The first opening of the gift list marks the guide as seen, both here and in
            // preferences.
            if (!videoGuideShown) {
                videoGuideShown = true
                AppPreferences.obtainInstance().putBoolean("video_gift_guide_has_show", true)
            }
            // No popup opens without the main activity or when no gifts have loaded.
            val activity = mainActivity ?: return
            if (giftProps.isEmpty()) return
            giftPopup = GiftListPopup(
                activity, userAccount?.gemsBalance ?: 0L, giftProps,
                GiftSelectAction(this@CallConversationFragment), {
                    // A free message balance above 1 leads to the VIP purchase screen. Otherwise
                    // the SKU chosen in the coin dialog is bought and the config is refreshed after
                    // purchase.
                    if ((userAccount?.freeMsgBalance ?: 0) > 1) {
                        navigateIfAt(R.id.videoChatFragment, CallDirections.gotoRechargeVip(0))
                    } else {
                        activity.showCoinDialog(0, anchorInfo?.videoChatPrice ?: 60,
                            object : InsufficientCoinPopup.InsufficientCoinListener {
                                override fun onItemSelected(iabSkuEntity: IabSkuEntity) {
                                    // After a purchase completes the config is fetched again.
                                    activity.startPurchase(iabSkuEntity, {}, { sharedViewModel.fetchConfig() })
                                }

                                override fun onMoreClicked() {
                                    navigateIfAt(R.id.videoChatFragment, CallDirections.gotoDefault())
                                }

                                override fun close() {
                                }
                            })
                    }
                }
            )
            giftPopup?.let { popup ->
                Builder(activity).run {
                    bindLifecycle(this@CallConversationFragment.lifecycle)
                    // The popup is destroyed on dismiss, so each call builds a fresh
                    // GiftListPopup.
                    isDestroyOnDismiss(true)
                    asCustom(popup)
                }
                popup.show()
            }
        }

        fun swapVideoViews() {
            // The container the local view came from decides the direction: at first it sits in
            // bottomRoot, so the first swap moves it to videoBottom and the remote view to
            // bottomRoot.
            val visibleView = detachFromParent(widgetCanvas)
            detachFromParent(fullCanvas)
            if (visibleView === dataBinding.bottomRoot) {
                // Whichever view goes into the small bottomRoot is set as a media overlay so its
                // surface draws above the full-size one.
                if (widgetCanvas?.view is SurfaceView) (widgetCanvas?.view as SurfaceView?)!!.setZOrderMediaOverlay(
                    false
                )
                dataBinding.videoBottom.addView(widgetCanvas?.view)
                if (fullCanvas?.view is SurfaceView) (fullCanvas?.view as SurfaceView?)!!.setZOrderMediaOverlay(
                    true
                )
                dataBinding.bottomRoot.addView(fullCanvas?.view)
            } else if (visibleView === dataBinding.videoBottom) {
                if (fullCanvas?.view is SurfaceView) (fullCanvas?.view as SurfaceView?)!!.setZOrderMediaOverlay(
                    false
                )
                dataBinding.videoBottom.addView(fullCanvas?.view)
                if (widgetCanvas?.view is SurfaceView) (widgetCanvas?.view as SurfaceView?)!!.setZOrderMediaOverlay(
                    true
                )
                dataBinding.bottomRoot.addView(widgetCanvas?.view)
            }
        }

        fun showReportDialog() {
            // Needs both the anchor and an attached activity.
            val anchorInfo = anchorInfo ?: return
            val activity = activity ?: return
            Builder(activity).run {
                bindLifecycle(this@CallConversationFragment.lifecycle)
                // The user is blocked and reported; the call ends with REPORT once the report
                // succeeds.
                val dialog = ReportDialog(activity, anchorInfo.userId, anchorInfo.avatar, ReportUserAction(this@CallConversationFragment))
                asCustom(dialog)
                dialog.show()
            }

        }

        fun showEndCallDialog() {
            // Returns when the activity is gone or the dialog is already showing.
            if (!ViewUtils.isActivityAlive(activity)) return
            if (dialog != null && dialog!!.isShowing) return
            val layout: View = View.inflate(activity, R.layout.dialog_content_call_exit, null)
            val builder = AlertDialog.Builder(requireContext(), R.style.ImAlertDialog)
            builder.setView(layout)
            dialog = builder.create()
            layout.findViewById<View>(R.id.btn_confirm).setOnClickListener {
                // Confirming ends the call with DEFAULT; cancelling only closes the dialog and
                // drops it.
                conversationViewModel.finishLive(EndCallCode.DEFAULT)
                dialog?.dismiss()
            }
            layout.findViewById<View>(R.id.btn_cancel).setOnClickListener {
                dialog?.dismiss()
                dialog = null
            }
            dialog?.setCanceledOnTouchOutside(true)
            dialog?.show()
        }


        /** The reject button ends the call with REFUSE_CALL, without the confirm dialog. */
        fun onRejectCall() {
            conversationViewModel.finishLive(EndCallCode.REFUSE_CALL)
        }

        fun onSwitchCamera() {
            LiveManager.instance.switchCamera()
        }

        fun showChatInput() {
            mainActivity?.let { activity ->
                Builder(activity).run {
                    autoOpenSoftInput(true)
                    isDestroyOnDismiss(true)
                    bindLifecycle(this@CallConversationFragment.lifecycle)
                    val dialog = ChatInputDialog(activity, ChatMessageSender(this@CallConversationFragment))
                    asCustom(dialog)
                    // The chat dialog is stored in popupView so the back handler, the panel toggle
                    // and the gift list can dismiss it.
                    popupView = dialog
                }
            }
            popupView?.show()
        }
    }

}
