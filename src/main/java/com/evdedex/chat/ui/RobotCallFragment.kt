/*
 * Runs a simulated incoming video call built from a prerecorded clip, described by a
 * VideoVirtualEntity parsed from the navigation argument JSON. Before the call is answered, a
 * looping ringtone plays, a 6-second ring countdown runs and a 30-second timer hangs up on its
 * own. Answering stops both, starts the shared call timer and plays the clip through ExoPlayer
 * with a cache-backed data source; when the clip ends, a recharge popup appears. Hanging up sends
 * a call-result chat message, tells the view model, stamps the entity's create time in the
 * database and pops the screen. While the view lives, observers on the activity and shared view
 * model keep the anchor, account, gift list, elapsed seconds and incoming chat messages current.
 */
package com.evdedex.chat.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ResourceHelper
import app.common.ViewAnimator
import app.download.DownloadUtil
import util.log.Logger
import app.nav.directions3.CallDirections
import app.nav.directions3.RechargeNavDirections
import app.robot.event.RobotEventTracker
import app.time.TimeFormatter
import com.evdedex.chat.LiveManager
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DataSource
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.AppDatabase
import com.privoto.data.entity.VideoVirtualEntity
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.call.CallInvitationBean
import com.privoto.data.model.message.ChatMsg
import com.privoto.data.model.pay.IabSkuEntity
import com.privoto.data.model.pay.VPBProp
import com.privoto.data.model.user.User
import com.privoto.data.model.user.UserAccount
import com.privoto.databinding.FragmentCallRobotBinding
import com.privoto.ui.MainActivity
import com.privoto.ui.adapter.VideoChatMessageAdapter
import com.privoto.ui.base.PermissionBaseFragment
import com.privoto.ui.dialog.ChatInputDialog
import com.privoto.ui.dialog.GiftListPopup
import com.privoto.ui.dialog.ReportDialog
import com.privoto.ui.home.billing.InsufficientCoinPopup
import com.privoto.ui.widget.CountDownRing
import com.live.message.IMKit
import com.live.message.MSG_TYPE_CUSTOM_DYNAMIC_EMOJI
import com.live.message.MSG_TYPE_TEXT
import com.live.message.holder.MessageStatus
import com.live.message.model.DynamicEmojiMsg
import com.live.message.model.MessageInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.EasyPermissions
import java.util.Timer
import java.util.TimerTask

/**
 * Members marked internal are visible across the module, so helper classes that receive this
 * fragment, such as GiftSelectHandler or RechargeBuyResultHandler, can reach them.
 */
class RobotCallFragment : PermissionBaseFragment<FragmentCallRobotBinding>() {
    override fun getLayout(): Int = R.layout.fragment_call_robot

    private val navArgs: RobotCallFragmentArgs by navArgs()
    internal val viewModel: RobotCallViewModel by viewModels()

    /**
     * Updated in place by onGiftListChanged, so a GiftListPopup built from this list shares the
     * same instance.
     */
    private var giftList: MutableList<VPBProp> = arrayListOf()

    private var messageAdapter: VideoChatMessageAdapter? = null
    /**
     * A single Timer that scheduleTimeout replaces; it is cancelled when the call is answered and
     * in onDestroyView.
     */
    private var timeoutTimer: Timer? = null
    internal var giftPopup: GiftListPopup? = null
    internal var currentPopup: BasePopupView? = null
    internal var userAccount: UserAccount? = null
    private var remoteUser: User? = null
    /**
     * Assigned only in onCreate from the navigation argument; every later method reads it on the
     * assumption that this parse succeeded.
     */
    internal lateinit var videoEntity: VideoVirtualEntity
    private var player: SimpleExoPlayer? = null
    /**
     * onCreate checks that this is non-empty, and the not-null assertion in initializePlayer
     * relies on that check.
     */
    private var videoPath: String? = null
    /**
     * Stays false until the clip reaches STATE_ENDED; from then on the back handler returns true
     * straight away.
     */
    private var playerReady = false
    /**
     * Initialized in onCreate only when the host MainActivity is available; initializePlayer reads
     * it when building the player.
     */
    private lateinit var dataSourceFactory: DataSource.Factory
    private var ringtonePlayer: MediaPlayer? = null
    /**
     * Set from the view model's anchor LiveData; chat filtering, emoji sends, gifts and hangup
     * messages all key on its userId.
     */
    internal var anchorInfo: AnchorInfo? = null

