package app.widget.popup.builder

import app.widget.popup.PopupHelper

/** The popup builder as the mine and permission screens name it. */
typealias PopupBuilder = PopupHelper.Builder
