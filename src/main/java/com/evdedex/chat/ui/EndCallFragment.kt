/*
 * Shows the summary screen after a call ends: it reads the screen's navigation arguments, asks
 * EndCallViewModel to end the call, and fills the layout when the result LiveData fires. The
 * anchor JSON argument is parsed once into anchorInfo, which both bindUserInfo and
 * showEndCallResult read, so parsing has to happen before either of them runs. While the screen is
 * open it also listens for an incoming call invitation and for two activity events. For each one,
 * if the current destination is callFragment, it navigates onward with the event serialized back
 * to JSON.
 */
package com.evdedex.chat.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.evdedex.chat.model.EndCallCode
import app.context.AppContextHolder
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeController
import com.facebook.imagepipeline.postprocessors.BlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.call.CallEndBean
import com.privoto.databinding.FragmentEndCallConfirmBinding
import com.privoto.ui.base.BaseFragment
import com.live.message.holder.MessageStatus
import app.nav.directions3.RobotNavDirections
import app.util.time.format.DurationFormatter

class EndCallFragment : BaseFragment<FragmentEndCallConfirmBinding>() {


    override fun getLayout(): Int {
        return R.layout.fragment_end_call_confirm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onViewCreated, so the shared call state is reset once per
        // fragment instance and not again when only the view is recreated.
        sharedViewModel.resetCallState()
    }

    private val viewModel by viewModels<EndCallViewModel>()

    /**
     * Null until onViewCreated parses the argument JSON, and it stays null if the fragment has no
     * arguments.
     */
    var anchorInfo: AnchorInfo? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments there is nothing to end or show, so the screen pops and returns before
        // any observer, request or binding is set up.
        val safeArg = arguments ?: kotlin.run {
            popIfAtDestination(R.id.callFragment)
            return
        }
        //结束状态结果
        viewModel.endCallResult.observe(viewLifecycleOwner) {
            // Hides the bottom bar that is shown while the end-call request runs, on both the
            // success path and the failure path.
            setBottomBarVisible(false)
            if (it == null) {
                showEndCallError()
            } else {
                showEndCallResult(it)
            }
        }
        //界面参数
        val args = EndCallFragmentArgs.fromBundle(safeArg)
        val anchorInfoJson = args.anchorInfoJson
        val channelId = args.channelId
        val endCallType = args.endCallType
        anchorInfo = Gson().fromJson(anchorInfoJson, AnchorInfo::class.java)
        // Starts the end-call request; its outcome arrives through the endCallResult observer
        // registered above.
        viewModel.endCall(channelId, endCallType)
        setBottomBarVisible(true)
        dataBinding.actionButton.setOnClickListener {
            popIfAtDestination(R.id.callFragment)
        }
        bindUserInfo()
        sharedViewModel.callInvitationEvent.observe(viewLifecycleOwner) {
            val jsonData = Gson().toJson(it)
            val action = RobotNavDirections.gotoRing(jsonData)
            navigateIfAt(R.id.callFragment, action)
        }
        mainActivity?.anchorInfoEvent?.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Clearing the event to null after use keeps a re-attached observer from navigating on
            // the same value again; the null check above skips that cleared value.
            mainActivity?.anchorInfoEvent?.setValue(null)
            val event = Gson().toJson(it)
            val action = RobotNavDirections.gotoAIB(event)
            navigateIfAt(R.id.callFragment, action)
        }
        mainActivity?.videoVirtualEvent?.observe(viewLifecycleOwner) {
            it ?: return@observe
            mainActivity?.videoVirtualEvent?.setValue(null)
            val event = Gson().toJson(it)
            val action = RobotNavDirections.gotoRobot(event)
            navigateIfAt(R.id.callFragment, action)
        }

    }

    private fun bindUserInfo() {
        // Missing anchor fields become empty strings so the checks below see non-null values. A
        // non-empty cover is preferred for the blurred background, otherwise the avatar is
        // blurred.
        val avatarUri = anchorInfo?.avatar ?: ""
        val coverUri = anchorInfo?.cover ?: ""
        dataBinding.draweeAvatar.setImageURI(avatarUri)
        if (coverUri.isNotEmpty()) {
            loadBlurredBackground(coverUri)
        } else {
            loadBlurredBackground(avatarUri)
        }

        dataBinding.footerText.text = anchorInfo?.userName
        dataBinding.animationView.playAnimation()
    }


    /**
     * Fresco blurs the decoded image with radius 25 in one iteration; passing the current
     * controller as the old one lets Fresco reuse it for the new request.
     */
    fun loadBlurredBackground(imageUrl: String) {
        // 创建图像请求，并应用高斯模糊效果
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
            .setPostprocessor(BlurPostProcessor(25, AppContextHolder.getContext(), 1))
            .build()
        // 构建DraweeController
        val draweeController = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .setOldController(dataBinding.draweeImage.controller)
            .build() as PipelineDraweeController
        dataBinding.draweeImage.controller = draweeController
    }

    private fun showEndCallResult(watchDataBean: CallEndBean) {
        // The duration is multiplied by 1000 before formatting, so 75 becomes 75000; the same
        // formatted text goes into the chat message and onto the screen.
        val messageTime = DurationFormatter.format(watchDataBean.totalVideoChatDuration * 1000)
        // The end type is read again from the arguments. For REPORT no message is sent; for every
        // other type a CallWithOtherAccept message carrying the duration is sent, but only when
        // anchorInfo was parsed.
        val endCallType = arguments?.let {
            EndCallFragmentArgs.fromBundle(it).endCallType
        }
        if (endCallType != EndCallCode.REPORT.code) {
            anchorInfo?.let {
                mainActivity?.sendMessage(
                    it.userId,
                    MessageStatus.CallWithOtherAccept,
                    duration = messageTime
                )
            }
        }
        dataBinding.messageText.text = messageTime
        dataBinding.subtitleText.text = watchDataBean.totalVideoChatPrice.toString()
        dataBinding.timerText.text = watchDataBean.totalGiftCoins.toString()
        dataBinding.titleText.text = watchDataBean.remainCoins.toString()
        //刷新界面
        dataBinding.animationView.playAnimation()
        //刷新金币数量
        sharedViewModel.updateUserRemainCoins(watchDataBean.remainCoins)
    }

    private fun showEndCallError() {

    }

}
