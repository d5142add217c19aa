package com.privoto

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.prefs.AppPreferences
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.live.message.db.AppDatabase
import com.live.message.db.entity.ConversationModel
import com.privoto.ui.widget.BottomBar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

/** The home and anchor jobs, one class each (each runs in a fresh process). */
private fun AppDriver.bottomBar() = windows.firstNotNullOf { find(it) { v -> v is BottomBar } } as BottomBar

private fun AppDriver.homePager() =
    windows.firstNotNullOf { find(it) { v -> v.id == R.id.viewPager } } as ViewPager2

private fun AppDriver.tapTab(index: Int) {
    bottomBar().getChildAt(index).performClick()
    settle()
}

/** Types [text] into the search field and presses the keyboard's search key. */
private fun AppDriver.search(text: String) {
    enter("Search by name or ID", text)
    val field = windows.firstNotNullOf { find(it) { v -> v is EditText && v.isShown } } as EditText
    field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    settle()
}

/** Whether any anchor card on screen shows the VIP lock. */
private fun AppDriver.lockShown() = windows.any { find(it) { v -> v.id == R.id.extra_icon && v.isShown } != null }

private fun AppDriver.resultsShown() =
    windows.any { find(it) { v -> v.id == R.id.status_layout && v is RecyclerView && v.isShown } != null }

@RunWith(RobolectricTestRunner::class)
class HomeShellTest : StartJob() {
    @Test
    fun `the bottom bar switches the four tabs and the messages tab shows the unread count`() {
        app = AppDriver(savedToken = "tok-alice-10001")
        for (index in listOf(1, 2, 3, 0)) {
            app.tapTab(index)
            assertEquals(index, app.homePager().currentItem)
            if (index == 1) {
                val icon = app.bottomBar().getChildAt(1).findViewById<ImageView>(R.id.iv)
                assertEquals(R.drawable.tab_message_active, shadowOf(icon.drawable).createdFromResId)
            }
        }
        runBlocking {
            AppDatabase.getInstance().conversationDao()
                .insertAll(listOf(ConversationModel("c2c_20001", "20001", unreadCount = 3)))
        }
        app.settle()
        val badge = app.bottomBar().getChildAt(2).findViewById<View>(R.id.badge) as android.widget.TextView
        assertTrue(badge.isShown)
        assertEquals("3", badge.text.toString())
    }
}

@RunWith(RobolectricTestRunner::class)
class FirstCoinDialogTest : StartJob() {
    @Test
    fun `a wallet with coins greets with the first-coin dialog, whose confirm starts a match call`() {
        app = AppDriver(savedToken = "tok-alice-10001")
        assertTrue("+500" in app.visibleTexts())
        assertTrue(AppPreferences.obtainInstance().getBoolean("show_first_send_coin"))
        app.click("Confirm")
        assertEquals("matchCallFragment", app.destination)
    }
}

@RunWith(RobolectricTestRunner::class)
class RegionTabsTest : StartJob() {
    @Test
    fun `a region tab lists that region's anchors and a VIP browses a VIP tab unlocked`() {
        app = AppDriver(savedToken = "tok-dave-10004")
        app.tapTab(1)
        app.click("India")
        val texts = app.visibleTexts()
        assertTrue(texts.containsAll(listOf("Priya", "Rahul")))
        assertFalse("Maria" in texts)
        app.click("Brazil")
        assertTrue(app.visibleTexts().containsAll(listOf("Isabella", "Sofia")))
        assertFalse(app.lockShown())
    }

    @Test
    fun `a VIP-locked tab sends a non-VIP user to the VIP page`() {
        app = AppDriver(savedToken = "tok-alice-10001")
        app.tapTab(1)
        app.click("Brazil")
        assertTrue(app.lockShown())
        app.click("Isabella")
        assertEquals("rechargeVipFragment", app.destination)
    }

    @Test
    fun `an empty tab list from the server leaves the app on home`() {
        lateinit var tabs: JsonElement
        // On a phone an exception no one catches on the main thread ends the app; here it is only printed.
        val main = Thread.currentThread()
        val crashes = mutableListOf<Throwable>()
        val usual = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            app = AppDriver(savedToken = "tok-alice-10001") { st ->
                st.config().let { tabs = it["tabs"]; it.add("tabs", JsonArray()) }
            }
            app.server.state().config().add("tabs", tabs) // the other tests keep the seeded tabs
            app.tapTab(1)
        } finally {
            main.uncaughtExceptionHandler = usual
        }
        assertTrue(crashes.toString(), crashes.isEmpty())
        assertEquals("homeFragment", app.destination)
    }
}

@RunWith(RobolectricTestRunner::class)
class SearchAnchorsTest : StartJob() {
    @Test
    fun `typing a name lists the matching anchors`() {
        app = AppDriver(savedToken = "tok-bob-10002")
        app.tapTab(1)
        app.click("Search")
        assertEquals("searchFragment", app.destination)
        app.search("mari")
        assertTrue(app.resultsShown())
        assertTrue(app.visibleTexts().containsAll(listOf("Maria", "Marisol")))
    }

    @Test
    fun `a search nothing matches shows the empty state`() {
        app = AppDriver(savedToken = "tok-bob-10002")
        app.tapTab(1)
        app.click("Search")
        app.search("zzz")
        assertFalse(app.resultsShown())
        assertTrue("No anchors found" in app.visibleTexts())
    }

    @Test
    fun `the next page of results shows a loading row until it arrives`() {
        app = AppDriver(savedToken = "tok-bob-10002")
        app.tapTab(1)
        app.click("Search")
        val list = app.windows.firstNotNullOf { app.find(it) { v -> v.id == R.id.status_layout } } as RecyclerView
        // The server stalls from the moment the first page of results shows, so the next page stays loading.
        val release = CountDownLatch(1)
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                list.adapter!!.unregisterAdapterDataObserver(this)
                val held = CountDownLatch(1)
                thread(isDaemon = true) { synchronized(app.server.state()) { held.countDown(); release.await() } }
                held.await()
            }
        })
        try {
            app.search("mari")
            assertTrue("Maria" in app.visibleTexts())
            assertTrue(app.find(list) { it.id == R.id.progress_bar && it.isShown } != null)
        } finally {
            release.countDown()
        }
        app.settle()
        assertTrue(app.find(list) { it.id == R.id.progress_bar && it.isShown } == null)
    }
}
