/*
 * Reports whether a button layout, possibly null, shows any button or has a checked checkbox
 * prompt; null yields false.
 */
package app.dialog.core.layout

import androidx.annotation.RestrictTo
import app.dialog.core.theme.PromptChecks
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal fun DialogActionButtonLayout?.hasButtonsOrPrompt(): Boolean {
    val t = this ?: return false
    return t.visibleButtons.size != 0 || PromptChecks.isChecked(t.checkBoxPrompt)
}
