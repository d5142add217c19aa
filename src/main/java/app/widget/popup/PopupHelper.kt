package app.widget.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Entry to the app's popup builder: XPopup's Builder plus the option names the screens use
 * (bindLifecycle, autoOpenSoftInput, setShadowBg, setDismissOnTouchOutside).
 */
object PopupHelper {

    open class Builder(context: Context) : XPopup.Builder(context) {
        private var autoOpenSoftInput = false

        /** Dismisses and destroys the popup when [lifecycle] is destroyed. */
        fun bindLifecycle(lifecycle: Lifecycle): Builder {
            customHostLifecycle(lifecycle)
            return this
        }

        /** When set, the popup's first EditText takes focus and the soft keyboard opens on show. */
        fun autoOpenSoftInput(open: Boolean): Builder {
            autoOpenSoftInput = open
            return this
        }

        fun setShadowBg(hasShadowBg: Boolean): Builder {
            hasShadowBg(hasShadowBg)
            return this
        }

        fun setDismissOnTouchOutside(dismiss: Boolean): Builder {
            dismissOnTouchOutside(dismiss)
            return this
        }

        override fun asCustom(popupView: BasePopupView): BasePopupView {
            val popup = super.asCustom(popupView)
            if (autoOpenSoftInput) {
                popup.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        popup.post { openSoftInput(popup) }
                    }
                })
            }
            return popup
        }

        private fun openSoftInput(popup: BasePopupView) {
            val editText = findEditText(popup) ?: return
            editText.requestFocus()
            val imm = popup.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }

        private fun findEditText(view: View): EditText? {
            if (view is EditText) return view
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    findEditText(view.getChildAt(i))?.let { return it }
                }
            }
            return null
        }
    }
}
