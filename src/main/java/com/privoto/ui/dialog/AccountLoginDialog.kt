/*
 * Full-height bottom-sheet login form that collects an account id and a password. onCreateView
 * inflates the binding, onStart stretches the sheet over the screen, and onViewCreated wires the
 * inputs. Each text watcher stores its trimmed value in account or password and enables submitText
 * only when both are non-empty. Submitting posts both values to parentFragmentManager under
 * "account_login" and then dismisses. The closeIcon toggles passwordVisible, which drives the
 * password input type.
 */
package com.privoto.ui.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.R
import app.common.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privoto.databinding.DialogAccountLoginBinding

/**
 * Hands the entered id and password back as the fragment result "account_login", so a dialog the
 * system recreates still reaches the login screen.
 */
class AccountLoginDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogAccountLoginBinding: DialogAccountLoginBinding

    private var passwordVisible: Boolean = false
    /**
     * password and account hold the trimmed input text, are written only by the watchers below,
     * and stay null until the first edit.
     */
    private var password: String? = null
    private var account: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogAccountLoginBinding = DialogAccountLoginBinding.inflate(inflater, container, false)
        return dialogAccountLoginBinding.root
    }

    override fun onStart() {
        super.onStart()
        // 隐藏状态栏
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // R here is com.google.android.material.R; app resources are named with the full com.privoto.R.
        val layoutParams = dialog?.findViewById<View>(R.id.design_bottom_sheet)?.layoutParams
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        val contentView = view
        // Posted so it runs after layout, once the content view sits under the sheet's
        // CoordinatorLayout child.
        contentView?.post {
            val parent = contentView.parent as View
            parent.setBackgroundColor(Color.TRANSPARENT)
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior<*>?
            if (behavior != null) {
                // A peek height of the full real screen height makes even the collapsed sheet show
                // its whole content.
                behavior.peekHeight = ViewUtils.getRealScreenHeight()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogAccountLoginBinding.passwordInput.apply {
            applyMediumTypeface(this)
        }
        // 关闭登录弹窗
        dialogAccountLoginBinding.emailIcon.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Starts disabled; only the watchers enable it, once both fields hold text.
        dialogAccountLoginBinding.submitText.isEnabled = false

        dialogAccountLoginBinding.submitText.setOnClickListener {
            // A result is sent only when both values are non-null; whitespace-only input trims to
            // empty, which already keeps the button disabled.
            account?.let { userId ->
                password?.let { pwd ->
                    parentFragmentManager.setFragmentResult("account_login", Bundle().apply {
                        putString("userId", userId)
                        putString("password", pwd)
                    })
                }
            }
            // Dismisses even when no result was set.
            dismissAllowingStateLoss()
        }
        updatePasswordInputType()
        dialogAccountLoginBinding.closeIcon.setOnClickListener {
            passwordVisible = !passwordVisible
            updatePasswordInputType()
            // Puts the cursor back at the end of the text after the input type changes.
            val selectionPosition: Int = dialogAccountLoginBinding.passwordInput.text.length  //游标移动到文末
            dialogAccountLoginBinding.passwordInput.setSelection(selectionPosition)
            dialogAccountLoginBinding.closeIcon.setImageResource(if (passwordVisible) com.privoto.R.drawable.icon_eye_open else com.privoto.R.drawable.icon_eye_close)
        }
        dialogAccountLoginBinding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                dialogAccountLoginBinding.passwordIcon.visibility =
                    if (s.isEmpty()) View.INVISIBLE else View.VISIBLE
                // Trimming with `it <= ' '` strips spaces and control characters from both ends,
                // so "  bob\n" becomes "bob".
                account = s.toString().trim { it <= ' ' }
                // Checked again on every edit of either field, because both watchers apply the
                // same rule.
                dialogAccountLoginBinding.submitText.isEnabled = !account.isNullOrEmpty() && !password.isNullOrEmpty()
            }
        })
        dialogAccountLoginBinding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                dialogAccountLoginBinding.showPasswordIcon.visibility =
                    if (s.isEmpty()) View.INVISIBLE else View.VISIBLE
                // showPasswordIcon and closeIcon are hidden together while the password field is
                // empty.
                dialogAccountLoginBinding.closeIcon.visibility = if (s.isEmpty()) View.INVISIBLE else View.VISIBLE
                password = s.toString().trim { it <= ' ' }
                dialogAccountLoginBinding.submitText.isEnabled = !account.isNullOrEmpty() && !password.isNullOrEmpty()
            }
        })
        // Clearing the account field fires its watcher, which resets account to empty and disables
        // submit.
        dialogAccountLoginBinding.passwordIcon.setOnClickListener {
            dialogAccountLoginBinding.emailInput.setText("")
        }
        dialogAccountLoginBinding.showPasswordIcon.setOnClickListener {
            // Clearing the password field fires its watcher, which empties password and disables
            // submit.
            dialogAccountLoginBinding.passwordInput.setText("")
        }
    }

    private fun updatePasswordInputType() {
        // The VISIBLE_PASSWORD variation shows the characters and the PASSWORD variation masks
        // them.
        dialogAccountLoginBinding.passwordInput.inputType = if (passwordVisible) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Re-applied because assigning a password input type switches the EditText to a monospace
        // typeface.
        dialogAccountLoginBinding.passwordInput.apply {
            applyMediumTypeface(this)
        }
    }

    private fun applyMediumTypeface(editText: TextView) {
        editText.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    /**
     * Any IllegalStateException thrown by the superclass is swallowed, so the close and submit
     * handlers do not crash on dismissal.
     */
    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }
}
