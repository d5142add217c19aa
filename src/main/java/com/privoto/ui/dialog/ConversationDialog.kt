/*
 * Shows a centered popup of actions for a conversation entry: pin or unpin, and remove. The pinned
 * flag only picks the label and the icon. The icon and the text of each action route to the same
 * callback, which runs before the popup closes.
 */
package com.privoto.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.ResourceHelper
import com.privoto.R
import com.lxj.xpopup.core.CenterPopupView

/*
* 对话列表Item的点击弹窗
* */
class ConversationDialog(
    context: Context,
    private val pinned: Boolean,
    private val pinListener: () -> Unit,
    private val rmListener: () -> Unit
) : CenterPopupView(context) {

    override fun getMaxWidth(): Int {
        return ResourceHelper.instance.run {
            getScreenWidth() - getDimensionPixelSize(R.dimen.dimen_16)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_conversation
    }

    override fun onCreate() {
        super.onCreate()
        val pinIcon = findViewById<ImageView>(R.id.im_pin)
        val pinText = findViewById<TextView>(R.id.tv_pin)

        // Example: pinned true shows UnpinFromTop and swaps the icon to ic_unpin inside the apply
        // block. Pinned false shows PinToTop and keeps the icon from the layout.
        ResourceHelper.instance.run {
            var name = getString(R.string.PinToTop)
            if (pinned) {
                name = getString(R.string.UnpinFromTop).apply {
                    pinIcon.setImageResource(R.mipmap.ic_unpin)
                }
            }

            pinText.text = name
        }


        pinIcon.setOnClickListener {
            onPinIconClicked(it)
        }

        pinText.setOnClickListener {
            onPinTextClicked(it)
        }

        findViewById<View>(R.id.im_remove).setOnClickListener {
            onRemoveIconClicked(it)
        }

        findViewById<View>(R.id.tv_remove).setOnClickListener {
            onRemoveTextClicked(it)
        }
    }

    /**
     * The icon and text handlers are separate but identical, so both targets behave the same.
     */
    private fun onRemoveIconClicked(view: View) {
        rmListener.invoke()
        dismiss()
    }

    private fun onRemoveTextClicked(view: View) {
        rmListener.invoke()
        dismiss()
    }

    private fun onPinIconClicked(view: View) {
        pinListener.invoke()
        dismiss()
    }

    private fun onPinTextClicked(view: View) {
        pinListener.invoke()
        dismiss()
    }

}