    /**
     * Does nothing when permissions are granted; onEndCallClick checks hasPermissions again on
     * every tap.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null Gson result, an empty video path or any exception pops this destination and
        // returns before the setup below, so no ringtone or event report happens for a bad
        // argument.
        try {
            videoEntity =
                Gson().fromJson(navArgs.robotJson, VideoVirtualEntity::class.java)
                    ?: return popIfAtDestination(R.id.robotCallFragment)
            videoPath = videoEntity.videoPath
            if (videoPath.isNullOrEmpty())
                return popIfAtDestination(R.id.robotCallFragment)
            // Hands the anchor embedded in the entity, along with its user id, to the view model
            // before the view exists.
            viewModel.handleAnchorInfo(videoEntity.anchorInfo, videoEntity.userId)
        } catch (e: Exception) {
            Logger.e(e)
            return popIfAtDestination(R.id.robotCallFragment)
        }

        // All of this setup needs the host MainActivity; without one, the ringtone never plays and
        // dataSourceFactory stays uninitialized.
        getMainActivity()?.let { mainActivity ->
            playRingtone()
            dataSourceFactory = DownloadUtil.getCacheDataSourceFactory(mainActivity)
            userAccount = sharedViewModel.accountLiveData.value
            // Resets the shared counter that updateDurationText and hangup treat as elapsed call
            // seconds, so each call starts from zero.
            sharedViewModel.resetUnreadCount()
            viewModel.showRobot(videoEntity)
            RobotEventTracker.reportShow(videoEntity.userId)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks screenshots and screen recording while this call screen's view is alive. Set
        // after super.onViewCreated, which clears it; cleared again in onDestroyView.
        getMainActivity()?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Reset on each view creation, so a recreated view handles back presses normally until the
        // clip ends again.
        playerReady = false
        // Before the clip ends, back closes the emoji panel and any open popups and then returns
        // false; once the clip has ended it returns true without closing anything.
        getMainActivity()?.setBackPressHandler(onBackPress@{
            if (playerReady) {
                return@onBackPress true
            }
            if (panelVisible) {
                setPanelVisible(false)
            }
            giftPopup?.dismiss()
            currentPopup?.smartDismiss()
            false
        })

        getMainActivity()?.apply {
            // Both activity events are only consumed: the handlers set them back to null so the
            // same value is not redelivered to a later observer.
            anchorInfoEvent.observe(viewLifecycleOwner) { robotInfo ->
                onAnchorEvent(robotInfo)
            }
            videoVirtualEvent.observe(viewLifecycleOwner) {
                onVideoEntityChanged(it)
            }
        }
        sharedViewModel.apply {
            // Any call invitation that arrives while this screen is showing is refused with the
            // reason "busy".
            callInvitationEvent.observe(
                viewLifecycleOwner
            ) {
                onCallBusy(it)
            }
            userLiveData.observe(this@RobotCallFragment.viewLifecycleOwner) {
                onUserChanged(it)
            }
            accountLiveData.observe(this@RobotCallFragment.viewLifecycleOwner) {
                onAccountChanged(it)
            }
            propsLiveData.observe(this@RobotCallFragment.viewLifecycleOwner) {
                onGiftListChanged(it)
            }
            // The counter's value is shown in the timer text as elapsed seconds.
            unreadCountLiveData.observe(this@RobotCallFragment.viewLifecycleOwner) {
                updateDurationText(it)
            }
            messageEvent.observe(this@RobotCallFragment.viewLifecycleOwner) {
                onMessageReceived(it)
            }
        }

        viewModel.apply {
            anchorInfoLiveData.observe(this@RobotCallFragment.viewLifecycleOwner) {
                onAnchorChanged(it)
            }
        }


        // The panel starts hidden; measurePanel records its height after layout and then sets it
        // to GONE.
        panelVisible = false
        initView()
        // The 30-second auto-hangup starts when the view is created, not when the fragment is
        // created.
        scheduleTimeout()
        dataBinding.setClickProxy(ClickProxy())
        // Shows the entity's avatar at once; bindAnchorInfo may replace it when the anchor
        // LiveData delivers.
        if (!videoEntity.avatar.isNullOrEmpty()) {
            dataBinding.avatarImage.setImageURI(videoEntity.avatar)
        }
    }

    private fun initView() {
        // Posted so that the emoji view has been laid out and has a real height before it is
        // measured and hidden.
        dataBinding.emojiView.post {
            measurePanel()
        }
        dataBinding.countDownRing.isClickable = true
        dataBinding.countDownRing.visibility = View.VISIBLE
        // The ring counts down 6000 ms and stays clickable only until it stops.
        dataBinding.countDownRing.start(6000, object : CountDownRing.OnStopListener {
            override fun onStop() {
                dataBinding.countDownRing.isClickable = false
            }
        })
        dataBinding.bottomLayout.alpha = 1f
        dataBinding.bottomLayout.translationY = 0f
        dataBinding.bottomLayout.visibility = View.VISIBLE
        initMessageList()
        // Posted so the Lottie view's height is known when it is shifted fully above its laid-out
        // position.
        dataBinding.waveAnimation.post {
            offsetLottieAbove(dataBinding.waveAnimation)
        }
        dataBinding.emojiView.setOnItemClick {
            // Sending needs a positive free message balance; a null account counts as zero, which
            // shows a toast and opens recharge with 2. A send posts the emoji to the anchor (an
            // empty id if none is known), shows it locally and reports it through the shared view
            // model.
            if ((userAccount?.freeMsgBalance ?: 0) > 0) {
                val voiceMsg = DynamicEmojiMsg(it.fileName)
                IMKit.sendCustomMsg(
                    voiceMsg,
                    MSG_TYPE_CUSTOM_DYNAMIC_EMOJI,
                    "dynamic_emoji",
                    anchorInfo?.userId ?: ""
                )
                showEmojiBubble(true, it.fileName)
                anchorInfo?.userId?.let { userId ->
                    sharedViewModel.sendMessage(userId)
                }
            } else {
                showShortToast(R.string.no_msg_quota)
                navigateIfAt(
                    R.id.robotCallFragment,
                    RechargeNavDirections.gotoRechargeVip(2)
                )
            }
        }
    }

    /**
     * Shared by the show and hide directions of the emoji bubble, so a running show blocks a new
     * show or hide.
     */
    private var translateAnimator: ObjectAnimator? = null

