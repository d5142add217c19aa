/*
 * Shows an incoming call screen and drives it from its invitation to either a conversation or
 * dismissal. onCreate reads a JSON invitation from the navigation arguments, hands it to
 * RingViewModel and starts a looping ringtone. onViewCreated observes the view model's anchor
 * detail, error, dismiss and conversation events, and caches the shared user and account that the
 * answer button needs. A 30 s timer and the cancel button both call refuse and then error, and the
 * error observer closes the screen; answering needs permissions and a balance of at least 60.
 */
package com.evdedex.chat.ui

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.ResourceHelper
import app.common.UiHelper
import app.nav.directions3.ConversationDirections
import com.evdedex.chat.LiveManager
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.call.CallInvitationBean
import com.privoto.data.model.pay.IabSkuEntity
import com.privoto.data.model.user.User
import com.privoto.data.model.user.UserAccount
import com.privoto.databinding.FragmentRingBinding
import com.privoto.ui.base.PermissionBaseFragment
import com.privoto.ui.home.billing.InsufficientCoinPopup
import util.log.Logger
import pub.devrel.easypermissions.EasyPermissions
import java.util.Timer
import java.util.TimerTask

class RingFragment : PermissionBaseFragment<FragmentRingBinding>() {

    /**
     * viewModels() scopes RingViewModel to this fragment, so invitation, anchor detail and
     * view-model timer state end with this screen.
     */
    private val viewModel: RingViewModel by viewModels()

    /**
     * Set only by startRingtone and released in onDestroyView; stays null if MediaPlayer.create
     * fails.
     */
    private var mediaPlayer: MediaPlayer? = null

    private var timer: Timer? = null

    /**
     * Filled by the shared view model observers; while null, onAnswerClick treats the balance as
     * 0.
     */
    private var userAccount: UserAccount? = null

    /**
     * While null, onAnswerClick passes both checks but never calls answer.
     */
    private var user: User? = null

