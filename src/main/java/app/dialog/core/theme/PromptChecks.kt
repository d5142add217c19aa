package app.dialog.core.theme

import android.widget.CheckBox

/**
 * State of the checkbox prompt shown beside a dialog's action buttons.
 */
object PromptChecks {

    fun isChecked(prompt: CheckBox): Boolean = prompt.isChecked
}
