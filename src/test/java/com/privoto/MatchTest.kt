package com.privoto

import android.Manifest
import android.content.Context
import android.os.Looper
import io.agora.rtm.RtmPeers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendState
import java.time.Duration

/** The match jobs, one class each (each runs in a fresh process). */
abstract class MatchJob {
    lateinit var app: AppDriver

    @After
    fun stop() = app.stop()

    /** Alice on the match tab (a returning user: the first-coin notice was seen), camera and microphone allowed. */
    fun home(prepare: (BackendState) -> Unit = {}) {
        app = AppDriver(savedToken = "tok-alice-10001") {
            RuntimeEnvironment.getApplication().getSharedPreferences("lava-preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("show_first_send_coin", true).commit()
            prepare(it)
        }
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /** Lets [seconds] of the app's clock pass (match retries, timeouts), with its network calls. */
    fun pass(seconds: Int) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(30)
    }
}

@RunWith(RobolectricTestRunner::class)
class MatchTabTest : MatchJob() {
    @Test
    fun `the match tab shows the balance, and the reward countdown once a reward is known`() {
        home()
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().take(3) == listOf("500", "Start match", "Change to female"))
        // The reward is fetched as a completed purchase or the recharge screen fetches it.
        app.activity.sharedViewModel.getReward()
        app.settle()
        assertTrue(app.visibleTexts().toString(), "240:00" in app.visibleTexts())
    }
}

@RunWith(RobolectricTestRunner::class)
class RandomMatchTest : MatchJob() {
    @Test
    fun `a random match pairs with an online anchor who accepts, the call screen opens and its timer counts`() {
        RtmPeers.mark("20001", true)
        home()
        app.click("Start match")
        pass(3)
        assertEquals("videoChatFragment", app.destination)
        assertTrue(app.visibleTexts().toString(), "Priya" in app.visibleTexts())
        assertEquals(500L - 20, app.server.state().balance("10001"))
        pass(3)
        val time = app.screen<com.privoto.databinding.FragmentCallConversationBinding>().timeText.text
        assertTrue(time.toString(), time.matches(Regex("00:0[1-9]")))
    }
}

@RunWith(RobolectricTestRunner::class)
class MatchTooFewCoinsTest : MatchJob() {
    @Test
    fun `too few coins for a match offers coin packs instead of matching`() {
        home { it.setBalance("10001", 5) }
        app.click("Start match")
        pass(2)
        assertTrue(app.visibleTexts().toString(), "Insufficient coins: 10 needed to match" in app.visibleTexts())
        assertFalse(app.server.state().matching("10001"))
    }
}

@RunWith(RobolectricTestRunner::class)
class NoAnchorAvailableTest : MatchJob() {
    @Test
    fun `with no anchor online the screen keeps matching and nobody is called`() {
        home { st -> listOf("20001", "20003", "20004").forEach { st.setState(it, 0) } }
        app.click("Start match")
        pass(4)
        assertEquals("matchCallFragment", app.destination)
        assertFalse(app.server.state().matching("10001"))
        assertEquals(500L, app.server.state().balance("10001"))
    }
}

@RunWith(RobolectricTestRunner::class)
class LeaveMatchTest : MatchJob() {
    @Test
    fun `leaving while the matched anchor rings quits the match and goes home`() {
        home()
        app.click("Start match")
        pass(2)
        assertTrue(app.server.state().matching("10001"))
        app.click("Navigate up")
        app.click("Exit")
        assertEquals("homeFragment", app.destination)
        assertFalse(app.server.state().matching("10001"))
        assertEquals(500L, app.server.state().balance("10001"))
    }
}

@RunWith(RobolectricTestRunner::class)
class RateAfterMatchTest : MatchJob() {
    @Test
    fun `after a match call the app asks for a rating once, after the next one the partner is rated, Exit goes home`() {
        listOf("20001", "20003").forEach { RtmPeers.mark(it, true) }
        home()
        app.click("Start match")
        pass(3)
        RtmPeers.hangUp("20001")
        pass(1)
        assertEquals("matchCallFragment", app.destination)
        assertTrue(app.visibleTexts().toString(), "Enjoying the app? Tap a star to rate us." in app.visibleTexts())
        app.click("Cancel")
        pass(3)
        assertEquals("videoChatFragment", app.destination)
        RtmPeers.hangUp("20003")
        pass(1)
        app.click("Like")
        assertEquals(listOf(BackendState.Score("10001", "20003", 1)), app.server.state().scores)
        app.click("Navigate up")
        app.click("Exit")
        assertEquals("homeFragment", app.destination)
    }
}

@RunWith(RobolectricTestRunner::class)
class MatchHistoryTest : MatchJob() {
    @Test
    fun `the messages tab lists the anchors matched before`() {
        home { it.recordMatch("10001", "20003") }
        val bar = app.windows.firstNotNullOf { app.find(it) { v -> v is com.privoto.ui.widget.BottomBar } } as android.view.ViewGroup
        bar.getChildAt(2).performClick()
        app.settle()
        val history = app.windows.firstNotNullOfOrNull { app.find(it) { v -> v.id == R.id.history_list && v.isShown } }
        val names = (history as? android.view.ViewGroup)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.name_view).text.toString() }
        }
        assertEquals(listOf("Maria"), names)
    }
}

@RunWith(RobolectricTestRunner::class)
class SexFilterTest : MatchJob() {
    @Test
    fun `the filter sheet shows the match prices, and a male filter matches a male anchor`() {
        home()
        app.click("Change to female")
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(listOf("Female", "20", "Male", "10")))
        app.click("Male")
        assertTrue(app.visibleTexts().toString(), "Change to all" in app.visibleTexts())
        app.click("500")
        pass(2)
        assertEquals("matchCallFragment", app.destination)
        assertTrue(app.server.state().matching("10001"))
    }
}
