/*
 * Declares a Dialog subclass, built with a null context through a protected constructor, that
 * exposes tags, a DialogLayout, a window context, a typeface, an auto-dismiss query and a
 * button-click trigger; each of these throws NullPointerException when used.
 */
package app.dialog.core

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.main.DialogLayout

class BaseDialog protected constructor() : Dialog(null) {

    val tags: Map<String, Any>
        get() = throw NullPointerException()

    val dialogLayout: DialogLayout
        get() = throw NullPointerException()

    val windowContext: Context
        get() = throw NullPointerException()

    val typeface: Typeface
        get() = throw NullPointerException()

    fun isAutoDismissEnabled(): Boolean {
        throw NullPointerException()
    }

    fun performButtonClick(button: WhichButton) {
        throw NullPointerException()
    }

}
