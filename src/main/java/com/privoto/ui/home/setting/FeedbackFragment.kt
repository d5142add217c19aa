/*
 * Sends the user away from the feedback screen when a call invitation, anchor info or virtual
 * video arrives. Gson turns each event into JSON, which becomes the argument of a navigation
 * action that runs only while the feedback destination is current. Call invitations come from the
 * shared view model, and the other two come from the main activity's events. Those two are reset
 * to null after handling, so observers attached later skip them.
 */
package com.privoto.ui.home.setting

import android.os.Bundle
import android.view.View
import app.nav.directions2.RobotEditDirections
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.entity.VideoVirtualEntity
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.call.CallInvitationBean
import com.privoto.databinding.FragmentFeedbackBinding
import com.privoto.ui.base.BaseFragment

class FeedbackFragment : BaseFragment<FragmentFeedbackBinding>() {

    override fun getLayout(): Int = R.layout.fragment_feedback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedViewModel.callInvitationEvent.observe(viewLifecycleOwner) {
            handleCallInvitation(it)
        }

        getMainActivity()?.anchorInfoEvent?.apply {
            observe(viewLifecycleOwner) {
                // Null is the cleared state that handleAnchorInfo sets, so it is skipped here and
                // no navigation happens.
                it ?: return@observe
                handleAnchorInfo(it)
            }
        }

        getMainActivity()?.videoVirtualEvent?.apply {
            observe(viewLifecycleOwner) {
                it ?: return@observe
                handleVideoVirtualEntity(it)
            }
        }
    }

    private fun handleCallInvitation(bean: CallInvitationBean?) {
        // Unlike the other two handlers, this one does not clear its event. A null bean is still
        // serialized, as the JSON text "null".
        navigateIfAt(
            R.id.feedbackFragment,
            RobotEditDirections.gotoRing(
                Gson().toJson(bean)
            )
        )
    }

    private fun handleAnchorInfo(info: AnchorInfo) {
        // Consume the event so it is not handled again
        getMainActivity()?.anchorInfoEvent?.value = null
        navigateIfAt(
            R.id.feedbackFragment,
            RobotEditDirections.gotoAIB(
                Gson().toJson(info)
            )
        )
    }

    private fun handleVideoVirtualEntity(entity: VideoVirtualEntity) {
        // Consume the event so it is not handled again
        getMainActivity()?.videoVirtualEvent?.value = null
        navigateIfAt(
            R.id.feedbackFragment,
            RobotEditDirections.gotoRobot(
                Gson().toJson(entity)
            )
        )
    }
}
