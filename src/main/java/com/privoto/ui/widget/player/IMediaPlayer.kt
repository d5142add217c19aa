package com.privoto.ui.widget.player

/**
 * A media player whose playback events reach these listeners.
 */
interface IMediaPlayer {
    fun interface OnPreparedListener {
        fun onPrepared(player: IMediaPlayer)
    }

    fun interface OnCompletionListener {
        fun onCompletion(player: IMediaPlayer)
    }

    fun interface OnErrorListener {
        fun onError(player: IMediaPlayer, error: Throwable)
    }
}
