/*
 * Renders a voice chat message and plays it on tap. The play icon and duration bubble sit on the
 * end side for the user's own messages and on the start side for others, and the bubble's width
 * grows with the duration. layoutVariableViews uses the view fields that initVariableViews filled,
 * plus inherited views such as flMsgContent, unreadAudioText and isReadTv. When a message has no
 * local file path, getSound either points it at an already-downloaded file or starts a download.
 * Read state is kept in the IM message's localCustomInt, with UNREAD as 0 and READ as 1.
 */
package com.live.message.holder

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo
import com.live.message.util.AudioPlayer
import com.live.message.util.getCompatColor
import com.live.message.util.getRecordDownloadDirPath
import com.tencent.imsdk.v2.V2TIMSoundElem
import java.io.File
import common.util.ui.dimen.dp

open class MessageAudioHolder(itemview: View) : MessageContentHolder(itemview) {

    /**
     * Minimum and maximum bubble widths, converted from 60 and 250 by the dp extension and
     * compared against the computed width below.
     */
    val AUDIO_MIN_WIDTH: Int
    val AUDIO_MAX_WIDTH: Int
    var audioPlayImage: ImageView? = null
    var audioTimeText: TextView? = null
    var audioContentView: LinearLayout? = null
    var rlRoot: RelativeLayout? = null
    /**
     * Matched against localCustomInt, so an incoming message whose value is 0 shows the unread
     * marker.
     */
    private var UNREAD: Int = 0
    private val READ: Int

    init {
        AUDIO_MIN_WIDTH = (60f.dp)
        AUDIO_MAX_WIDTH = (250f.dp)
        READ = 1
    }

    /**
     * 绑定到相应的View，便于之后对view进行修改
     */
    override fun initVariableViews() {
        rlRoot = itemView.findViewById(R.id.rlRoot)
        audioTimeText = itemView.findViewById(R.id.audio_time_tv)
        audioPlayImage = itemView.findViewById(R.id.audio_play_iv)
        audioContentView = itemView.findViewById(R.id.audio_content_ll)
    }

