package com.privoto.ui.home.mine

import androidx.annotation.StringRes
import com.privoto.ui.base.BaseFragment

/**
 * Loading and message helpers for the profile screens. A fragment that declares its own
 * setLoading/showError (TextEditFragment) keeps using those, since members win over extensions.
 */

/** Shows or hides the activity's loading indicator. */
internal fun BaseFragment<*>.setLoading(isLoading: Boolean) {
    setBottomBarVisible(isLoading)
}

/** Shows an error text from the server or the picker as a short toast. */
internal fun BaseFragment<*>.showError(errorString: String?) {
    showShortToast(errorString)
}

/** Shows a string resource as a short toast. */
internal fun BaseFragment<*>.showMessage(@StringRes resId: Int) {
    showShortToast(resId)
}
