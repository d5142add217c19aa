/*
 * Mutes and restores an AudioPlayer2's volume and reports its duration and position. Muting stores
 * the current volume in savedVolume before setting 0, and unmuting writes it back, so player must
 * be assigned before any method is called.
 */
package app.call.audio

import com.privoto.R
import app.context.AppContextHolder
import app.common.ResourceHelper
import app.common.UiHelper
import app.media.player.engine.AudioPlayer2
import app.media.player.engine.event.EventLogger

class CallAudioController : ChatContract {
    lateinit var view: ChatContract.ChatView
    lateinit var presenter: ChatContract.ChatPresenter
    lateinit var listener: ChatContract.ChatEventListener
    @JvmField
    var muted = false
    @JvmField
    var savedVolume = 0f
    lateinit var player: AudioPlayer2

    companion object {
        init {
            EventLogger(
                AppContextHolder.context,
                UiHelper.buildUserAgent(AppContextHolder.context, ResourceHelper.instance.getString(R.string.app_name))
            )
        }
    }

    fun applyMute(mute: Boolean) {
        if (mute) {
            // Only the first mute in a row saves the volume: at 0.7, two mutes keep 0.7 rather
            // than 0, and unmuting restores 0.7.
            if (!muted) savedVolume = player.getVolume()
            player.setVolume(0f)
            muted = true
        } else {
            player.setVolume(savedVolume)
            muted = false
        }
    }

    fun getDuration(): Long {
        return player.getDuration()
    }

    fun getPosition(): Long {
        return player.getPosition()
    }
}
