/*
 * Shows a full-width bottom popup with report and block options. Each option runs its own callback
 * from the constructor and then closes the popup.
 */
package com.privoto.ui.dialog

import android.content.Context
import android.view.View
import app.common.ResourceHelper
import com.privoto.R
import com.lxj.xpopup.core.BottomPopupView

/*
* 聊天页点击更多弹窗
* */
class ChatMorePopupView(
    context: Context,
    private val clickReportListener: () -> Unit,
    private val clickBlockListener: () -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_chat_more
    }

    override fun getPopupWidth(): Int {
        return ResourceHelper.instance.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()

        // The callbacks run before dismiss, so a callback that opens another popup does so while
        // this one is still showing.
        findViewById<View>(R.id.tv_report).setOnClickListener {
            onReportClicked(it)
        }

        findViewById<View>(R.id.tv_block).setOnClickListener {
            onBlockClicked(it)
        }
    }

    private fun onReportClicked(view: View) {
        clickReportListener()
        dismiss()
    }

    private fun onBlockClicked(view: View) {
        clickBlockListener()
        dismiss()
    }

}
