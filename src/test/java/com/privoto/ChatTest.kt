package com.privoto

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import app.support.chat.aihelp.AiHelpSdk
import com.privoto.ui.MainActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.live.message.adapter.MessageListAdapter
import app.core.ui.directions.AppNavDirections
import com.privoto.ui.widget.BottomBar
import com.tencent.imsdk.v2.ImServer
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendState
import java.io.File
import java.time.Duration

/** The chat jobs: Alice (10001) and the anchor Priya (20001), whom the IM stand-in answers with an echo. */
abstract class ChatJob : StartJob() {
    fun start(prepare: (BackendState) -> Unit = {}) {
        ImServer.setProfile("20001", "Priya", "https://cdn.example/a/20001.jpg")
        app = AppDriver(savedToken = "tok-alice-10001", prepare = prepare)
    }

    /** Priya's chat through her profile's message button. */
    fun chat(freeMessages: Int = 3) {
        start { it.account("10001").freeMsgs = freeMessages }
        val host = app.activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        host.navController.navigate(AppNavDirections.toAnchorDetail("20001"))
        app.settle()
        app.click("Send message")
    }

    fun send(text: String) {
        app.enter("Chat message", text)
        app.click("Send")
    }

    fun messagesTab() {
        val bar = app.windows.firstNotNullOf { app.find(it) { v -> v is BottomBar } } as BottomBar
        bar.getChildAt(2).performClick()
        app.settle()
    }

    fun freeMessages() = app.server.state().account("10001").freeMsgs
}

@RunWith(RobolectricTestRunner::class)
class ChatWithAnchorTest : ChatJob() {
    @Test
    fun `a text reaches the anchor, her answer shows, and one free message is spent`() {
        chat()
        send("hello there")
        assertEquals(app.visibleTexts().toString(), 2, app.visibleTexts().count { it == "hello there" })
        assertEquals(2, freeMessages())
        assertTrue("Free messages left: 2" in app.visibleTexts())
    }

    @Test
    fun `a text with contact details is refused`() {
        chat()
        send("call me on 98765 43210")
        assertEquals("Contact details are not allowed in messages", ShadowToast.getTextOfLatestToast())
        assertFalse("call me on 98765 43210" in app.visibleTexts())
        assertEquals(3, freeMessages())
    }

    @Test
    fun `with no free messages left the VIP page opens instead of sending`() {
        chat(freeMessages = 0)
        send("hello")
        assertEquals("No free messages left: become VIP to chat", ShadowToast.getTextOfLatestToast())
        assertEquals("rechargeVipFragment", app.destination)
    }

    @Test
    fun `another anchor typing leaves this chat's typing label off`() {
        chat()
        val typing = """{"businessID":"typing","data":"{}"}"""
        val label = app.windows.firstNotNullOf { app.find(it) { v -> v.id == R.id.tv_typing } }
        ImServer.receiveCustom("20002", "10001", typing)
        app.settle()
        assertFalse(label.isShown)
        ImServer.receiveCustom("20001", "10001", typing)
        app.settle()
        assertTrue(label.isShown)
    }
}

@RunWith(RobolectricTestRunner::class)
class ConversationListTest : ChatJob() {
    @Test
    fun `the list syncs the conversations, pins and deletes one`() {
        start { ImServer.receiveText("20001", "10001", "are you there?") }
        messagesTab()
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(listOf("Priya", "are you there?", "Customer support")))
        val list = app.windows.firstNotNullOf { app.find(it) { v -> v.id == R.id.conversation_list } } as ViewGroup
        list.getChildAt(2).performLongClick(); app.settle()
        app.click("Pin to top")
        list.getChildAt(2).performLongClick(); app.settle()
        assertTrue("Unpin from top" in app.visibleTexts())
        app.click("Delete")
        assertFalse("are you there?" in app.visibleTexts())
    }

    @Test
    fun `tapping a conversation opens its chat`() {
        start { ImServer.receiveText("20001", "10001", "are you there?") }
        messagesTab()
        app.click("are you there?")
        assertEquals("chatFragment", app.destination)
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(listOf("Priya", "are you there?")))
    }
}

@RunWith(RobolectricTestRunner::class)
class MessageNotificationTest : ChatJob() {
    @Test
    fun `a message from an anchor raises a notification whose tap opens her chat`() {
        start()
        ImServer.receiveText("20001", "10001", "are you there?")
        app.settle()
        val notices = shadowOf(app.activity.getSystemService(NotificationManager::class.java)).allNotifications
        val notice = notices.single()
        assertEquals("Priya", notice.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(notice.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, app.activity.packageManager.resolveActivity(tap, 0)?.activityInfo?.name)
        app.controller.newIntent(tap)
        app.settle()
        assertEquals("chatFragment", app.destination)
        assertTrue("are you there?" in app.visibleTexts())
    }
}

@RunWith(RobolectricTestRunner::class)
class CustomerSupportTest : ChatJob() {
    @Test
    fun `the support row signs the user in to customer support and shows its unread count`() {
        start()
        messagesTab()
        app.click("Customer support")
        assertEquals("10001", AiHelpSdk.getLoggedInUser())
        AiHelpSdk.postMessage("""{"data":{"cs_message_count":2}}""")
        app.settle()
        assertTrue(app.visibleTexts().toString(), "2" in app.visibleTexts())
    }
}

@RunWith(RobolectricTestRunner::class)
class MessageActionsTest : ChatJob() {
    /** Long-presses the first message showing [text]. */
    private fun hold(text: String) {
        var row = app.windows.firstNotNullOf { app.find(it) { v -> v.isShown && (v as? TextView)?.text == text } }
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        app.settle()
    }

