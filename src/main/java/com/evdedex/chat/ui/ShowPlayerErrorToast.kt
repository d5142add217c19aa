package com.evdedex.chat.ui

import app.common.ResourceHelper
import app.common.ToastFactory
import com.privoto.R

/**
 * Shows a banner toast with a title and message when the stream pull fails. After detach the
 * fragment has no activity, and requireActivity throws.
 */
internal fun showPlayerErrorToast(fragment: RobotCallFragment) {
    ToastFactory.makeBannerToast(
        fragment.requireActivity(),
        ResourceHelper.getString(
            R.string.live_pull_stream_failed
        ),
        ResourceHelper.getString(
            R.string.live_pull_stream_failed_message
        ),
        R.mipmap.ic_star_dark,
        1
    ).show()
}
