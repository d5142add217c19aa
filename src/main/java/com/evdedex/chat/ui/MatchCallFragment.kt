/*
 * Runs a repeating match-and-call loop. startMatching first checks the gem balance, then calls
 * viewModel.retryMatch after a one-second delay. A successful match response creates a call and
 * arms a 45-second connect timer. An arriving conversation cancels that timer and navigates away.
 * Errors, timeouts and unsuccessful match responses each call startMatching again, so the loop
 * keeps running until the user quits, the balance check fails or a conversation opens. matchJob
 * and timeoutTimer are shared across these paths and cancelled when the view is destroyed.
 */
package com.evdedex.chat.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.nav.directions3.ChatNavDirections
import app.prefs.AppPreferences
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.model.config.MatchConfig
import com.privoto.data.model.match.MatchResponse
import com.privoto.data.model.pay.IabSkuEntity
import com.privoto.data.model.user.User
import com.privoto.data.model.user.UserAccount
import com.privoto.databinding.FragmentMatchCallBinding
import com.privoto.ui.base.PermissionBaseFragment
import com.privoto.ui.dialog.EvaluatePopup
import com.privoto.ui.dialog.ExitMatchConfirmDialog
import com.privoto.ui.dialog.RatingPopup
import com.privoto.ui.home.billing.InsufficientCoinPopup
import com.live.message.holder.MessageStatus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class MatchCallFragment : PermissionBaseFragment<FragmentMatchCallBinding>() {

    companion object {
        /**
         * Milliseconds a created call may wait for a conversation before the attempt is treated as
         * failed and matching restarts.
         */
        private const val CONNECT_TIMEOUT = 45 * 1000L
    }

    /**
     * Holds the exit-confirm dialog so dismissPopup can close it from the dialog's own callback.
     */
    var popup: BasePopupView? = null
    /**
     * Latest account from the shared view model; checkCoinBalance prefers it over the activity's
     * cached value.
     */
    var userAccount: UserAccount? = null
    var user: User? = null
    /**
     * Pending delayed retryMatch; cancelling it within the one-second delay stops that request
     * from being sent.
     */
    private var matchJob: Job? = null
    /**
     * Armed once per created call; cancelled on error, on conversation, on re-arm and in
     * onDestroyView.
     */
    private var timeoutTimer: Timer? = null

    /**
     * Supplies per-gender match prices; while null, checkCoinBalance falls back to 10.
     */
    var matchConfig: MatchConfig? = null

    private val viewModel: MatchCallViewModel by viewModels()
    private val navArgs: MatchCallFragmentArgs by navArgs()

    override fun getLayout()= R.layout.fragment_match_call

    /**
     * Cancels the timer and the pending match so neither schedules further retries or touches
     * views after the view is gone.
     */
    override fun onDestroyView() {
        mainActivity?.dismissPopup()
        timeoutTimer?.cancel()
        matchJob?.cancel()
        setBottomBarVisible(false)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup ViewModel observers
        viewModel.matchLiveData.observe(viewLifecycleOwner) { matchResponse ->
            matchJob?.cancel()
            // The pending retry is cancelled first so a queued retryMatch cannot overlap the call
            // this response may start.
            handleMatchResponse(matchResponse)
        }

        sharedViewModel.callInvitationEvent.observe(viewLifecycleOwner) { callInvitationBean ->
            if (callInvitationBean != null && !callInvitationBean.callerId.isNullOrEmpty() &&
                !callInvitationBean.channelId.isNullOrEmpty()
            ) {
                // The invitation is forwarded only once a user is known, since its userId is
                // required.
                user?.let { viewModel.initRingInvitation(callInvitationBean, it.userId) }
            }
        }

        sharedViewModel.userLiveData.observe(viewLifecycleOwner) {
            user = it
        }

        sharedViewModel.accountLiveData.observe(viewLifecycleOwner) {
            userAccount = it
            dataBinding.titleText.text = it.gemsBalance.toString()
        }

        sharedViewModel.matchConfigLiveData.observe(viewLifecycleOwner) {
            matchConfig = it
        }

        viewModel.errorResultLiveData.observe(viewLifecycleOwner) { errorResultEvent ->
            lifecycleScope.launch {
                // Stops the connect timer so the timeout cannot trigger a second retry on top of
                // the one below.
                timeoutTimer?.cancel()
                errorResultEvent.sendMsg?.let { msg ->
                    viewModel.anchorInfoLiveData.value?.apply {
                        // The error's message goes to the current anchor together with its
                        // duration, but only when anchor info is present.
                        mainActivity?.sendMessage(userId, msg, errorResultEvent.duration)
                    }
                }
                dataBinding.subtitleText.setText(R.string.connecting_failed)
                startMatching()
            }
        }

        viewModel.conversationLiveData.observe(viewLifecycleOwner) { conversationBean ->
            timeoutTimer?.cancel()
            // Order matters: the timer is cancelled first so no timeout fires during navigation,
            // then success is reported and the bean is serialized as the navigation argument.
            viewModel.matchSuccess(conversationBean.callerId)
            val json = Gson().toJson(conversationBean)
            navigateIfAt(R.id.matchCallFragment, ChatNavDirections.gotoConversation(json, viewModel.gender))
        }

        // main activity events
        mainActivity?.anchorInfoEvent?.observe(viewLifecycleOwner, {
            if (it != null) {
                // These events are consumed by resetting them to null; their values are not
                // otherwise used here.
                mainActivity?.anchorInfoEvent?.value = null
            }
        })

        mainActivity?.videoVirtualEvent?.observe(viewLifecycleOwner, {
            if (it != null) {
                mainActivity?.videoVirtualEvent?.value = null
            }
        })

        dataBinding.imageView.setOnClickListener {
            showQuitMatchDialog()
        }

        mainActivity?.setBackPressHandler {
            showQuitMatchDialog()
            // After showing the quit dialog the handler always returns false.
            false
        }

        user = mainActivity?.currentUser

        // Get navigation arguments
        val targetUserId = navArgs.anchorId
        val endUserId = navArgs.anchorAvatar
        val channelId = navArgs.channelId
        val callDuration = navArgs.endCallType
        viewModel.updateGender(navArgs.matchType)

        // Without permissions the dialog is shown, and both permission callbacks start matching.
        // When both ids are present, the previous-call popup runs first and starts matching when
        // it closes. Otherwise matching starts at once.
        if (!hasPermissions()) {
            showPermissionDialog()
        } else if (!targetUserId.isNullOrEmpty() && !endUserId.isNullOrEmpty()) {
            showRatingOrEvaluate(targetUserId, endUserId, channelId, callDuration)
        } else {
            startMatching()
        }
    }

    private fun showQuitMatchDialog() {
        mainActivity?.let {
            val popup = XPopup.Builder(it)
            popup.customHostLifecycle(lifecycle)
            val dialog = ExitMatchConfirmDialog(it) {
                // Cancel, quit and pop happen only when the call has not been accepted; the dialog
                // is dismissed either way.
                if (viewModel.acceptedEvent.value != true) {
                    viewModel.error(null, MessageStatus.CallWithCancel)
                    viewModel.quitMatch()
                    popIfAtDestination(R.id.matchCallFragment)
                }
                dismissPopup()
            }
            popup.asCustom(dialog)
            this.popup = dialog
            dialog.show()
        }
    }

    private fun showRatingOrEvaluate(
        targetUserId: String?,
        endUserId: String?,
        channelId: String?,
        callDuration: Int?
    ) {
        val prefs = AppPreferences.obtainInstance()
        // While the stored count is below 1, only the rating popup is shown, and endCall and the
        // evaluation are skipped by the early return. The count is read here but never written.
        if (prefs.getInt("oncam_count_rating") < 1) {
            mainActivity?.let { context ->
                val popup = XPopup.Builder(context)
                popup.dismissOnTouchOutside(false)
                popup.dismissOnBackPressed(false)
                popup.customHostLifecycle(lifecycle)
                popup.shadowBgColor(resources.getColor(R.color.popup_bg))
                val ratingPopupView = RatingPopup(context) {
                    startMatching()
                }
                popup.asCustom(ratingPopupView)
                ratingPopupView.show()
            }
            return
        }

        if (!targetUserId.isNullOrEmpty() && !endUserId.isNullOrEmpty()) {
            channelId?.let {
                // endCall is sent only when a channel id was passed.
                viewModel.endCall(it, callDuration)
            }
            activity?.let { context ->
                val popup = XPopup.Builder(context)
                popup.customHostLifecycle(lifecycle)
                val evaluatePopup = EvaluatePopup(context, endUserId) {
                    // A rating is sent only when the popup yields a non-null value; matching
                    // restarts in both cases.
                    it?.let {
                        viewModel.matchRate(targetUserId, it)
                    }
                    startMatching()
                }
                popup.asCustom(evaluatePopup)
                evaluatePopup.show()
            }
        }
    }

    private fun startConnectingTimer() {
        // Any earlier timer is cancelled so only one timeout is ever pending.
        timeoutTimer?.cancel()
        timeoutTimer = Timer()
        timeoutTimer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so the work hops to the main
                // dispatcher before touching views.
                lifecycleScope.launch(Dispatchers.Main) {
                    // Show timeout error and retry
                    viewModel.error(null, null)
                    dataBinding.subtitleText.setText(R.string.connecting_failed)
                    startMatching()
                }
            }
        }, CONNECT_TIMEOUT)
    }

    private fun checkCoinBalance(): Boolean {
        // Example: gender "male" with no config gives a threshold of 10. "both" gives 0, so any
        // non-negative balance passes.
        val coinThreshold = when (viewModel.gender) {
            "male" -> {
                matchConfig?.let {
                    it.matchMalePrice
                } ?: 10
            }

            "female" -> {
                matchConfig?.let {
                    it.matchFemalePrice
                } ?: 10
            }

            "both" -> 0

            else -> 10
        }
        // Falls back to the activity's account value, then to 0 when neither source has an
        // account.
        val balance = userAccount?.gemsBalance ?: (mainActivity?.sharedViewModel?.accountLiveData?.value?.gemsBalance
            ?: 0L)

        // Example: a balance of 8 against a threshold of 10 shows the recharge popup and stops the
        // loop by returning false.
        if (balance < coinThreshold) {
            showRechargePopup()
            return false
        }

        return true
    }

    private fun showRechargePopup() {
        // Passes matchFemalePrice, or 10 without a config, whatever the selected gender.
        mainActivity?.showCoinDialog(1, matchConfig?.matchFemalePrice ?: 10, object : InsufficientCoinPopup.InsufficientCoinListener {
            override fun onItemSelected(skuEntity: IabSkuEntity) {
                // Pops this screen through the first callback; the second serializes the pay order
                // and opens the pay screen.
                mainActivity?.startPurchase(skuEntity, {
                    popIfAtDestination(R.id.matchCallFragment)
                }) { payOrder ->
                    val json = Gson().toJson(payOrder)
                    navigateIfAt(R.id.matchCallFragment, ChatNavDirections.gotoPay(json))
                }
            }

            override fun onMoreClicked() {
                navigateIfAt(R.id.matchCallFragment, ChatNavDirections.gotoMain())
            }

            override fun close() {
                popIfAtDestination(R.id.matchCallFragment)
            }
        })
    }

    private fun startMatching() {
        // Every retry path passes through this gate, so running out of gems ends the loop with the
        // recharge popup.
        if (!checkCoinBalance())
            return
        matchJob?.cancel()
        matchJob = lifecycleScope.launch {
            // Spaces consecutive match requests by at least one second.
            delay(1000)
            viewModel.retryMatch()
        }
    }

    private fun handleMatchResponse(response: MatchResponse) {
        // Without a user the response is dropped and no retry is scheduled.
        val user = user ?: return
        val matchUser = response.matchUser
        if (response.status == "SUCCESS" && matchUser != null) {
            dataBinding.subtitleText.setText(R.string.connecting_queue)
            // Example: "both" maps to 1, "male" to 2, and "female" or anything else to 3.
            val quickVideoCallType =
                when (viewModel.gender) {
                    "both" -> 1
                    "male" -> 2
                    else -> 3
                }

            viewModel.createCall(matchUser, user, 5, quickVideoCallType)
            // Armed after the call is created; conversationLiveData or errorResultLiveData cancels
            // it.
            startConnectingTimer()
        } else {
            startMatching()
        }
    }

    fun dismissPopup() {
        popup?.dismiss()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        startMatching()
    }

    /**
     * Denial also starts matching, the same as a grant.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        startMatching()
    }
}
