/*
 * Wraps an ExoPlayer PlayerView with its built-in controller hidden, and forwards listeners,
 * looping, mute and position queries to whatever IMediaPlayer is assigned to mediaPlayer. Each
 * forwarder casts that player to ExoMediaPlayer, so the property must hold that type. Setters
 * called while mediaPlayer is null do nothing and are not applied later.
 */
package com.privoto.ui.widget.player

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.PlayerView

/**
 * 视频播放视图，操作转交给ExoMediaPlayer
 */
open class ExoVideoView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null
) : PlayerView(context,attributeSet) {
    var mediaPlayer: IMediaPlayer? = null
    init {
        useController = false
    }

    fun setOnPreparedListener(listener: IMediaPlayer.OnPreparedListener?){
        mediaPlayer?.let { (it as ExoMediaPlayer).onPreparedListener = listener }
    }
    fun setOnCompletionListener(listener: IMediaPlayer.OnCompletionListener?){
        mediaPlayer?.let { (it as ExoMediaPlayer).onCompletionListener = listener }
    }

    fun setOnErrorListener(listener: IMediaPlayer.OnErrorListener?){
        mediaPlayer?.let { (it as ExoMediaPlayer).onErrorListener = listener }
    }
    /**
     * Reads 0 while no player is attached, and duration does the same.
     */
    val currentPosition: Long
        get() = mediaPlayer?.let { (it as ExoMediaPlayer).getCurrentPosition() } ?: 0L
    val duration: Long
        get() = mediaPlayer?.let { (it as ExoMediaPlayer).getDuration() } ?: 0L

    fun setLooping(looping: Boolean){
        mediaPlayer?.let { (it as ExoMediaPlayer).looping = looping }
    }

    fun setMute(mute: Boolean){
        mediaPlayer?.let { (it as ExoMediaPlayer).setMute(mute) }
    }
}