    /**
     * 填充数据，若继承修改布局可在此方法中进行
     */
    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        (rlRoot?.layoutParams as? FrameLayout.LayoutParams)?.gravity =
            if (msg.isSelf) Gravity.END else Gravity.START
        if (msg.isSelf) {
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            params.marginEnd = 24
            audioPlayImage?.setImageResource(R.drawable.ic_voice_msg_playing_3)
            audioPlayImage?.rotation = 180f
            // Removing and re-adding the icon moves it to the last child slot of the row. The 180°
            // rotation mirrors it for own messages.
            audioContentView?.removeView(audioPlayImage)
            audioContentView?.addView(audioPlayImage)
            audioContentView?.gravity = Gravity.END
            unreadAudioText.visibility = View.GONE
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_START)
            audioContentView?.gravity = Gravity.START
            params.leftMargin = 24
            audioPlayImage?.rotation = 0f
            audioPlayImage?.setImageResource(R.drawable.ic_voice_msg_playing_3)
            audioContentView?.removeView(audioPlayImage)
            audioContentView?.addView(audioPlayImage)
            // The unread marker appears only for incoming messages whose localCustomInt equals
            // UNREAD; own messages always hide it.
            unreadAudioText.visibility =
                if (msg.v2TIMMessage?.localCustomInt == UNREAD) View.VISIBLE else View.GONE
            if (msg.v2TIMMessage?.localCustomInt == UNREAD) {
                // Takes isReadTv's LinearLayout params object, centres it vertically with a 10 px
                // start margin, and assigns that same object to the unread marker.
                val params = (isReadTv.layoutParams as LinearLayout.LayoutParams)
                params.gravity = Gravity.CENTER_VERTICAL
                params.marginStart = 10
                unreadAudioText.layoutParams = params
            }
        }
        // getSound sets dataPath immediately if the file is already on disk; otherwise the path
        // only becomes available after the download callback.
        if (msg.dataPath.isNullOrEmpty()) {
            getSound(msg, msg.v2TIMMessage?.soundElem)
        }
        // A null duration counts as 1, and anything above 1000 is replaced by 15 before sizing and
        // display.
        if ((msg.duration ?: 1) > 1000) {
            msg.duration = 15
        }
        val layoutParams = flMsgContent.layoutParams
        // Width grows by 6 dp per unit of duration on top of the minimum. Duration 10 gives about
        // 60 + 60 = 120 dp, while duration 32 gives 60 + 192 = 252 dp, which is capped to 250 dp.
        var layoutWidth = AUDIO_MIN_WIDTH + (6f * (msg.duration?:1)).dp
        if (layoutWidth > AUDIO_MAX_WIDTH) layoutWidth = AUDIO_MAX_WIDTH
        layoutParams.width = layoutWidth
        flMsgContent.layoutParams = layoutParams
        audioTimeText?.text = "${msg.duration}''"
        if (msg.isSelf) {
            audioTimeText?.setTextColor(Color.WHITE)
        } else {
            audioTimeText?.setTextColor(
                itemView.resources.getCompatColor(R.color.color33)
            )
        }
        flMsgContent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Clicks are disabled here and re-enabled 500 ms later, so repeated taps inside
                // that window are ignored.
                flMsgContent.isClickable = false
                // While AudioPlayer reports playing, a tap only stops playback and does not start
                // this message.
                if (AudioPlayer.isPlaying()) {
                    AudioPlayer.stopPlayer()
                } else {
                    if (msg.dataPath.isNullOrEmpty()) {
                        Toast.makeText(
                            itemView.context,
                            itemView.resources.getString(R.string.voice_file_not_download),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        audioPlayImage?.setImageResource(R.drawable.play_voice_message)
                        if (msg.isSelf) {
                            audioPlayImage?.rotation = 180f
                        }
                        // The animation runs only if play_voice_message resolves to an
                        // AnimationDrawable; otherwise drawable is null and start/stop are
                        // skipped.
                        val drawable = audioPlayImage?.drawable as? AnimationDrawable
                        drawable?.start()
                        // The message is marked READ locally before playback begins, so the unread
                        // marker stays hidden on later binds.
                        msg.v2TIMMessage?.localCustomInt = READ
                        unreadAudioText.visibility = View.GONE
                        AudioPlayer.startPlay(msg.dataPath ?: "", object : AudioPlayer.Callback {
                            override fun onCompletion(success: Boolean) {
                                // post queues the reset on the icon's UI message queue, which
                                // stops the animation and restores the static icon and its
                                // mirroring.
                                audioPlayImage?.post(Runnable {
                                    drawable?.stop()
                                    audioPlayImage?.setImageResource(R.drawable.ic_voice_msg_playing_3)
                                    if (msg.isSelf) {
                                        audioPlayImage?.rotation = 180f
                                    }
                                })
                            }
                        })
                    }
                }
                // re-enable clicks after a short delay to prevent double taps
                flMsgContent.postDelayed({ flMsgContent.isClickable = true }, 500)
            }
        })
        // Returning true consumes the long press, so the click handler does not also run.
        flMsgContent.setOnLongClickListener { v: View? ->
            onItemLongClickListener?.onLongClick(msg, position)
            true
        }
    }

    private fun getSound(messageInfo: MessageInfo, soundElemEle: V2TIMSoundElem?) {
        // The sound's local path is the record download directory joined with the element's uuid.
        val index = getRecordDownloadDirPath(itemView.context) + soundElemEle?.uuid
        val file = File(index)
        if (!file.exists()) {
            // The download is handed the message and target path through SoundDownloadCallback; an
            // existing file is reused without downloading.
            soundElemEle?.downloadSound(index, SoundDownloadCallback(messageInfo, index))
        } else {
            messageInfo.dataPath = index
        }
    }

    /**
     * 获取要填充View的布局文件
     */
    override fun getVariableLayout(): Int {
        return R.layout.item_message_audio
    }
}
