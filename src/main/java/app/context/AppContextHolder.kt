package app.context

import android.content.Context

object AppContextHolder {

    /**
     * setContext must run before getContext, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context : Context

    fun setContext(context: Context) {
        this.context = context
    }

    @JvmStatic
    fun getContext(): Context {
        return context
    }
}