    @Test
    fun `a message's bubble copies it and forwards it to a conversation`() {
        chat()
        send("see you soon")
        hold("see you soon")
        app.click("Copy")
        val clipboard = app.activity.getSystemService(ClipboardManager::class.java)
        assertEquals("see you soon", clipboard.primaryClip?.getItemAt(0)?.text.toString())
        hold("see you soon")
        app.click("Forward")
        app.windows.firstNotNullOf { app.find(it) { v -> v is CheckBox && v.text == "Priya" } }.performClick()
        app.click("Forward send")
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().count { it == "see you soon" } > 2)
    }

    @Test
    fun `holding a second message moves the highlight to it`() {
        chat()
        send("first one")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the send button is off for 500 ms after a tap
        send("second one")
        hold("first one")
        hold("second one")
        val list = app.windows.firstNotNullOf { app.find(it) { v -> v is RecyclerView && v.adapter is MessageListAdapter } } as ViewGroup
        val tint = app.activity.getColor(R.color.color33FE3A88)
        val held = (0 until list.childCount).map { list.getChildAt(it) }.filter { (it.findViewById<View>(R.id.clRoot)?.background as? ColorDrawable)?.color == tint }
        assertEquals(1, held.size)
        assertTrue(app.find(held[0]) { v -> (v as? TextView)?.text == "second one" } != null)
    }
}

@RunWith(RobolectricTestRunner::class)
class ChatMessageKindsTest : ChatJob() {
    private fun messages() = (app.windows.firstNotNullOf { app.find(it) { v -> v is RecyclerView && v.adapter is MessageListAdapter } } as RecyclerView).adapter!!.itemCount

    /** Opens the plus panel (the send button with an empty field) and taps [kind]. */
    private fun plus(kind: String) {
        app.click("Send")
        app.click(kind)
    }

    @Test
    fun `a photo picked from the album is sent`() {
        chat()
        val before = messages()
        plus("Photo")
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val photo = File(app.activity.cacheDir, "album.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        app.settle()
        assertEquals(before + 1, messages())
        assertEquals(2, freeMessages())
    }

    @Test
    fun `a held voice message is sent`() {
        chat()
        val before = messages()
        app.click("Msg voice")
        val button = app.windows.firstNotNullOf { app.find(it) { v -> v.isShown && (v as? TextView)?.text == "Record Prompt" } }
        val down = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        app.settle(1500)
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0))
        app.settle()
        assertEquals(before + 1, messages())
        assertEquals(2, freeMessages())
    }

    @Test
    fun `an unplayed voice message from the anchor shows its unread marker`() {
        // Priya records it on her side while Alice is away.
        V2TIMManager.getInstance().login("20001", "", null)
        shadowOf(Looper.getMainLooper()).idle()
        V2TIMManager.getMessageManager().let { it.sendMessage(it.createSoundMessage("/voice/priya.m4a", 4), "10001", null, 0, false, null, null) }
        V2TIMManager.getInstance().logout(null)
        chat()
        assertTrue(app.windows.any { app.find(it) { v -> v.id == R.id.audioUnread && v.isShown } != null })
    }

    @Test
    fun `the gift button opens the gift panel`() {
        chat()
        plus("Gift")
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(listOf("10", "50", "199", "Recharge")))
    }

    @Test
    fun `an animated emoji from the emoji panel is sent`() {
        chat()
        val before = messages()
        plus("Emoji")
        val emoji = app.windows.firstNotNullOf { app.find(it) { v -> v.isShown && v is com.airbnb.lottie.LottieAnimationView } }
        (emoji.parent as View).performClick()
        app.settle()
        assertEquals(before + 1, messages())
    }

    @Test
    fun `the call button opens the call screen`() {
        chat()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        app.click("Video call")
        assertEquals("normalCallFragment", app.destination)
    }
}

@RunWith(RobolectricTestRunner::class)
class ConversationsRefreshTest : StartJob() {
    @Test
    fun `pulling the conversation list down refreshes its match-history strip`() {
        app = AppDriver(savedToken = "tok-alice-10001")
        val bar = app.windows.firstNotNullOf { app.find(it) { v -> v is com.privoto.ui.widget.BottomBar } } as android.view.ViewGroup
        bar.getChildAt(2).performClick()
        app.settle()
        app.server.state().recordMatch("10001", "20003")
        val refresh = app.windows.firstNotNullOf { app.find(it) { v -> v is androidx.swiperefreshlayout.widget.SwipeRefreshLayout && v.isShown && app.find(v) { c -> c.id == R.id.history_list } != null } }
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        app.settle()
        val history = app.windows.firstNotNullOf { app.find(it) { v -> v.id == R.id.history_list && v.isShown } } as android.view.ViewGroup
        assertEquals(listOf("Maria"), (0 until history.childCount).map { history.getChildAt(it).findViewById<android.widget.TextView>(R.id.name_view).text.toString() })
    }
}
