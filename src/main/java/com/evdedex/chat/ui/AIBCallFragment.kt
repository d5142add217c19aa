/*
 * Shows an incoming-call screen for an anchor decoded from a JSON navigation argument, with a
 * looping ringtone, and adds one to a stored counter on each creation. After the view is created
 * it reacts to view-model events: an error shows and sends messages and then leaves, a join starts
 * the calling animation, and a conversation opens the chat screen. Answering checks permissions
 * and the gem balance before asking the view model to create the call, and rejecting sends a
 * rejection message and cancels. Tearing down the view releases the player and ends the call.
 */
package com.evdedex.chat.ui

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.ResourceHelper
import app.common.UiHelper
import app.nav.directions3.ChatDirections
import app.prefs.AppPreferences
import com.evdedex.chat.LiveManager
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.pay.IabSkuEntity
import com.privoto.data.model.user.UserAccount
import com.privoto.databinding.FragmentCallAibBinding
import com.privoto.ui.base.PermissionBaseFragment
import com.privoto.ui.home.billing.InsufficientCoinPopup
import com.live.message.holder.MessageStatus
import pub.devrel.easypermissions.EasyPermissions

class AIBCallFragment : PermissionBaseFragment<FragmentCallAibBinding>() {
    override fun getLayout() = R.layout.fragment_call_aib

    private val viewModel by viewModels<AIBCallViewModel>()
    /**
     * Parsed in onCreate and handed to the view model; every later use goes through a null check,
     * so without it nothing is bound or sent.
     */
    private var anchorInfo: AnchorInfo? = null

    /**
     * Owned by this fragment: created in playRingtone, then stopped, released and cleared in
     * onDestroyView.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Filled only when the shared account data emits; while null, clickAnswer counts the balance
     * as 0.
     */
    private var userAccount: UserAccount? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments the screen pops and returns early, so there is no parsing, no ringtone
        // and no count.
        val arguments = arguments ?: run {
            popIfAtDestination(R.id.aib_call_fragment)
            return
        }

        val args = AIBCallFragmentArgs.fromBundle(arguments)

        anchorInfo = Gson().fromJson(args.anchorInfoJson, AnchorInfo::class.java)
        // The view model gets the same instance, so its call handling refers to the anchor shown
        // here.
        viewModel.anchorInfo = anchorInfo

        playRingtone()

        incrementAibDayCount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainActivity?.setBackPressHandler { false }
        // Setting the value to null consumes the event; the null check matters because that reset
        // also reaches this observer.
        mainActivity?.anchorInfoEvent?.observe(viewLifecycleOwner) { event ->
            if (event != null) mainActivity?.anchorInfoEvent?.value = null
        }

        mainActivity?.videoVirtualEvent?.observe(viewLifecycleOwner) {
            if (it != null) mainActivity?.videoVirtualEvent?.value = null
        }

        anchorInfo?.let { bindAnchorInfo(it) }

        // While this screen is showing, every incoming invitation is refused with "busy".
        sharedViewModel.callInvitationEvent.observe(viewLifecycleOwner) {
            LiveManager.getInstance().refuseInvitation("busy")
        }

        sharedViewModel.accountLiveData.observe(viewLifecycleOwner) {
            userAccount = it
        }

