/*
 * Shows a centered popup asking to set do-not-disturb for messages. The yes option runs the
 * caller's callback and closes the popup, and the no option only closes it.
 */
package com.privoto.ui.dialog

import android.content.Context
import android.view.View
import app.common.ResourceHelper
import com.privoto.R
import com.lxj.xpopup.core.CenterPopupView

/*
* 设置消息免打扰提示框
* */
class DoNotDisturbDialog(
    context: Context,
    private val clickListener: () -> Unit
) : CenterPopupView(context) {
    /**
     * Caps the width at the screen width minus one dimen_16 value, as in the other centered
     * dialogs here.
     */
    override fun getMaxWidth(): Int {
        return ResourceHelper.instance.run {
            getScreenWidth() - getDimensionPixelSize(R.dimen.dimen_16)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_do_not_disturb
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_yes).setOnClickListener {
            onConfirmClicked(it)
        }

        findViewById<View>(R.id.tv_no).setOnClickListener {
            onCancelClicked(it)
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        clickListener.invoke()
        dismiss()
    }
}
