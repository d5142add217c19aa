/*
 * Shows a centered confirmation for leaving a match. Cancel only closes the popup. Exit only calls
 * onClickListener and does not close the popup itself, so the caller must dismiss it or move away
 * from the screen.
 */
package com.privoto.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import app.common.ResourceHelper
import com.privoto.R
import com.privoto.databinding.DialogMatchExitBinding
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class ExitMatchConfirmDialog(
    context: Context,
    val onClickListener: () -> Unit,
) : CenterPopupView(context) {

    private lateinit var binding: DialogMatchExitBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_match_exit
    }

    override fun getMaxWidth(): Int {
        return ResourceHelper.instance.screenWidth - ResourceHelper.instance.getDimensionPixelSize(R.dimen.x160)
    }

    override fun onCreate() {
        super.onCreate()
        // If binding fails, onCreate returns before assigning the lateinit field, so no listeners
        // are attached and any later read of binding would throw.
        binding = DataBindingUtil.bind(popupImplView) ?: return
        binding.cancelText.setOnClickListener {
            dismiss()
        }
        binding.exitText.setOnClickListener {
            onClickListener.invoke()
        }
    }
}
