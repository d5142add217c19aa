/*
 * Attaches the caller's anchor details to an incoming call invitation, then publishes it as an
 * event.
 */
package com.privoto.ui

import com.privoto.data.model.call.CallInvitationBean

suspend fun remoteInvitationReceived(invitationBean: CallInvitationBean?, model: SharedViewModel) {
    // A null invitation or a missing caller id drops the invitation without publishing it.
    val invitation = invitationBean ?: return
    val userId = invitation.callerId ?: return

    val anchorViewModel = model.anchorRepository
    // The call suspends until the lookup finishes, so the event fires only after the details are
    // attached.
    invitation.anchorInfo = anchorViewModel.getAnchorDetailSync(userId)
    model.callInvitationEvent.value = invitation
}
