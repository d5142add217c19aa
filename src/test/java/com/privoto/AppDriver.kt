package com.privoto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.privoto.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer
import java.io.File

/**
 * Does the host's part, as a phone would: starts the backend stand-in, points the app at it, builds App and
 * MainActivity and runs the main looper until the screen settles. Tests and the start command share it.
 */
class AppDriver(savedToken: String? = null) {
    val server: BackendServer = BackendServer.start(0)
    val controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    init {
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

    /** The texts of the visible views, in tree order. */
    fun visibleTexts(root: View = activity.window.decorView): List<String> {
        if (root.visibility != View.VISIBLE) return emptyList()
        val own = (root as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val children = (root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleTexts(group.getChildAt(it)) } }
        return listOfNotNull(own) + children.orEmpty()
    }

    fun savePng(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun stop() {
        controller.pause().stop().destroy()
        server.stop()
    }
}
