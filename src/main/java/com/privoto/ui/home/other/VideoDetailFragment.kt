package com.privoto.ui.home.other

import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.model.anchor.AnchorVideoInfo
import com.privoto.databinding.FragmentVideoDetailBinding
import com.privoto.ui.base.BaseFragment

/**
 * The video page of the media pager: the anchor's video, looped, over its thumbnail.
 */
class VideoDetailFragment() : BaseFragment<FragmentVideoDetailBinding>() {

    // The video is kept in the arguments, so a fragment the system recreates plays the same one.
    constructor(videoInfo: AnchorVideoInfo) : this() {
        arguments = Bundle().apply { putString("videoInfo", Gson().toJson(videoInfo)) }
    }

    private val videoInfo: AnchorVideoInfo by lazy { Gson().fromJson(requireArguments().getString("videoInfo"), AnchorVideoInfo::class.java) }

    private var player: ExoPlayer? = null

    override fun getLayout(): Int = R.layout.fragment_video_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.avatarView.setImageURI(videoInfo.thumbnail)
        player = ExoPlayer.Builder(requireContext()).build().also {
            dataBinding.playerView.player = it
            it.setMediaItem(MediaItem.fromUri(videoInfo.url))
            it.repeatMode = Player.REPEAT_MODE_ONE
            it.prepare()
        }
    }

    // The video plays while the pager is on screen and stops when it leaves.
    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding.playerView.player = null
        player?.release()
        player = null
    }
}
