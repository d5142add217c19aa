package com.privoto

import android.Manifest
import androidx.navigation.fragment.NavHostFragment
import app.core.ui.directions.AppNavDirections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendState

/** The profile jobs, one class each: every class runs in a fresh process. */
abstract class ProfileJob {
    lateinit var app: AppDriver

    @After
    fun stop() = app.stop()

    /** Alice on home, the first-gift notice closed, then [anchorId]'s profile through the app's own action. */
    fun profile(anchorId: String, prepare: (BackendState) -> Unit = {}) {
        app = AppDriver(savedToken = "tok-alice-10001", prepare = prepare)
        app.click("Confirm")
        val host = app.activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        host.navController.navigate(AppNavDirections.toAnchorDetail(anchorId))
        app.settle()
    }

    /** The host's part: the user allowed the camera and the microphone. */
    fun grantCameraAndAudio() =
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
}

@RunWith(RobolectricTestRunner::class)
class VideoCallFromProfileTest : ProfileJob() {
    @Test
    fun `with the permissions and enough coins the video call button opens the call screen`() {
        profile("20001")
        grantCameraAndAudio()
        app.click("Video call")
        assertEquals("normalCallFragment", app.destination)
    }
}

@RunWith(RobolectricTestRunner::class)
class VideoCallTooFewCoinsTest : ProfileJob() {
    @Test
    fun `too few coins for the anchor's price offers coin packs instead of calling`() {
        profile("20001") { it.setBalance("10001", 59) }
        grantCameraAndAudio()
        app.click("Video call")
        assertEquals("mainFragment", app.destination)
        assertTrue(app.visibleTexts().toString(), "Insufficient coins: 60 needed" in app.visibleTexts())
    }
}

@RunWith(RobolectricTestRunner::class)
class MessageFromProfileTest : ProfileJob() {
    @Test
    fun `the message button opens the chat with that anchor`() {
        profile("20001")
        app.click("Send message")
        assertEquals("chatFragment", app.destination)
        assertTrue(app.visibleTexts().toString(), "Priya" in app.visibleTexts())
    }
}

@RunWith(RobolectricTestRunner::class)
class FollowedListTest : ProfileJob() {
    @Test
    fun `the followed list on home pins, removes and calls followed anchors`() {
        app = AppDriver(savedToken = "tok-alice-10001") { it.account("10001").follows.addAll(listOf("20001", "20003")) }
        grantCameraAndAudio()
        (app.windows.firstNotNullOf { app.find(it) { v -> v is com.privoto.ui.widget.BottomBar } } as android.view.ViewGroup).getChildAt(1).performClick()
        app.click("Following")
        assertTrue(app.visibleTexts().containsAll(listOf("Priya", "Maria")))
        app.click("Pin")
        assertTrue(com.privoto.data.AppDatabase.getInstance().anchorFollowedDao().findByUserId("20003")!!.pined)
        app.click("Delete")
        assertEquals(setOf("20001"), app.server.state().account("10001").follows)
        assertFalse("Maria" in app.visibleTexts())
        app.click("Video call")
        assertEquals("normalCallFragment", app.destination)
    }
}