        // Each optional part of the error is used if present, and the screen is then always
        // popped.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            it.showMsg?.let { msg -> showShortToast(msg) }
            it.sendMsg?.let { line ->
                anchorInfo?.let { info -> mainActivity?.sendMessage(info.userId, line) }
            }
            popIfAtDestination(R.id.aib_call_fragment)
        }

        viewModel.joinedEvent.observe(viewLifecycleOwner) {
            dataBinding.smallAvatar.visibility = View.GONE
            dataBinding.statusText.text = ResourceHelper.getString(R.string.aib_call_tip)
            dataBinding.callAnimation.visibility = View.VISIBLE
            dataBinding.callAnimation.startPlay()
        }

        // The conversation travels as JSON; navigateIfAt only navigates while this fragment is
        // still the current destination.
        viewModel.conversationLiveData.observe(viewLifecycleOwner) {
            UiHelper.vibrate(activity)
            navigateIfAt(
                R.id.aib_call_fragment,
                ChatDirections.gotoConversation(Gson().toJson(it), null)
            )
        }

        dataBinding.clickProxy = ClickProxy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stop comes before release, and the field is cleared so later calls act on nothing.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null

        viewModel.endCall()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    /**
     * Only permanently denied permissions bring up the settings dialog; ordinary denials do
     * nothing.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) showPermissionDialog()
    }

    /**
     * Reads the stored count and writes back one more, so each onCreate that has arguments adds
     * exactly one.
     */
    private fun incrementAibDayCount() {
        val instance = AppPreferences.obtainInstance()
        val key = "aib_last_day_count"
        val count = instance.getInt(key)
        instance.putInt(key, count + 1)
    }

    private fun playRingtone() {
        // Any failure while creating or preparing is swallowed; the field may stay null, in which
        // case start does nothing.
        runCatching {
            mediaPlayer = MediaPlayer.create(activity, R.raw.l_ring)?.apply {
                isLooping = true
            }
            mediaPlayer?.prepareAsync()
        }
        // Start has its own catch, so a playback failure never escapes onCreate.
        try {
            mediaPlayer?.start()
        } catch (_: Throwable) {

        }
    }

    private fun bindAnchorInfo(item: AnchorInfo) {
        val avatarUrl = item.avatar

        // An empty URL skips the avatar, but the background image is given the URL either way.
        if (avatarUrl.isNotEmpty()) dataBinding.avatarView.setImageURI(avatarUrl)

        // Caps the name at the screen width minus 100dp.
        dataBinding.nameText.maxWidth = ResourceHelper.screenWidth - ResourceHelper.dpToPx(100f)
        dataBinding.nameText.text = item.userName
        dataBinding.actionIcon.setImageResource(
            if (item.gender == 2) R.mipmap.ic_female else R.mipmap.ic_male
        )
        dataBinding.backgroundImage.setImageURI(avatarUrl)
    }

    inner class ClickProxy {
        /**
         * Also reached from the coin popup's close action and from a failed purchase.
         */
        fun rejectCall() {
            anchorInfo?.let { mainActivity?.sendMessage(it.userId, MessageStatus.CallWithRejected) }
            viewModel.cancel()
        }

        fun clickAnswer() {
            if (!hasPermissions()) {
                showPermissionDialog()
                return
            }

            /**
             * 余额不足
             */
            if ((userAccount?.gemsBalance ?: 0L) < 60) {
                // For example, a null account gives 0 < 60, so the dialog opens with the anchor's
                // videoChatPrice, or 60 when the anchor is null.
                val coin = anchorInfo?.videoChatPrice ?: 60
                mainActivity?.showCoinDialog(
                    0, coin,
                    object : InsufficientCoinPopup.InsufficientCoinListener {
                        override fun onMoreClicked() {
                            navigateIfAt(
                                R.id.aib_call_fragment,
                                ChatDirections.gotoDefault()
                            )
                        }

                        override fun close() {
                            rejectCall()
                        }

                        override fun onItemSelected(item: IabSkuEntity) {
                            // A failed purchase rejects the call; the second callback opens the
                            // pay screen with its argument as JSON.
                            mainActivity?.startPurchase(item, { success ->
                                if (!success) {
                                    rejectCall()
                                }
                            }, {
                                navigateIfAt(
                                    R.id.aib_call_fragment,
                                    ChatDirections.gotoPay(Gson().toJson(it))
                                )
                            })
                        }

                    }
                )
                return
            }
            // These are hidden before the user is looked up, so with no user the method returns
            // with the controls already gone.
            dataBinding.spacer.visibility = View.GONE
            dataBinding.controlsLayout.visibility = View.GONE
            dataBinding.waveAnimation.visibility = View.GONE
            val user = sharedViewModel.userLiveData.value ?: return

            viewModel.createCall(user, 2)
        }
    }
}
