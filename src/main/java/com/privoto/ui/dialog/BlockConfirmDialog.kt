/*
 * Shows a centered confirmation popup for blocking a user, filling in an avatar and a formatted
 * message from the constructor's uid and avatar. Tapping the title view passes the uid to the
 * caller's callback and closes the popup. Tapping the close icon only closes it.
 */
package com.privoto.ui.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.common.ResourceHelper
import com.privoto.R
import com.privoto.databinding.DialogBlockUserBinding
import com.lxj.xpopup.core.CenterPopupView

/*
* 拉黑提示框
* */
class BlockConfirmDialog(
    context: Context,
    var uid: String,
    var avatar: String,
    private val blockClickListener: (uid: String) -> Unit
) : CenterPopupView(context) {

    private var binding: DialogBlockUserBinding? = null

    /**
     * Caps the popup width at the screen width minus one dimen_16 value.
     */
    override fun getMaxWidth(): Int {
        return ResourceHelper.instance.run {
            getScreenWidth() - getDimensionPixelSize(R.dimen.dimen_16)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_block_user
    }

    override fun onCreate() {
        super.onCreate()
        binding =
            DataBindingUtil.bind(popupImplView)

        binding?.closeIcon?.setOnClickListener {
            onCancelClicked(it)
        }

        binding?.titleText?.setOnClickListener {
            onBlockClicked(it)
        }

        // An empty avatar string hides the image view instead of loading it. An empty uid leaves
        // the layout's own confirmation text in place.
        if (avatar.isNotEmpty()) {
            binding?.avatarImage?.setImageURI(avatar)
        } else {
            binding?.avatarImage?.visibility = View.GONE
        }

        if (uid.isNotEmpty()) {
            binding?.confirmText?.text =
                ResourceHelper.getFormattedString(R.string.SetToBlocklist, uid)
        }

    }


    private fun onBlockClicked(view: View) {
        blockClickListener(uid)
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }
}
