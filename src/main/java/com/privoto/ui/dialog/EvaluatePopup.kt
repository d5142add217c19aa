/*
 * Shows a centered popup with an avatar loaded from imageUrl and reports the user's choice through
 * a tri-state callback. Tapping the icon sends true, the left star sends false, and the title
 * sends null. The two choice taps leave the popup on screen for 400 ms before closing it, while
 * the title tap closes it at once.
 */
package com.privoto.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import app.common.ResourceHelper
import com.privoto.R
import com.privoto.databinding.EvaluateDialogLayoutBinding
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class EvaluatePopup(
    context: Context,
    val imageUrl: String?,
    private val resultCallback: ((Boolean?) -> Unit)?
) : CenterPopupView(context) {

    private var binding: EvaluateDialogLayoutBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.evaluate_dialog_layout
    }

    override fun getMaxWidth(): Int {
        return ResourceHelper.instance.screenWidth - ResourceHelper.instance.getDimensionPixelSize(R.dimen.x160)
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // A null imageUrl is passed straight to the view, so what it shows then depends on that
        // view.
        binding?.avatarView?.setImageURI(imageUrl)
        binding?.iconImage?.setOnClickListener {
            resultCallback?.invoke(true)
            // The callback runs first. The dismissal is posted on the root view, so it runs after
            // the 400 ms delay on the UI thread.
            binding?.root?.postDelayed({ dismiss() }, 400L)
        }
        binding?.starLeftImage?.setOnClickListener {
            resultCallback?.invoke(false)
            binding?.root?.postDelayed({ dismiss() }, 400L)
        }
        binding?.titleText?.setOnClickListener {
            resultCallback?.invoke(null)
            dismiss()
        }
    }
}
