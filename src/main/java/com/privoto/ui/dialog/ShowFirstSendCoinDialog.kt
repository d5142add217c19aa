/*
 * Popup announcing a coin award: it shows the amount as "+N" with a formatted description, and on
 * confirm runs clickListener then dismisses. onCreate also stores the "show_first_send_coin"
 * preference as true.
 */
package com.privoto.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.prefs.AppPreferences
import app.common.ResourceHelper
import com.privoto.R
import com.lxj.xpopup.core.CenterPopupView

class ShowFirstSendCoinDialog(
    context: Context,
    private val coinAmount: Int,
    private val clickListener: () -> Unit
) : CenterPopupView(context) {

  override fun getImplLayoutId() = R.layout.dialog_first_send_coin
  override fun getMaxWidth(): Int = ResourceHelper.getScreenWidth() - ResourceHelper.getDimensionPixelSize(R.dimen.horizontal_margin)

  override fun onCreate() {
    super.onCreate()
    // Written as soon as the popup is created, so the flag is set even if the user never taps
    // confirm.
    AppPreferences.obtainInstance().putBoolean("show_first_send_coin", true)
    findViewById<TextView>(R.id.amount_text).text = "+$coinAmount"
    findViewById<TextView>(R.id.desc_text).text = ResourceHelper.getFormattedNumberString(R.string.first_send_coin_desc, coinAmount)
    findViewById<View>(R.id.confirm_text).setOnClickListener { onConfirmClick(it) }
  }

  private fun onConfirmClick(view: View) {
    clickListener()
    dismiss()
  }
}