    override fun getLayout(): Int = R.layout.fragment_ring

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // With no arguments there is no invitation, so the screen removes itself and no ringtone
        // starts.
        if (arguments == null) {
            popIfAtDestination(R.id.ring)
            return
        }
        try {
            // fromBundle throws IllegalArgumentException for a missing or null key, and Gson
            // throws on malformed JSON; both cases are logged and pop the screen.
            val invitationJson = RingFragmentArgs.fromBundle(arguments).invitationJson
            // A null parse result returns without popping and without ringing.
            val invitation = Gson().fromJson(invitationJson, CallInvitationBean::class.java) ?: return
            viewModel.receiveInvitation(invitation)
        } catch (e: Exception) {
            Logger.e(e)
            popIfAtDestination(R.id.ring)
            return
        }
        startRingtone()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    /**
     * Only a permanent denial shows the dialog; a plain denial leaves the screen as is, and the
     * next answer tap checks again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showPermissionDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        // Stop precedes release, and nulling the field makes any later ringtone call a no-op.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        viewModel.cancelTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity?.anchorInfoEvent?.observe(viewLifecycleOwner) {
            if (it != null) {
                // Writing null fires this observer again, and the null check ignores that second
                // call, so each value is discarded while ringing.
                mainActivity?.anchorInfoEvent?.value = null
            }
        }
        mainActivity?.videoVirtualEvent?.observe(viewLifecycleOwner) {
            if (it != null) {
                mainActivity?.videoVirtualEvent?.value = null
            }
        }
        // Answer any further invitation with "busy" while this one is ringing
        sharedViewModel.callInvitationEvent.observe(viewLifecycleOwner) {
            LiveManager.getInstance().refuseInvitation("busy")
        }
        sharedViewModel.userLiveData.observe(viewLifecycleOwner) {
            user = it
        }
        sharedViewModel.accountLiveData.observe(viewLifecycleOwner) {
            userAccount = it
        }
        viewModel.anchorDetail.observe(viewLifecycleOwner) { bindAnchorInfo(it) }
        // Every error closes the screen: a toast if showMsg is set, sendMsg forwarded to the
        // anchor only once anchor detail has loaded, then the pop.
        viewModel.errorResult.observe(viewLifecycleOwner) {
            it.showMsg?.let { showMsg ->
                showShortToast(showMsg)
            }
            it.sendMsg?.let { sendMsg ->
                viewModel.anchorDetail.value?.let { anchorDetail ->
                    mainActivity?.sendMessage(anchorDetail.userId, sendMsg, it.duration)
                }
            }
            popIfAtDestination(R.id.ring)
        }
        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            dataBinding.roundAvatar.visibility = View.GONE
            dataBinding.nameText.text = ResourceHelper.instance.getString(R.string.dialing)
            dataBinding.actionBar.visibility = View.VISIBLE
            dataBinding.actionBar.playAnimation()
        }
        viewModel.conversation.observe(viewLifecycleOwner) {
            UiHelper.instance.vibrate(activity)
            // The conversation travels as JSON in the navigation argument; the vibration comes
            // first.
            navigateIfAt(R.id.ring, ConversationDirections.gotoConversation(Gson().toJson(it), null))
        }
        dataBinding.clickProxy = ClickProxy()
        // Runs on each view creation; startTimeoutTimer cancels any earlier timer first.
        startTimeoutTimer()
    }

    inner class ClickProxy {
        fun onCancelClick() {
            viewModel.refuse()
            // The cancel goes through error, so the errorResult observer does the toast and the
            // pop.
            viewModel.error(R.string.call_cancelled)
        }

        fun onAnswerClick() {
            // Cancelled before the checks, so after a permission or balance failure the call no
            // longer times out by itself.
            timer?.cancel()
            if (!hasPermissions()) {
                showPermissionDialog()
                return
            }
            // A null account counts as 0; e.g. a balance of 59 opens the coin dialog asking for
            // 60, while 60 goes on to answer.
            if ((userAccount?.gemsBalance ?: 0L) < 60L) {
                mainActivity?.showCoinDialog(
                    0,
                    60, object : InsufficientCoinPopup.InsufficientCoinListener {
                        override fun close() {
                            onCancelClick()
                        }

                        override fun onMoreClicked() {
                            navigateIfAt(R.id.ring, ConversationDirections.gotoDefault())
                        }

                        override fun onItemSelected(iabSkuEntity: IabSkuEntity) {
                            // A false result from the first callback cancels the call; the second
                            // callback opens the pay screen with its value as JSON.
                            mainActivity?.startPurchase(iabSkuEntity, { b ->
                                if (!b) onCancelClick()
                            }, {
                                    navigateIfAt(
                                        R.id.ring, ConversationDirections.gotoPay(Gson().toJson(it))
                                    )
                                })
                        }
                    })

                return
            }
            user?.let {
                dataBinding.reportMes.visibility = View.GONE
                dataBinding.giftBtn.visibility = View.GONE
                dataBinding.unmute.visibility = View.GONE
                viewModel.answer(it.userId)
            }
        }
    }

    // Rejects the call when it has not been answered within 30 seconds
    private fun startTimeoutTimer() {
        timer?.cancel()
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's own background thread, not the main thread.
                    viewModel.refuse()
                    viewModel.error(R.string.call_cancelled)
                }
            }, 30000)
        }
    }

    private fun bindAnchorInfo(anchorInfo: AnchorInfo) {
        // The background is set only for a non-empty avatar, while the cover below is set in every
        // case.
        if (anchorInfo.avatar.isNotEmpty()) {
            dataBinding.backgroundImg.setImageURI(anchorInfo.avatar)
        }
        // Screen width minus 100 dp in pixels; e.g. a 1080 px screen at density 3 gives 1080 − 300
        // = 780 px.
        dataBinding.subtitle.maxWidth = ResourceHelper.instance.getScreenWidth() - ResourceHelper.dpToPx(
            100f
        )
        dataBinding.subtitle.text = anchorInfo.userName

        dataBinding.textTitle.setImageResource(
            if (anchorInfo.gender == 2) R.drawable.icon_vgender_girl else R.drawable.icon_vgender_man
        )

        dataBinding.coverImage.setImageURI(anchorInfo.avatar)
    }

    private fun startRingtone() {
        // Two separate runCatching blocks mean a failure while creating the player cannot crash
        // the screen, and start is still tried on whatever player was stored.
        runCatching {
            val player = MediaPlayer.create(activity, R.raw.call)
            mediaPlayer = player
            player?.isLooping = true
            mediaPlayer?.prepareAsync()
        }
        runCatching {
            mediaPlayer?.start()
        }
    }
}
