package app.chat.core.ui

import android.app.Activity
import android.content.Context
import app.context.AppContextHolder
import com.ljoy.chatbot.ChatMainActivity
import com.ljoy.chatbot.op.ChatMainFragment

/**
 * The support chat's current host screens. Screens set themselves when shown and clear themselves
 * when gone; getContext falls back to the application when no activity is held.
 */
object ChatActivityHolder {
    @JvmStatic
    var activity: Activity? = null

    @JvmStatic
    var mainActivity: ChatMainActivity? = null

    @JvmStatic
    var mainFragment: ChatMainFragment? = null

    @JvmStatic
    fun getContext(): Context? {
        // The application context is only there once App has set it.
        return activity ?: mainActivity ?: runCatching { AppContextHolder.getContext() }.getOrNull()
    }
}
