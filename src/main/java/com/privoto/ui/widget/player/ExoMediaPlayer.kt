package com.privoto.ui.widget.player

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

/**
 * IMediaPlayer on an ExoPlayer: reports readiness, the end and errors of playback to its
 * listeners, loops and mutes.
 */
class ExoMediaPlayer(private val player: Player) : IMediaPlayer, Player.Listener {
    var onPreparedListener: IMediaPlayer.OnPreparedListener? = null
    var onCompletionListener: IMediaPlayer.OnCompletionListener? = null
    var onErrorListener: IMediaPlayer.OnErrorListener? = null
    private var prepared = false

    var looping: Boolean
        get() = player.repeatMode == Player.REPEAT_MODE_ONE
        set(value) {
            player.repeatMode = if (value) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        }

    init {
        player.addListener(this)
    }

    fun getCurrentPosition(): Long = player.currentPosition

    fun getDuration(): Long = player.duration

    fun setMute(mute: Boolean) {
        player.volume = if (mute) 0f else 1f
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> if (!prepared) {
                prepared = true
                onPreparedListener?.onPrepared(this)
            }
            Player.STATE_ENDED -> onCompletionListener?.onCompletion(this)
            Player.STATE_IDLE -> prepared = false
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        onErrorListener?.onError(this, error)
    }
}
