package com.privoto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.prefs.AppPreferences
import com.privoto.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer
import stubs.backend.BackendState
import java.io.File

/**
 * Does the host's part, as a phone would: starts the backend stand-in, points the app at it, builds App and
 * MainActivity and runs the main looper until the screen settles. Tests and the start command share it.
 */
class AppDriver(savedToken: String? = null, prepare: (BackendState) -> Unit = {}) {
    val server: BackendServer get() = backend
    val controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    init {
        prepare(server.state())
        // A fresh install: the app's preferences start empty in each new test process.
        AppPreferences::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        System.setProperty("privoto.baseUrl", server.baseUrl())
        // The phone is online: its active network offers internet access.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        if (savedToken != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("lava-preferences", Context.MODE_PRIVATE)
                .edit().putString("user_token", savedToken).commit()
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        settle()
    }

    /** Runs the main looper while background work (network, database) posts back to it. */
    fun settle(millis: Long = 3000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The name of the navigation destination on screen, e.g. "loginFragment". */
    val destination: String?
        get() {
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? NavHostFragment
            val id = host?.navController?.currentDestination?.id ?: return null
            return activity.resources.getResourceEntryName(id)
        }

    /** The root views of the app's windows, activity first, then dialogs, as the window manager holds them. */
    val windows: List<View>
        get() {
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
            return views.filterIsInstance<View>().filter { it.isAttachedToWindow }
        }

    /** The texts of the visible views of every window, in tree order. */
    fun visibleTexts(): List<String> = windows.flatMap { texts(it) }

    private fun texts(root: View): List<String> {
        if (root.visibility != View.VISIBLE) return emptyList()
        val own = (root as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val children = (root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
        return listOfNotNull(own) + children.orEmpty()
    }

    /** Taps the visible view showing [text] (or the view with that content description), then lets the app settle. */
    fun click(text: String) {
        val view = windows.reversed().firstNotNullOfOrNull { find(it) { v -> v.isShown && ((v as? TextView)?.text?.toString() == text || v.contentDescription == text) } }
            ?: throw AssertionError("no visible \"$text\" in ${visibleTexts()}")
        var target = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        settle()
    }

    /** Types [text] into the visible field whose hint is [hint]. */
    fun enter(hint: String, text: String) {
        val field = windows.reversed().firstNotNullOfOrNull { find(it) { v -> v.isShown && (v as? TextView)?.hint?.toString() == hint } }
            ?: throw AssertionError("no field \"$hint\"")
        (field as TextView).text = text
        settle(200)
    }

    fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        val group = root as? ViewGroup ?: return null
        return (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) }
    }

    /** Draws every window where it stands on the screen into one PNG, by window type: the activity under its dialogs. */
    fun savePng(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows.sortedBy { (it.layoutParams as? WindowManager.LayoutParams)?.type ?: 0 }) {
            val params = window.layoutParams as? WindowManager.LayoutParams
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun stop() {
        controller.pause().stop().destroy()
    }

    companion object {
        /** One backend for the test process, as the app's clients keep the address they were built with. */
        private val backend: BackendServer by lazy { BackendServer.start(0) }
    }
}

/** The stand-in's config (package-private there), as /pull/config and /pull/tabs serve it. */
fun BackendState.config() =
    BackendState::class.java.getDeclaredField("config").apply { isAccessible = true }.get(this) as com.google.gson.JsonObject
