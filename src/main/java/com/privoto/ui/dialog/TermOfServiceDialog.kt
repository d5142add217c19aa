/*
 * Shows a modal terms-of-service dialog that the user can leave only by agreeing or by closing the
 * host activity. onCreateDialog makes the window non-cancelable and sizes it, and onCreateView
 * inflates the binding and wires the two click targets. onViewCreated then reads that binding to
 * build a footer text whose keyword is a tappable link. Agreeing stores a flag in AppPreferences
 * and dismisses. Every dismissal is forwarded to the optional listener set through
 * setCustomDismissListener.
 */
package com.privoto.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.privoto.R
import com.privoto.databinding.DialogTermsOfServiceBinding

import app.common.ResourceHelper
import app.common.ViewUtils
import app.prefs.AppPreferences

class TermOfServiceDialog : DialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, which runs after it. Any access before
     * inflation throws because the property is lateinit.
     */
    private lateinit var dialogTermsOfServiceBinding: DialogTermsOfServiceBinding
    /**
     * Stays null unless setCustomDismissListener is called. A later call replaces the earlier
     * listener, and passing null clears it.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window can be null here, so the default background is swapped for a transparent one
        // only when a window exists.
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Together with the key listener below, these leave only the dialog's own click targets
        // able to close it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialog.setOnKeyListener { _, keyCode, event -> onBackKey(keyCode, event) }

        // The dialog is shown before its window attributes are changed, so the width and height
        // below are written to a window that is already displayed.
        dialog.show()

        // Any exception while sizing, including a null window hitting the !!, is swallowed and the
        // dialog keeps its default size.
        try {
            val window = dialog.window!!
            // Full-width dialog with 30dp horizontal margins
            window.decorView.setPadding(ResourceHelper.dpToPx(30f), 0, ResourceHelper.dpToPx(30f), 0)
            val layoutParams = window.attributes

            // MATCH_PARENT width combined with the 30dp decor padding on each side gives screen
            // width minus 60dp. For example, at 3x density that is 1080 − 90 − 90 = 900px of
            // content.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
        } catch (e: Exception) {

        }

        return dialog
    }

    // Swallows the back key so the dialog can only be closed through its buttons
    private fun onBackKey(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key so it never reaches the dialog. All other keys
        // return false and are handled normally.
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                true
            }
            else -> false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogTermsOfServiceBinding = DialogTermsOfServiceBinding.inflate(inflater, container, false)

        // Tapping termsTitle runs the agree path, and tapping termsBody runs the path that
        // finishes the activity.
        dialogTermsOfServiceBinding.termsTitle.setOnClickListener(this::onAgreeClicked)
        dialogTermsOfServiceBinding.termsBody.setOnClickListener(this::onDisagreeClicked)
        return dialogTermsOfServiceBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // super runs first, so the listener hears about a dismissal the fragment has already
        // processed, whether it came from acceptTerms or elsewhere.
        super.onDismiss(dialog)
        if (dismissListener != null) {
            dismissListener!!.onDismiss(dialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app name is formatted into the hint, and the keyword is then searched for
        // case-sensitively. If the keyword is not found, start is −1 and the footer shows plain
        // text with no link.
        val terms = ResourceHelper.getFormattedString(R.string.terms_hint, ResourceHelper.getString(R.string.app_name))
        val keyword = ResourceHelper.getString(R.string.string_terms_of_service)
        val start = terms.indexOf(keyword, startIndex = 0, ignoreCase = false)
        val sp = SpannableString(terms)
        if(start >= 0){
            try {
                // setSpan throws if the end index passes the text length. For example, a
                // 40-character text with the keyword at 20 and 16 characters long spans 20..36.
                if (start + keyword.length <= terms.length) {
                    sp.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            ViewUtils.openUrl(widget.context, "https://terms.example/terms-of-service")
                        }

                        // Keeps the default link drawing, then recolors it with theme1 and forces
                        // an underline.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ResourceHelper.getColor(R.color.theme1)
                            ds.isUnderlineText = true
                        }
                    }, start, start + keyword.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    // A ClickableSpan receives taps only when the TextView uses
                    // LinkMovementMethod, so this is set just when the span was added.
                    dialogTermsOfServiceBinding.termsFooter.movementMethod = LinkMovementMethod.getInstance()
                }
            }catch (e:Exception){
            }
        }

        // Set in every case, so the footer shows the formatted text whether or not the link span
        // could be applied.
        dialogTermsOfServiceBinding.termsFooter.text = sp

    }


    fun setCustomDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }

    private fun onAgreeClicked(v: View?) {
        acceptTerms()
    }

    private fun onDisagreeClicked(v: View?) {
        finishActivity()
    }

    private fun finishActivity() {
        // activity is null once the fragment is detached, and then nothing happens.
        activity?.finish()
    }

    private fun acceptTerms() {
        // Stores true under "agreed_to_terms_of_service" before dismiss(), which then triggers
        // onDismiss and the custom listener.
        AppPreferences.obtainInstance().put("agreed_to_terms_of_service", true)
        dismiss()
    }
}
