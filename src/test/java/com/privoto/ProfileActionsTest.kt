package com.privoto

import android.Manifest
import androidx.navigation.fragment.NavHostFragment
import app.core.ui.directions.AppNavDirections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendState

/** The profile jobs J14, J15 and J17, one class each: every class runs in a fresh process. */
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
    fun `J14 with the permissions and enough coins the video call button opens the call screen`() {
        profile("20001")
        grantCameraAndAudio()
        app.click("Video call")
        assertEquals("normalCallFragment", app.destination)
    }
}

@RunWith(RobolectricTestRunner::class)
class VideoCallTooFewCoinsTest : ProfileJob() {
    @Test
    fun `J14 too few coins for the anchor's price offers coin packs instead of calling`() {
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
    fun `J15 the message button opens the chat with that anchor`() {
        profile("20001")
        app.click("Send message")
        assertEquals("chatFragment", app.destination)
        assertTrue(app.visibleTexts().toString(), "Priya" in app.visibleTexts())
    }
}
