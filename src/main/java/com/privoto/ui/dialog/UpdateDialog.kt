/*
 * Shows a centered update prompt with two click targets. In the forced mode, the secondary target
 * reads "exit" and calls the exit callback, leaving the dialog open. Otherwise it reads "later"
 * and only dismisses. The update target always runs its callback and then dismisses.
 */
package com.privoto.ui.dialog

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.privoto.R
import com.privoto.databinding.DialogUpgradeBinding
import com.lxj.xpopup.core.CenterPopupView

import app.common.ResourceHelper

class UpdateDialog(context: Context, name: String, desc: String, forceUpdate: Boolean,
                   clickUpdateListener: () -> Unit,
                   clickExitListener: () -> Unit) : CenterPopupView(context) {
    
    private val updateName : String
    private val updateDesc : String
    private val forceUpdate : Boolean
    private val clickUpdateListener: () -> Unit
    private val clickExitListener: () -> Unit
    /**
     * Null until onCreate binds the popup's inflated view, hence the safe calls.
     */
    private var binding: DialogUpgradeBinding? = null

    init {
        this.updateName = name
        this.updateDesc = desc
        this.forceUpdate = forceUpdate
        this.clickUpdateListener = clickUpdateListener
        this.clickExitListener = clickExitListener
    }
    
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_upgrade
    }

    override fun getMaxWidth(): Int {
        // The dp_30 dimension is subtracted from the screen width. For example, 1080px minus 90px
        // at 3x density caps the dialog at 990px.
        return ResourceHelper.getScreenWidth() - ResourceHelper.getDimensionPixelSize(R.dimen.dp_30)
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // laterText receives the description, and upgradeText receives the version name formatted
        // into upgrade_hint.
        binding?.laterText?.text = updateDesc
        binding?.upgradeText?.text = ResourceHelper.getFormattedString(R.string.upgrade_hint, updateName)
        // The same titleText view serves as exit or later, depending only on the forceUpdate value
        // fixed at construction.
        if(forceUpdate) {
            binding?.titleText?.setText(R.string.string_exit_app)
        } else {
            binding?.titleText?.setText(R.string.string_later)
        }
        binding?.titleText?.setOnClickListener(this::onExitClicked)
        binding?.messageText?.setOnClickListener(this::onUpdateClicked)
    }

    private fun onExitClicked(view: View?) {
        // In forced mode the dialog is not dismissed here, so it stays up unless the exit callback
        // closes it.
        if (forceUpdate) {
            clickExitListener.invoke()
        } else {
            dismiss()
        }
    }

    private fun onUpdateClicked(view: View?) {
        // The callback runs before dismiss, in both modes.
        clickUpdateListener.invoke()
        dismiss()
    }
}
