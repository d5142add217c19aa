/*
 * Shows a centered confirmation popup for deleting the account, bound to its layout through data
 * binding. The second button runs the caller's callback and closes the popup, and the first only
 * closes it.
 */
package com.privoto.ui.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.privoto.R
import com.privoto.databinding.DialogDeleteAccountBinding
import com.lxj.xpopup.core.CenterPopupView
import app.common.ResourceHelper

/*
* 删除账号提示框
* */
class DeleteAccountDialog(
    context: Context,
    private val onClickButtonListener: () -> Unit
) : CenterPopupView(context) {

    private var binding: DialogDeleteAccountBinding? = null

    override fun getMaxWidth(): Int {
        return ResourceHelper.instance.run {
            getScreenWidth() - getDimensionPixelSize(R.dimen.dimen_16)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delete_account
    }

    override fun onCreate() {
        super.onCreate()
        // A null binding leaves both buttons without listeners, since every access uses ?.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.firstText?.setOnClickListener {
            onCancelClicked(it)
        }

        binding?.secondText?.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    /**
     * The callback runs before dismiss, and nothing else happens on confirm.
     */
    private fun onConfirmClicked(view: View) {
        onClickButtonListener()
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

}
