/*
 * Shows a full-screen pager made of an optional video page and then one photo page per album url,
 * all decoded from JSON navigation arguments, and opens it at the requested position. While the
 * view exists, it also observes a shared call-invitation event and two activity events (anchor
 * info and video entity). When one of them fires, it serializes the payload to JSON and navigates
 * to the matching destination. Each navigation and the close button act only while this screen is
 * the current destination.
 */
package com.privoto.ui.home.other

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.common.ViewUtils
import app.ui.nav.flowrobot.RechargeNavDirections
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privoto.R
import com.privoto.data.entity.VideoVirtualEntity
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.anchor.AnchorVideoInfo
import com.privoto.data.model.call.CallInvitationBean
import com.privoto.databinding.FragmentMediaPagerBinding
import com.privoto.ui.base.BaseFragment

class MediaPagerFragment : BaseFragment<FragmentMediaPagerBinding>() {

    /**
     * Page list read live by MediaAdapter. It is rebuilt on every view creation and cleared first,
     * so a recreated view does not append duplicate pages.
     */
    val fragments = mutableListOf<Fragment>()

    override fun getLayout(): Int = R.layout.fragment_media_pager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments there is nothing to show, so the screen pops itself and returns before
        // any observer is registered.
        val arguments = arguments ?: run {
            popIfAtDestination(R.id.mediaPagerFragment)
            return
        }
        sharedViewModel.callInvitationEvent.observe(viewLifecycleOwner) {
            handleCallInvitation(it)
        }
        mainActivity?.anchorInfoEvent?.observe(viewLifecycleOwner) {
            handleAnchorInfo(it)
        }
        mainActivity?.videoVirtualEvent?.observe(viewLifecycleOwner) {
            handleVideoEntity(it)
        }
        ViewUtils.applyStatusBarTopMargin(dataBinding.imageView)
        val args = MediaPagerFragmentArgs.fromBundle(arguments)
        val currentPosition = args.position
        val albumListJson = args.albumListJson
        val anchorVideoInfoJson = args.anchorVideoInfoJson
        val jsonUtils = Gson()
        // A null or empty string skips parsing and gives no photo pages.
        val albumList = if (albumListJson.isNullOrEmpty()) {
            null
        } else {
            jsonUtils.fromJson<List<String>>(albumListJson, object : TypeToken<List<String>>() {}.type)
        }
        val anchor = if (anchorVideoInfoJson.isNullOrEmpty()) {
            null
        } else {
            jsonUtils.fromJson(anchorVideoInfoJson, AnchorVideoInfo::class.java)
        }
        // The video page is added first, so when an anchor exists, photos start at index 1. For
        // example, a video plus three photos with position 2 opens the second photo.
        fragments.clear()
        anchor?.apply {
            fragments.add(VideoDetailFragment(this))
        }
        albumList?.forEach {
            fragments.add(PhotoDetailFragment.newInstance(it))
        }
        dataBinding.imageView.setOnClickListener {
            onCloseClick(it)
        }
        dataBinding.viewPager.adapter = MediaAdapter(childFragmentManager)
        // A position of 0 or less leaves the pager on its first page without an explicit jump.
        if (currentPosition > 0) {
            dataBinding.viewPager.setCurrentItem(currentPosition, false)
        }
    }

    /**
     * Sends the whole invitation to the ring destination as a JSON string.
     */
    private fun handleCallInvitation(callInvitationBean: CallInvitationBean) {
        navigateIfAt(
            R.id.mediaPagerFragment,
            RechargeNavDirections.Factory.gotoRing(
                Gson().toJson(
                    callInvitationBean
                )
            )
        )
    }

    private fun handleAnchorInfo(anchorInfo: AnchorInfo?) {
        if (anchorInfo != null) {
            // Clearing the event first means a later observer receives null, which this handler
            // ignores, instead of the same anchor again.
            mainActivity?.anchorInfoEvent?.value = null
            navigateIfAt(
                R.id.mediaPagerFragment,
                RechargeNavDirections.Factory.gotoAIB(Gson().toJson(anchorInfo))
            )
        }
    }

    private fun handleVideoEntity(videoVirtualEntity: VideoVirtualEntity?) {
        if (videoVirtualEntity != null) {
            // The same clear-then-navigate pattern as the anchor event, so one video entity
            // triggers at most one navigation through this handler.
            mainActivity?.videoVirtualEvent?.value = null
            navigateIfAt(
                R.id.mediaPagerFragment,
                RechargeNavDirections.Factory.gotoRobot(Gson().toJson(videoVirtualEntity))
            )
        }
    }

    private fun onCloseClick(view: View) {
        popIfAtDestination(R.id.mediaPagerFragment)
    }

    /**
     * The count and pages come straight from the outer fragments list, so the adapter must be set
     * after that list is filled.
     */
    inner class MediaAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }
}
