/*
 * Shows a centered logout confirmation. firstText only closes the popup. thirdText runs
 * onClickButtonListener and then closes it.
 */
package com.privoto.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import app.common.ResourceHelper
import com.privoto.R
import com.privoto.databinding.DialogLogoutBinding
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class LogoutAccountDialog(
    context: Context,
    val onClickButtonListener: () -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: DialogLogoutBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_logout
    }

    override fun getMaxWidth(): Int {
        return ResourceHelper.instance.screenWidth - ResourceHelper.instance.getDimensionPixelSize(R.dimen.x160)
    }

    override fun onCreate() {
        super.onCreate()
        // A failed bind returns early, leaving binding unassigned and both texts without click
        // handlers.
        binding = DataBindingUtil.bind(popupImplView) ?: return
        binding.firstText.setOnClickListener {
            dismiss()
        }
        binding.thirdText.setOnClickListener {
            onClickButtonListener.invoke()
            dismiss()
        }
    }
}
