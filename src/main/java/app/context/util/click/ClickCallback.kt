package app.context.util.click

import android.view.View

/**
 * The click listener that binding classes create per clickable view: it hands the view's source id
 * back to the binding, which switches on it to call the matching click-proxy method.
 */
class ClickCallback private constructor(
    private val handler: ClickHandler?,
    private val listener: Listener?,
    private val sourceId: Int
) : View.OnClickListener {

    constructor(handler: ClickHandler, sourceId: Int) : this(handler, null, sourceId)

    constructor(listener: Listener, sourceId: Int) : this(null, listener, sourceId)

    override fun onClick(view: View) {
        handler?.onClick(sourceId, view)
        listener?._internalCallbackOnClick(sourceId, view)
    }

    interface ClickHandler {
        fun onClick(sourceId: Int, view: View)
    }

    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, view: View)
    }
}