    /**
     * If an animation is running, the call only cancels it and returns, dropping the requested
     * bubble. Showing starts at minus the view's height and moves down by half of (touchArea
     * height minus twice the view height); with a touch area of 1000 and a view of 200, it moves
     * from -200 to 100. When it ends, a 3000 ms dismiss is queued after any pending one is
     * removed. Hiding moves the view down by the touch area height from wherever it is. An empty
     * name replays the current animation.
     */
    private fun showEmojiBubble(show: Boolean, emojiName: String = "") {
        if (translateAnimator?.isRunning == true) {
            translateAnimator?.cancel()
            return
        }
        dataBinding.waveAnimation.apply {
            if (show) {
                if (emojiName.isNotEmpty()) {
                    this.setAnimation("dynamic_emoji/$emojiName")
                }
                playAnimation()
                translationY = -this.height.toFloat()
                translateAnimator = ObjectAnimator.ofFloat(
                    this,
                    View.TRANSLATION_Y,
                    translationY,
                    translationY + (dataBinding.touchArea.height - this.height * 2) / 2f
                )
                translateAnimator?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        dataBinding.waveAnimation.removeCallbacks(dismissTask)
                        dataBinding.waveAnimation.postDelayed(dismissTask, 3000)
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            } else {
                translateAnimator = ObjectAnimator.ofFloat(
                    this,
                    View.TRANSLATION_Y,
                    translationY,
                    (translationY + dataBinding.touchArea.height)
                )
            }
        }

        // Both directions run for 300 ms.
        translateAnimator?.duration = 300
        translateAnimator?.start()
    }

    /**
     * Lazy, so the same Runnable instance is posted and removed; removeCallbacks would not match a
     * new instance.
     */
    val dismissTask by lazy {
        Runnable {
            showEmojiBubble(false)
        }
    }

    /**
     * The adapter survives view recreation, so earlier messages stay, while a new layout manager
     * is attached to each new list. stackFromEnd keeps the newest rows at the bottom.
     */
    private fun initMessageList() {
        getMainActivity()?.let { activity ->
            if (messageAdapter == null) {
                messageAdapter = VideoChatMessageAdapter()
            }
            val layoutManager = LinearLayoutManager(activity)
            layoutManager.stackFromEnd = true
            dataBinding.messageList.layoutManager = layoutManager
            dataBinding.messageList.adapter = messageAdapter
        }
    }

