/*
 * Builds a chat input bar from an inflated layout and passes user actions to a single registered
 * OnInputUIActionListener. The init block binds the child views, then setupListeners wires the
 * handlers. Every handler reports through the nullable listener, so events before
 * addInputUIActionListener are dropped. Typing switches the send icon between send and plus, and
 * the input-type toggle swaps the text field for a hold-to-talk button. Recording is driven by
 * touch events on that button and by AudioPlayer, whose completion callback calls
 * finishVoiceRecord; both paths share the willCancel and touchStartY state. Each click handler
 * disables itself for 500 ms to ignore repeated taps.
 */
package com.tencent.im.widget

import android.annotation.SuppressLint
import com.live.lib_im_message.R
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.live.message.util.AudioPlayer
import com.live.message.util.keyboard.hideKeyboard
import com.live.message.util.keyboard.showKeyboard

/**
 * 聊天界面 UI
 */
class InputLayoutUI @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Selected means voice mode: when selected, etContent is hidden and btnRecordMsg is shown.
     */
    private val ivInputType: ImageView  //键盘/说话 切换图标
    /**
     * A tap sends the trimmed text if there is any; otherwise it toggles llChatPlus. The icon
     * follows whether the field is blank.
     */
    private var ivSend: ImageView  //发送/+ 图标
    var etContent: EditText  // 输入框
    private var btnRecordMsg: Button // 语音按钮
    private var ivCamera: ImageView // 相机
    private var ivPhoto: ImageView // 相册
    private var ivEmoji: ImageView // Emoji
    private var ivGift: ImageView // 礼物
    private val llChatPlus: LinearLayout  // 拍照等功能集合

    /**
     * Y of the ACTION_DOWN touch. A later y more than 100 px above it (a difference below -100)
     * counts as the cancel gesture.
     */
    private var touchStartY: Float = 0f
    /**
     * Set true on ACTION_DOWN and recomputed on each move and on release. finishVoiceRecord reads
     * it when AudioPlayer completes.
     */
    private var willCancel = false

    /**
     * Only one listener is held, so a new registration replaces the previous one.
     */
    private var listener: OnInputUIActionListener? = null

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_activity_chat_input_ui, this)
        ivInputType = view.findViewById(R.id.iv_input_type)
        ivSend = view.findViewById(R.id.iv_send)
        etContent = view.findViewById(R.id.et_content)
        btnRecordMsg = view.findViewById(R.id.btn_record_msg)
        ivCamera = view.findViewById(R.id.iv_camera)
        ivPhoto = view.findViewById(R.id.iv_photo)
        ivEmoji = view.findViewById(R.id.iv_emoji)
        ivGift = view.findViewById(R.id.iv_gift)

        view.findViewById<ConstraintLayout>(R.id.clInput)
        llChatPlus = view.findViewById(R.id.ll_chat_plus)
        // Must run after every view field is assigned, because the handlers capture those fields.
        setupListeners()
    }

    fun addInputUIActionListener(listener: OnInputUIActionListener) {
        this.listener = listener
    }

    /**
     * Clears focus only on the text field and does not call super.clearFocus.
     */
    override fun clearFocus() {
        etContent.clearFocus()
    }

    /**
     * Maps an AudioPlayer completion to statuses. A failure or a zero duration gives
     * RECORD_FAILED. Otherwise a pending cancel gives RECORD_CANCEL, and a duration under 1000
     * (e.g. 800) gives RECORD_TOO_SHORT. Anything from 1000 up gives RECORD_STOP and then
     * RECORD_SEND with the duration.
     */
    private fun finishVoiceRecord(isSuccess: Boolean) {
        val recordTime = AudioPlayer.getDuration()
        if (isSuccess && 0 != recordTime) {
            if (willCancel) {
                listener?.onRecordStatusChange(RecordStatus.RECORD_CANCEL)
            } else if (recordTime < 1000) {
                //录制时间小于1秒
                listener?.onRecordStatusChange(RecordStatus.RECORD_TOO_SHORT)
            } else {
                listener?.onRecordStatusChange(RecordStatus.RECORD_STOP)
                listener?.onRecordStatusChange(RecordStatus.RECORD_SEND, recordTime)
            }
        } else {
            listener?.onRecordStatusChange(RecordStatus.RECORD_FAILED)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        //键盘切换
        ivInputType.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // Blocks re-taps until the delayed re-enable below; opening or closing voice mode
                // also closes the plus panel.
                ivInputType.isClickable = false
                llChatPlus.visibility = View.GONE
                ivInputType.isSelected = !ivInputType.isSelected
                etContent.visibility =
                    if (!ivInputType.isSelected) View.VISIBLE else View.GONE
                // The record button is visible exactly when the text field is hidden.
                btnRecordMsg.visibility = if (View.VISIBLE == etContent.visibility) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                if (ivInputType.isSelected) {
                    //隐藏键盘
                    etContent.hideKeyboard()
                    // Focus is dropped after hiding the keyboard so the field does not keep the
                    // cursor while in voice mode.
                    etContent.clearFocus()
                } else {
                    //显示键盘
                    etContent.showKeyboard()
                }
                // Reports the new mode; true means voice mode.
                listener?.onInputTypeChanged(ivInputType.isSelected)
                ivInputType.postDelayed({ ivInputType.isClickable = true }, 500)
            }
        })
        //发送按钮/更多按钮
        ivSend.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                ivSend.isClickable = false
                // Whitespace-only input trims to empty, so a tap then toggles the plus panel
                // instead of sending.
                val content = etContent.text?.trim().toString()
                if (content.isNotEmpty()) {
                    listener?.onSendText(content)
                    // Clearing the field fires onTextChanged with blank text, which switches the
                    // icon back to plus.
                    etContent.setText("")
                } else {
                    if (llChatPlus.visibility == View.GONE) {
                        llChatPlus.visibility = View.VISIBLE
                    } else {
                        llChatPlus.visibility = View.GONE
                    }
                }
                ivSend.postDelayed({ ivSend.isClickable = true }, 500)
            }
        })
        //更多功能 输入框发生改变 按钮图片更改
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The blank check matches the trim in the send handler, so the send icon shows
                // only when a tap would send.
                if (s != null && !s.isBlank()) {
                    ivSend.setImageResource(R.drawable.ic_btn_chat_send)
                } else {
                    ivSend.setImageResource(R.drawable.ic_btn_chat_plus)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        //录音
        btnRecordMsg.setOnTouchListener { _, event ->
            when (event.action) {
                // willCancel starts true, so the first move that is not a cancel gesture emits
                // RECORD_START again before clearing it.
                MotionEvent.ACTION_DOWN -> {
                    willCancel = true
                    touchStartY = event.y
                    listener?.onRecordStatusChange(RecordStatus.RECORD_START)
                    btnRecordMsg.text = resources.getString(
                        R.string.record_speaking_cancel
                    )
                    // The result arrives through this callback; releasing the button calls
                    // stopRecord to end recording.
                    AudioPlayer.startRecord(context, object : AudioPlayer.Callback {
                        override fun onCompletion(isSuccess: Boolean) {
                            finishVoiceRecord(isSuccess)
                        }
                    })
                }
                MotionEvent.ACTION_MOVE -> {
                    // Example: a touch down at y=500 and a move to y=380 give -120, which is a
                    // cancel. A move to y=450 gives -50, which resumes.
                    if (event.y - touchStartY < -100) {
                        willCancel = true
                        // Emitted on every move event past the threshold, not only once.
                        listener?.onRecordStatusChange(RecordStatus.RECORD_CANCEL)
                    } else {
                        if (willCancel) {
                            listener?.onRecordStatusChange(RecordStatus.RECORD_START)
                        }
                        willCancel = false
                    }
                    btnRecordMsg.text = resources.getString(
                        R.string.record_speaking_cancel
                    )
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // The release position decides the final cancel state, overriding the move
                    // state. It is set before stopRecord, so a completion caused by stopping sees
                    // it.
                    willCancel = event.y - touchStartY < -100
                    listener?.onRecordStatusChange(RecordStatus.RECORD_STOP)
                    AudioPlayer.stopRecord()
                    btnRecordMsg.text =
                        resources.getString(R.string.record_Prompt)
                }
            }
            // Returning false leaves the event unconsumed, so the button's own touch handling
            // still runs.
            false
        }
        //相机
        ivCamera.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                ivCamera.isClickable = false
                // Focus and keyboard are dropped before notifying, as in the photo, emoji and gift
                // handlers.
                etContent.clearFocus()
                etContent.hideKeyboard()
                listener?.onCameraClick()
                ivCamera.postDelayed({ ivCamera.isClickable = true }, 500)
            }
        })
        //相册
        ivPhoto.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                ivPhoto.isClickable = false
                etContent.clearFocus()
                etContent.hideKeyboard()
                listener?.onPhotoClick()
                ivPhoto.postDelayed({ ivPhoto.isClickable = true }, 500)
            }
        })
        //Emoji
        ivEmoji.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                ivEmoji.isClickable = false
                etContent.clearFocus()
                etContent.hideKeyboard()
                listener?.onEmojiClick()
                ivEmoji.postDelayed({ ivEmoji.isClickable = true }, 500)
            }
        })
        //礼物
        ivGift.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                ivGift.isClickable = false
                etContent.clearFocus()
                etContent.hideKeyboard()
                listener?.onGiftClick()
                ivGift.postDelayed({ ivGift.isClickable = true }, 500)
            }
        })
    }

    /**
     * The fl argument carries the AudioPlayer.getDuration value only for RECORD_SEND; all other
     * calls leave it at 0.
     */
    interface OnInputUIActionListener {
        //录音
        fun onRecordStatusChange(status: RecordStatus, fl: Int = 0)

        //发送文字消息
        fun onSendText(text: String)

        //键盘切换
        fun onInputTypeChanged(isSetClickKeyboard: Boolean)

        //跳转照相机
        fun onCameraClick()

        //打开相册
        fun onPhotoClick()

        //打开Emoji
        fun onEmojiClick()

        //打开礼物
        fun onGiftClick()
    }
}
