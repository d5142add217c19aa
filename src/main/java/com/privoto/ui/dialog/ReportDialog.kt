/*
 * Report popup where the user picks one of four reason options, types an optional comment of up to
 * 200 characters, and submits it for uid. onCreate binds views, wires the close and submit taps,
 * selects the first reason and keeps a live character count under the input. Submitting passes
 * uid, the selected option index and the trimmed comment to reportClickListener, then dismisses.
 */
package com.privoto.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.context.AppContextHolder
import app.common.ResourceHelper
import com.privoto.R
import com.privoto.databinding.DialogReportBinding
import com.lxj.xpopup.core.CenterPopupView

class ReportDialog(context: Context, val uid: String?, val avatar: String?, private val reportClickListener: (uid: String, reason: Int, comment: String) -> Unit) : CenterPopupView(context) {
  
  private var binding: DialogReportBinding? = null
  private var options: Array<TextView>? = null
  private var submitting = false
  
  /**
   * Index of the first selected option, or -1 when options are not bound or none is selected;
   * after onCreate selectOption keeps exactly one selected.
   */
  val chooseItem: Int get() = options?.indexOfFirst { it.isSelected } ?: -1
  
  override fun getMaxWidth(): Int = (ResourceHelper.getScreenWidth() - ResourceHelper.getDimensionPixelSize(R.dimen.horizontal_margin))
  override fun getImplLayoutId(): Int = R.layout.dialog_report
  
  override fun onCreate() {
    super.onCreate()
    binding = DataBindingUtil.bind(popupImplView)
    val uid = uid
    if (uid != null) binding?.cancelText?.text = ResourceHelper.getFormattedString(R.string.report_user_id, uid)
    binding?.avatarImage?.setImageURI(avatar)
    binding?.iconView?.setOnClickListener(::onCloseClick)
    binding?.closeText?.setOnClickListener(::onSubmitClick)
    // The order ll1 to ll4 fixes the reason index passed on submit, 0 through 3.
    options = binding?.run { arrayOf(ll1, ll2, ll3, ll4) }
    options?.forEachIndexed { ix, option ->
      option.setOnClickListener { onOptionClick(ix, it) }
    }
    selectOption(0)
    binding?.commentInput?.filters = arrayOf(InputFilter.LengthFilter(200))
    binding?.commentInput?.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { /*NO OP*/ }
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { /*NO OP*/ }
      override fun afterTextChanged(s: Editable) {
        // Recomputes the character count after each edit; the LengthFilter above caps it at 200.
        binding?.submitText?.text = String.format(AppContextHolder.context.getString(R.string.report_reason_max_count), s.toString().length)
      }
    })
  }
  
  private fun onCloseClick(view: View) { dismiss() }
  
  private fun onSubmitClick(view: View) {
    // The flag plus the disabled button block a second report from a double tap; it is never reset
    // because the dialog closes right after.
    if (submitting) return
    submitting = true
    binding?.closeText?.isEnabled = false
    
    // Trims whitespace and control characters, anything up to the space code, from both ends.
    val comment = binding?.commentInput?.text.toString().trim { it <= ' ' }
    val uid = uid
    // Without a uid nothing is reported and the dialog just closes.
    if (uid == null) {
      dismiss()
      return
    }
    reportClickListener(uid, chooseItem, comment)
    dismiss()
  }
  
  private fun onOptionClick(ix: Int, view: View) {
    selectOption(ix)
  }
  
  fun selectOption(ix: Int) {
    // Negative, too-large or pre-binding indexes are ignored, leaving the current selection
    // unchanged.
    if (ix < 0 || options == null || ix >= options?.size ?: 0) return
    options?.forEach { it.isSelected = false }
    options?.get(ix)?.isSelected = true
  }
}