    override fun onPermissionsDenied(
        requestCode: Int,
        perms: MutableList<String>,
    ) {
        // A dialog appears only when some permission is permanently denied; an ordinary denial
        // does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showPermissionDialog()
        }
    }

    private fun measurePanel() {
        // The emoji view's laid-out height becomes the hidden offset used by setPanelVisible, and
        // the view is then removed from layout.
        panelHeight = dataBinding.emojiView.height.toFloat()
        dataBinding.emojiView.visibility = View.GONE
    }

    private fun initializePlayer() {
        getMainActivity()?.let { mainActivity ->
            if (videoEntity.mute) {
                lifecycleScope.launch {
                    delay(3000)
                    withContext(Dispatchers.Main) {
                        player?.volume = savedVolume
                    }
                }
            }
            // The player is built once; later calls reuse it and only reset the media item and
            // prepare again.
            if (player == null) {
                val renderersFactory: RenderersFactory =
                    DownloadUtil.buildRenderersFactory(
                        mainActivity,
                        false
                    )

                val mediaSource = DefaultMediaSourceFactory(dataSourceFactory)
                mediaSource.setAdViewProvider(dataBinding.videoView)
                val build =
                    SimpleExoPlayer.Builder(mainActivity, renderersFactory).setMediaSourceFactory(mediaSource)
                        .build()

                player = build
                build.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        when (playbackState) {
                            // Only the end of playback is handled: the call timer stops, back
                            // handling switches, the end is reported and the recharge popup opens.
                            Player.STATE_ENDED -> {
                                sharedViewModel.cancelCallTimer()
                                playerReady = true
                                RobotEventTracker.reportPlayEnd(videoEntity.userId)
                                showRechargePopup()
                            }
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        showPlayerErrorToast(this@RobotCallFragment)
                    }
                })
                // The true flag lets ExoPlayer manage audio focus with the default attributes.
                build.setAudioAttributes(AudioAttributes.DEFAULT, true)
                build.playWhenReady = true
                // Captured before muting, so it holds the player's default volume and not 0.
                savedVolume = build.volume
                if (videoEntity.mute) {
                    build.volume = 0f
                }
                // Playback controls are hidden and disabled, so the user cannot pause or seek the
                // clip.
                dataBinding.videoView.hideController()
                dataBinding.videoView.useController = false
                dataBinding.videoView.player = build

            }
            // The not-null assertion relies on the non-empty check made in onCreate.
            player?.setMediaItem(MediaItem.fromUri(videoPath!!))
            player?.prepare()
        }
    }

    private var savedVolume = 0f

    /**
     * Nulled after release so that the next initializePlayer builds a new player.
     */
    private fun releasePlayer() {
        player?.release()
        player = null
    }

    private var panelVisible: Boolean = false
    private var panelHeight: Float = 0f
    private var panelAnimator: AnimatorSet? = null

    /**
     * Returns early if the flag already matches, or if the view already sits at the target
     * translation and visibility. Hidden means offset down by panelHeight with alpha 0; start
     * values are set explicitly so that a cancelled earlier animation does not leave a partial
     * offset or alpha.
     */
    private fun setPanelVisible(visible: Boolean) {
        if (panelVisible == visible) return
        val targetTranslation = if (visible) 0f else panelHeight
        val targetVisibility = if (visible) View.VISIBLE else View.GONE
        if (dataBinding.emojiView.translationY == targetTranslation && dataBinding.emojiView.visibility == targetVisibility) return

        val startTranslation = if (visible) panelHeight else 0f
        dataBinding.emojiView.translationY = startTranslation
        //开始透明度
        val startAlpha = if (visible) 0f else 1f
        val endAlpha = if (visible) 1f else 0f
        dataBinding.emojiView.alpha = startAlpha

        // A running animation is cancelled before the new one starts, so the two never fight over
        // translationY and alpha.
        if (panelAnimator?.isRunning == true) {
            panelAnimator?.cancel()
        }
        val alphaAnim =
            ViewAnimator.createAlphaAnimator(dataBinding.emojiView, 300, LinearInterpolator(), null, startAlpha, endAlpha)

        val translateAnim = ViewAnimator.createTranslationYAnimatorWithListener(
            dataBinding.emojiView,
            300,
            LinearInterpolator(),
            null,
            startTranslation,
            targetTranslation
        )

        panelAnimator = ViewAnimator.playTogetherSet(alphaAnim, translateAnim)
        panelAnimator?.addListener(EmojiViewAnimatorListener(visible, this))
        panelAnimator?.start()

        // The flag flips when the animation starts, not when it finishes, so a quick second toggle
        // reverses it at once.
        panelVisible = visible
    }

    /**
     * Gender 2 picks the girl icon and any other value picks the boy icon, for both the mic and
     * end-call buttons; name and tip widths are the screen width minus 100 dp.
     */
    private fun bindAnchorInfo(info: AnchorInfo) {
        if (info.avatar.isNotEmpty()) {
            dataBinding.avatarImage.setImageURI(info.avatar)
        }
        val screenWidth = ResourceHelper.screenWidth
        dataBinding.nameText.maxWidth = screenWidth - ResourceHelper.dpToPx(100f)
        dataBinding.nameText.text = info.userName
        dataBinding.micButton.setImageResource(
            if (info.gender == 2) {
                R.mipmap.ic_girl
            } else {
                R.mipmap.ic_boy
            }
        )
        dataBinding.backgroundImage.setImageURI(info.avatar)
        dataBinding.coverImage.setImageURI(info.avatar)
        dataBinding.tipText.maxWidth = screenWidth - ResourceHelper.dpToPx(100f)
        dataBinding.tipText.text = info.userName
        dataBinding.flipButton.visibility = View.GONE

        dataBinding.endCallButton.setImageResource(
            if (info.gender == 2) {
                R.mipmap.ic_girl
            } else {
                R.mipmap.ic_boy
            }
        )
    }

    /**
     * Moves the view up by its own height, fully above its laid-out position.
     */
    private fun offsetLottieAbove(animation: LottieAnimationView) {
        animation.translationY = -animation.height.toFloat()
    }

    /**
     * Does nothing before the adapter exists; otherwise it scrolls to the last row so the new
     * message is visible.
     */
    private fun appendMessage(message: ChatMsg) {
        val adapter = messageAdapter ?: return
        adapter.addMessage(message)
        dataBinding.messageList.scrollToPosition(adapter.itemCount - 1)
    }

    /**
     * Choosing a product starts a purchase with hangup passed as the third argument; "more" goes
     * to the default call destination; closing reports the cancel and hangs up. The show is
     * reported right after the dialog is requested.
     */
    private fun showRechargePopup() {
        getMainActivity()?.showCoinDialog(
            0,
            60,
            object : InsufficientCoinPopup.InsufficientCoinListener {
                override fun onItemSelected(iabSkuEntity: IabSkuEntity) {
                    getMainActivity()?.startPurchase(
                        iabSkuEntity,
                        RechargeBuyResultHandler(this@RobotCallFragment),
                        { hangup() }
                    )
                }

                override fun onMoreClicked() {
                    RobotEventTracker.reportRechargeView(videoEntity.userId, false)
                    navigateIfAt(
                        R.id.robotCallFragment,
                        CallDirections.gotoDefault()
                    )
                }

                override fun close() {
                    RobotEventTracker.reportCancelRecharge(videoEntity.userId)
                    hangup()
                }
            })
        RobotEventTracker.reportShowRecharge(videoEntity.userId)
    }

    /**
     * Cancels any earlier timer first, so only one 30000 ms countdown exists; its task runs on the
     * Timer thread and calls hangup, which launches on lifecycleScope.
     */
    private fun scheduleTimeout() {
        timeoutTimer?.cancel()
        timeoutTimer = Timer()
        timeoutTimer?.schedule(object : TimerTask() {
            override fun run() {
                hangup()
            }
        }, 30000)
    }

    /**
     * With a known anchor, a positive counter sends an accepted message with its duration (75
     * becomes formatDuration(75000)), while zero sends a rejected message. Without an anchor no
     * message is sent, but the view model hangup, timer cancel, create-time update keyed by
     * videoUrl and pop still run.
     */
    internal fun hangup() {
        lifecycleScope.launch {
            val userId = anchorInfo?.userId
            if (userId != null) {
                if (sharedViewModel.unreadCount > 0) {
                    val duration = TimeFormatter.formatDuration(sharedViewModel.unreadCount * 1000L)
                    getMainActivity()?.sendMessage(
                        userId,
                        MessageStatus.CallWithOtherAccept, duration
                    )
                } else {
                    getMainActivity()?.sendMessage(
                        userId,
                        MessageStatus.CallWithRejected
                    )
                }
            }
            viewModel.hangupRobot(videoEntity)
            sharedViewModel.cancelCallTimer()
            val dao = AppDatabase.getInstance().videoVirtualDao()
            dao.updateCreateTime(videoEntity.videoUrl, System.currentTimeMillis())
            popIfAtDestination(R.id.robotCallFragment)
        }
    }

    /**
     * A non-null value is consumed by resetting the event to null; nothing else is done with it.
     */
    private fun onAnchorEvent(robotInfo: AnchorInfo?) {
        if (robotInfo == null) return
        getMainActivity()?.anchorInfoEvent?.value = null
    }

    private fun onVideoEntityChanged(it: VideoVirtualEntity?) {
        if (it == null) return
        getMainActivity()?.videoVirtualEvent?.value = null
    }

    /**
     * The invitation's contents are not used; every invitation is refused the same way.
     */
    private fun onCallBusy(
        event: CallInvitationBean,
    ) {
        LiveManager.getInstance().refuseInvitation("busy")
    }

    private fun onUserChanged(user: User?) {
        remoteUser = user
    }

    private fun onAccountChanged(account: UserAccount?) {
        userAccount = account
    }

    private fun onAnchorChanged(info: AnchorInfo?) {
        this.anchorInfo = info
        info?.let { bindAnchorInfo(it) }
    }

    /**
     * Null is ignored; otherwise the contents replace the list in place, so an open gift popup
     * sees the same list object.
     */
    private fun onGiftListChanged(props: List<VPBProp>?) {
        if (props == null) return
        giftList.clear()
        giftList.addAll(props)
    }

    /**
     * The value is in seconds and is converted to milliseconds for formatting.
     */
    private fun updateDurationText(duration: Int) {
        dataBinding.timerText.text = TimeFormatter.formatDuration(duration * 1000L)
    }

    /**
     * Only messages from the current anchor pass; while anchorInfo is null, only messages whose
     * userID is also null pass. Text with content goes to the list, and a dynamic emoji shows the
     * bubble, with an empty name if the payload is not a DynamicEmojiMsg.
     */
    private fun onMessageReceived(message: MessageInfo) {
        if (message.userID != anchorInfo?.userId) {
            return
        }
        if (message.msgType == MSG_TYPE_TEXT && message.textContent != null) {
            appendMessage(
                ChatMsg(
                    message.textContent!!,
                    message.nickName,
                    message.isSelf,
                    message.userID ?: "",
                    false,
                    message.msgType
                )
            )
        }
        if (message.msgType == MSG_TYPE_CUSTOM_DYNAMIC_EMOJI) {
            val customMsg = message.customMessage as? DynamicEmojiMsg
            showEmojiBubble(true, customMsg?.fileName ?: "")
        }
    }

    /**
     * Tears down everything tied to the view: popups, the timeout, the ringtone, both animators,
     * the player and the live preview, then lets screenshots through again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        giftPopup?.dismiss()
        currentPopup?.dismiss()
        timeoutTimer?.cancel()
        ringtonePlayer?.stop()
        ringtonePlayer?.release()
        ringtonePlayer = null
        panelAnimator?.cancel()
        translateAnimator?.cancel()
        releasePlayer()
        LiveManager.getInstance().stopPreview()
        if (savedVolume > 0) {
            player?.volume = savedVolume
        }
        getMainActivity()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Failures are swallowed by runCatching, so the screen carries on silently without a ringtone.
     */
    private fun playRingtone() {
        kotlin.runCatching {
            ringtonePlayer = MediaPlayer.create(activity, R.raw.perfect)
            ringtonePlayer?.isLooping = true
            ringtonePlayer?.prepareAsync()
        }
        kotlin.runCatching {
            ringtonePlayer?.start()
        }
    }

    /**
     * Without an anchor nothing is sent; the host activity is cast directly to MainActivity.
     */
    internal fun sendGift(prop: VPBProp) {
        val user = anchorInfo ?: return
        (activity as MainActivity).sendGift(
            user.userId,
            user.userName,
            "",
            prop,
            object : InsufficientCoinPopup.InsufficientCoinListener {
                override fun onMoreClicked() {
                    navigateIfAt(R.id.robotCallFragment, CallDirections.gotoDefault())
                }

                override fun onItemSelected(iabSkuEntity: IabSkuEntity) {
                    getMainActivity()?.startPurchase(
                        iabSkuEntity,
                        SendGiftNoOpHandler,
                        { giftPopup?.dismiss() }
                    )
                }

                override fun close() {}
            })
    }

    /**
     * Handed to the layout through data binding in onViewCreated, so the layout's click handlers
     * call these methods.
     */
    inner class ClickProxy {
        fun onHangupClick() {
            hangup()
            RobotEventTracker.reportHangup(videoEntity.userId)
        }

        /**
         * The report dialog hangs up whenever its callback fires; any exception while building the
         * dialog is swallowed.
         */
        fun onReportClick() {
            try {

                val info = viewModel.anchorInfoLiveData.value
                if (info != null) {
                    activity?.let { hostActivity ->
                        XPopup.Builder(hostActivity).apply {
                            watchLifecycle(this@RobotCallFragment.lifecycle)
                            asCustom(
                                ReportDialog(
                                    hostActivity, info.userId,
                                    info.avatar
                                ) { _, _, _ -> hangup() }
                            ).show()
                        }
                    }
                }
            } catch (e: Exception) {
            }

        }

        fun onRechargeClick() {
            showRechargePopup()
        }

        /**
         * Dismisses the chat popup first, and opens the gift popup only when the gift list is
         * non-empty, passing 0 gems if no account is loaded.
         */
        fun onGiftClick() {
            currentPopup?.dismiss()
            val activity = getMainActivity() ?: return
            if (giftList.isNotEmpty()) {
                giftPopup = GiftListPopup(
                    activity,
                    userAccount?.gemsBalance ?: 0,
                    giftList, GiftSelectHandler(this@RobotCallFragment), { showRechargePopup() }
                )
                XPopup.Builder(activity).apply {
                    dismissOnTouchOutside(true)
                    watchLifecycle(this@RobotCallFragment.lifecycle)
                    asCustom(giftPopup).show()
                }
            }
        }

        /**
         * The entered text is appended locally as a self message under remoteUser's name; this
         * lambda sends nothing through IMKit. Without an activity, show is called on whatever
         * popup was stored before.
         */
        fun onChatClick() {
            getMainActivity()?.let {
                currentPopup = XPopup.Builder(it).hasShadowBg(true)
                    .dismissOnTouchOutside(true)
                    .watchLifecycle(this@RobotCallFragment.lifecycle)
                    .asCustom(
                        ChatInputDialog(
                            it
                        ) { content ->
                            appendMessage(
                                ChatMsg(
                                    content,
                                    remoteUser?.userName ?: "",
                                    true,
                                    remoteUser?.userId ?: "",
                                    false,
                                    MSG_TYPE_TEXT
                                )
                            )
                        }
                    )
            }
            currentPopup?.show()
        }

        fun onPanelToggleClick() {
            setPanelVisible(!panelVisible)
        }

        /**
         * Answers the call: after the permission check it starts the call timer, stops the timeout
         * and ringtone, hides the controls, zooms the video, starts playback and creates the local
         * video canvas. That canvas step needs the user id to be numeric text, because it is
         * parsed with parseInt.
         */
        fun onEndCallClick() {
            if (!hasPermissions()) {
                showPermissionDialog()
                return
            }

            sharedViewModel.startCallTimer()

            timeoutTimer?.cancel()
            ringtonePlayer?.stop()
            ringtonePlayer?.release()
            ringtonePlayer = null
            viewModel.answerRobot(videoEntity)
            dataBinding.controlPanel.visibility = View.GONE
            dataBinding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            initializePlayer()

            getMainActivity()?.let {
                sharedViewModel.userLiveData.value?.userId?.let { userId ->
                    LiveManager.getInstance().createLocalVideoCanvas(
                        it,
                        dataBinding.rootFrame,
                        Integer.parseInt(userId)
                    )
                }
            }
            RobotEventTracker.reportAnswer(videoEntity.userId)

        }
    }
}
