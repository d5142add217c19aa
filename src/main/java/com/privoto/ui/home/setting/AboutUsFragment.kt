/*
 * Shows the about screen: it sets the feedback and version text, binds ClickActions to the layout,
 * and, while the view is alive, listens for an incoming call, anchor info and a virtual video
 * event. Each event is turned into JSON with Gson and navigates to its screen only while
 * aboutUsFragment is the current destination. The anchor and video events are reset on the
 * activity once read.
 */
package com.privoto.ui.home.setting

import android.net.Uri
import android.os.Bundle
import android.view.View
import app.common.ViewUtils
import app.nav.directions2.MainNavDirections
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.entity.VideoVirtualEntity
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.call.CallInvitationBean
import com.privoto.ui.base.BaseFragment
import com.privoto.databinding.FragmentAboutUsBinding

class AboutUsFragment : BaseFragment<FragmentAboutUsBinding>() {
  override fun getLayout(): Int = R.layout.fragment_about_us

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    dataBinding.feedbackText.setText(R.string.feedback)

    // 전화 왔을 때
    sharedViewModel.callInvitationEvent.observe(viewLifecycleOwner, { info: CallInvitationBean? ->
      val gson = Gson()
      // The call payload is turned into JSON even when it is null, and this event is not reset
      // after it is handled.
      navigateIfAt(
        R.id.aboutUsFragment,
        MainNavDirections.gotoRing(
          gson.toJson(info)
        )
      )
    })

    mainActivity?.anchorInfoEvent?.observe(viewLifecycleOwner, { info: AnchorInfo? ->
      info?.let {
        // Setting the value to null before navigating means a later observer, such as this view
        // after coming back, gets null and does nothing rather than replaying the same navigation.
        mainActivity?.anchorInfoEvent?.value = null
        val gson = Gson()
        navigateIfAt(
          R.id.aboutUsFragment,
          MainNavDirections.gotoAib(
            gson.toJson(info)
          )
        )
      }
    })

    mainActivity?.videoVirtualEvent?.observe(viewLifecycleOwner, { videoVirtualEntity: VideoVirtualEntity? ->
      videoVirtualEntity?.let {
        mainActivity?.videoVirtualEvent?.value = null
        val gson = Gson()
        navigateIfAt(
          R.id.aboutUsFragment,
          MainNavDirections.gotoRobot(
            gson.toJson(videoVirtualEntity)
          )
        )
      }
    })

    dataBinding.versionText.text = "1.0.220108_1205"
    dataBinding.clickActions = ClickActions()
  }

  /**
   * Each action runs only while mainActivity is non-null and passes it to ViewUtils.
   */
  inner class ClickActions {
    fun openTermsOfService() {
      mainActivity?.let {
        ViewUtils.instance.openUrl(
          it,
          "https://app.example/terms-of-service"
        )
      }
    }

    fun openPrivacyPolicy() {
      mainActivity?.let {
        ViewUtils.instance.openUrl(
          it,
          "https://app.example/privacy-policy"
        )
      }
    }

    fun openAppStore() {
      mainActivity?.let {
        ViewUtils.instance.openInPlayStore(
          it,
          Uri.parse("market://details?id=com.privoto")
        )
      }
    }
  }
}
