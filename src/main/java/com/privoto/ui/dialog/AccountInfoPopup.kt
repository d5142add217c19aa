/*
 * Bottom popup that shows a user id and password and lets the user copy either one to the
 * clipboard. The layout is bound once in onCreate. Tapping levelText copies the text in nameText
 * under the label "id", tapping dateText copies the text in emailText under "pwd", and tapping
 * avatarImage closes the popup.
 */
package com.privoto.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import app.common.ResourceHelper
import app.common.UiHelper
import com.privoto.R
import com.privoto.databinding.DialogAccountInfoBinding
import com.lxj.xpopup.core.BottomPopupView

class AccountInfoPopup(
    context: Context,
    private val userId: String?,
    private val password: String?
) : BottomPopupView(context) {

    private var binding: DialogAccountInfoBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_account_info
    }

    /**
     * Spans the full screen width.
     */
    override fun getPopupWidth(): Int {
        return ResourceHelper.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // A null userId or password leaves that field empty.
        binding?.nameText?.text = userId
        binding?.emailText?.text = password
        binding?.levelText?.setOnClickListener {
            context?.let {
                UiHelper.copyToClipboard(it, "id", binding?.nameText?.text.toString())
            }
        }
        binding?.dateText?.setOnClickListener {
            context?.let {
                UiHelper.copyToClipboard(it, "pwd", binding?.emailText?.text.toString())
            }
        }
        binding?.avatarImage?.setOnClickListener {
            dismiss()
        }
    }
}
