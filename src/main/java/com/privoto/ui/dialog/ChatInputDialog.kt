/*
 * Shows a full-width bottom popup with a text field and a send button, whose tint follows whether
 * the field is empty. Sending passes the text to the caller's callback, clears the field and
 * closes the popup. The views are looked up in onCreate, so both fields stay null until then.
 */
package com.privoto.ui.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.common.ResourceHelper
import com.privoto.R
import com.lxj.xpopup.core.BottomPopupView

/*
* 聊天页输入框
* */
class ChatInputDialog(
    context: Context,

    private val clickListener: (text: String) -> Unit
) : BottomPopupView(context) {

    /**
     * Both views are nullable and are looked up in onCreate. The tint update and the send handler
     * reach them with safe calls.
     */
    private var sendButton: ImageView? = null
    private var editText: EditText? = null

    override fun onCreate() {
        super.onCreate()
        sendButton = findViewById(R.id.btn_send)
        sendButton?.setOnClickListener {
            onSendClicked(it)
        }

        editText = findViewById(R.id.et_input)
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty field sets main_color.
                // Any remaining text sets blue_text_color.
                if (s.isEmpty()) {
                    sendButton?.imageTintList =
                        ColorStateList.valueOf(ResourceHelper.instance.getColor(R.color.main_color))
                } else {
                    sendButton?.imageTintList =
                        ColorStateList.valueOf(ResourceHelper.instance.getColor(R.color.blue_text_color))
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }

    /**
     * Whitespace-only text is not empty, so it is still sent. The callback receives the text
     * before the field is cleared.
     */
    private fun onSendClicked(view: View) {
        val content = editText?.text.toString()
        if (content.isEmpty()) {
            // 输入框为空，不需要进行操作
            return
        }
        clickListener(content)
        editText?.setText("")
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_chat_input
    }

    /**
     * Returns the full screen width so the bottom popup spans edge to edge.
     */
    override fun getPopupWidth(): Int {
        return ResourceHelper.instance.getScreenWidth()
    }

}
