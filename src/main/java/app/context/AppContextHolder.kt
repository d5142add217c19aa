package app.context

import android.content.Context

object AppContextHolder {

    /**
     * setContext must run before getContext, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appContext : Context

    /** The same context, for callers that read it as a property. */
    val context: Context
        @JvmName("context") get() = appContext

    fun setContext(context: Context) {
        this.appContext = context
    }

    @JvmStatic
    fun getContext(): Context {
        return appContext
    }
}
