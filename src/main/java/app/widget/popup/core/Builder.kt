package app.widget.popup.core

import app.widget.popup.PopupHelper

/** The popup builder as the call screens name it. */
typealias Builder = PopupHelper.Builder
