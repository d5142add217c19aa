package app.media.player.engine

import com.google.android.exoplayer2.Player

/**
 * Volume and progress of an audio-only playback, read from and applied to the given ExoPlayer.
 */
class AudioPlayer2(private val player: Player) {

    fun getVolume(): Float = player.volume

    fun setVolume(volume: Float) {
        player.volume = volume
    }

    fun getDuration(): Long = player.duration

    fun getPosition(): Long = player.currentPosition
}
