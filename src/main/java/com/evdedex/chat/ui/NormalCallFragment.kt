/*
 * Runs the outgoing call screen. onCreate decodes the anchor JSON from the navigation arguments,
 * starts a call through CallViewModel with the current user, and begins a looping ringtone.
 * onViewCreated wires CallViewModel LiveData to companion handlers that bind the anchor, report
 * errors, show a connecting animation and navigate to the conversation. The MediaPlayer is stopped
 * when the view is destroyed and released when the fragment is destroyed.
 */
package com.evdedex.chat.ui

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.ResourceHelper
import app.common.UiHelper
import app.nav.directions3.ConversationNavDirections
import com.evdedex.chat.LiveManager
import com.evdedex.chat.model.ErrorResult
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.entity.VideoVirtualEntity
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.call.CallInvitationBean
import com.privoto.data.model.call.ConversationBean
import com.privoto.databinding.FragmentCallNormalBinding
import com.privoto.ui.base.BaseFragment
import util.log.Logger

class NormalCallFragment : BaseFragment<FragmentCallNormalBinding>() {
    val viewModel: CallViewModel by viewModels()
    var player: MediaPlayer? = null

    override fun getLayout() = R.layout.fragment_call_normal

    /**
     * Missing arguments, a parse failure or no loaded user each pop this destination and return
     * early, so the call and ringtone start only with a valid anchor and user.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle == null) {
            popIfAtDestination(R.id.normalCallFragment)
            return
        }

        try {
            val json = NormalCallFragmentArgs.fromBundle(bundle).anchorInfoJson
            val gson = Gson()
            val anchorInfo = gson.fromJson(json, AnchorInfo::class.java)
            // The return inside run leaves onCreate itself, so no call is created and no ringtone
            // starts.
            val user = sharedViewModel.userLiveData.value ?: run {
                popIfAtDestination(R.id.normalCallFragment)
                return
            }
            viewModel.createCall(anchorInfo, user, 0)
        } catch (e: Exception) {
            Logger.logException(e)
            popIfAtDestination(R.id.normalCallFragment)
            return
        }
        startRingtone()
    }

    /**
     * The invitation is cleared whenever the view goes away; the player is only stopped here and
     * kept for release in onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        player?.stop()
        viewModel.clearInvitation()
    }

    override fun onDestroy() {
        // The field is nulled after release so later player?.stop() calls do nothing.
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every back press gets false from this handler; what that means is decided by the main
        // activity.
        getMainActivity()?.setBackPressHandler {
            false
        }

        // MainActivity的一次性事件，收到后置空
        getMainActivity()?.anchorInfoEvent?.observe(viewLifecycleOwner) {
            // onAnchorInfoReceived resets the event to null, which fires this observer again, so
            // the null check stops it from handling its own reset.
            if (it != null) onAnchorInfoReceived(this, it)
        }

        getMainActivity()?.videoVirtualEvent?.observe(viewLifecycleOwner) {
            if (it != null) onVideoEntityReceived(this, it)
        }

        // 通话中收到新的邀请时回复busy
        sharedViewModel.callInvitationEvent.observe(viewLifecycleOwner) {
            // The invitation bean is ignored; every new invitation is refused with "busy".
            onBusy(it)
        }

        // Handlers live in the companion and take the fragment explicitly; the observers are tied
        // to the view lifecycle, so none fire after onDestroyView.
        viewModel.anchorInfoLiveData.observe(viewLifecycleOwner) { onAnchorChanged(this, it) }
        viewModel.errorResultLiveData.observe(viewLifecycleOwner) { onError(this, it) }
        viewModel.acceptedEvent.observe(viewLifecycleOwner) { onConnecting(this, it) }
        viewModel.conversationLiveData.observe(viewLifecycleOwner) { onConversationReady(this, it) }
        dataBinding.clickProxy = ClickHandler()
    }

    // 启动响铃
    fun startRingtone() {
        // Creation, preparation and start failures are all swallowed, so a broken ringtone never
        // aborts the call; if create returns null, player stays null and start is skipped.
        try {
            player = MediaPlayer.create(activity, R.raw.funny_ring)
            player?.isLooping = true
            player?.prepareAsync()
        } catch (e: Throwable) {
        }
        try {
            player?.start()
        } catch (e: Throwable) {
        }
    }

    /**
     * The cover is set only for a non-empty avatar, while the background always gets it.
     */
    fun bindAnchor(info: AnchorInfo) {
        info.avatar.apply {
            if (length > 0) {
                dataBinding.coverImage.setImageURI(this)
            }
        }

        // Status text is capped at screen width minus 100dp, e.g. 1080px at density 3 gives 1080 -
        // 300 = 780px.
        dataBinding.statusText.maxWidth = ResourceHelper.screenWidth - ResourceHelper.dpToPx(100f)
        dataBinding.statusText.text = info.userName
        // Gender 2 picks the image bubble icon; any other value picks the video one.
        dataBinding.hangUpButton.setImageResource(when (info.gender) {
            2 -> R.drawable.ic_buble_match_image
            else -> R.drawable.ic_buble_match_video
        })
        dataBinding.backgroundImage.setImageURI(info.avatar)
    }

    inner class ClickHandler {
        fun onHangUpClick() {
            viewModel.cancel()
        }
    }

    companion object {
        /**
         * The accepted flag is not read: every emission hides the avatar, shows the connecting
         * text and plays the animation.
         */
        fun onConnecting(fragment: NormalCallFragment, accepted: Boolean?) {
            fragment.dataBinding.avatarImage.visibility = View.GONE
            fragment.dataBinding.nameText.text = ResourceHelper.getString(R.string.Talk_Conn_PopImg)
            fragment.dataBinding.appearAnimationView.visibility = View.VISIBLE
            fragment.dataBinding.appearAnimationView.playAnimation()
        }

        fun onAnchorChanged(fragment: NormalCallFragment, anchorInfo: AnchorInfo?) {
            fragment.bindAnchor(anchorInfo!!)
        }

        fun onError(fragment: NormalCallFragment, result: ErrorResult) {
            // The toast and the chat message are independent; the message goes only when both
            // sendMsg and current anchor info exist, and the screen is popped in every case.
            result.showMsg?.let {
                fragment.showShortToast(it)
            }
            result.sendMsg?.let { msg ->
                fragment.viewModel.anchorInfoLiveData.value?.let {
                    fragment.getMainActivity()?.sendMessage(it.userId, msg, result.duration)
                }
            }
            fragment.popIfAtDestination(R.id.normalCallFragment)
        }

        fun onVideoEntityReceived(fragment: NormalCallFragment, entity: VideoVirtualEntity?) {
            // Consumes the one-shot event by resetting it to null.
            if (entity != null) {
                fragment.getMainActivity()?.videoVirtualEvent?.value = null
            }
        }

        fun onAnchorInfoReceived(fragment: NormalCallFragment, anchorInfo: AnchorInfo?) {
            if (anchorInfo != null) {
                fragment.getMainActivity()?.anchorInfoEvent?.value = null
            }
        }

        fun onBusy(bean: CallInvitationBean?) {
            LiveManager.instance.refuseInvitation("busy")
        }

        fun onConversationReady(fragment: NormalCallFragment, conversationBean: ConversationBean?) {
            // Gson serializes a null bean as the string "null"; navigation is given this
            // destination's id to check against.
            UiHelper.vibrate(fragment.activity)
            val action = ConversationNavDirections.Companion
            val json = Gson().toJson(conversationBean)
            fragment.navigateIfAt(R.id.normalCallFragment, action.gotoConversation(json, null))
        }
    }
}
