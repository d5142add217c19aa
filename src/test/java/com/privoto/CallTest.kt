package com.privoto

import android.Manifest
import android.view.WindowManager
import app.download2.DownloadManager
import androidx.navigation.fragment.NavHostFragment
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.RtcEngineConfig
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMediaOperationProgress
import io.agora.rtm.RtmMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendState

/** The anchor's phone, in this process through the Agora stand-ins: it answers invitations and joins the channel. */
class AnchorPhone(val uid: String, val accept: Boolean = true) {
    val rtc: RtcEngine = RtcEngine.create(RtcEngineConfig().apply { mEventHandler = object : IRtcEngineEventHandler() {} })
    var ringing: RemoteInvitation? = null
    var answer: String? = null
    val rtm: RtmClient = RtmClient.createInstance(null, "", object : RtmClientListener {
        override fun onConnectionStateChanged(state: Int, reason: Int) {}
        override fun onMessageReceived(message: RtmMessage?, peerId: String?) {}
        override fun onImageMessageReceivedFromPeer(m: RtmImageMessage?, p: String?) {}
        override fun onFileMessageReceivedFromPeer(m: RtmFileMessage?, p: String?) {}
        override fun onMediaUploadingProgress(p: RtmMediaOperationProgress?, id: Long) {}
        override fun onMediaDownloadingProgress(p: RtmMediaOperationProgress?, id: Long) {}
        override fun onTokenExpired() {}
        override fun onPeersOnlineStatusChanged(s: MutableMap<String, Int>?) {}
    })

    init {
        rtm.rtmCallManager.setEventListener(object : RtmCallEventListener {
            override fun onRemoteInvitationReceived(i: RemoteInvitation) {
                ringing = i
                if (accept) rtm.rtmCallManager.acceptRemoteInvitation(i, null).also { rtc.joinChannel(null, i.channelId, null, uid.toInt()) }
                else rtm.rtmCallManager.refuseRemoteInvitation(i, null)
            }
            override fun onLocalInvitationReceivedByPeer(i: LocalInvitation?) {}
            override fun onLocalInvitationAccepted(i: LocalInvitation, r: String?) {
                answer = "accepted"
                rtc.joinChannel(null, i.channelId, null, uid.toInt())
            }
            override fun onLocalInvitationRefused(i: LocalInvitation?, r: String?) { answer = "refused" }
            override fun onLocalInvitationCanceled(i: LocalInvitation?) {}
            override fun onLocalInvitationFailure(i: LocalInvitation?, c: Int) {}
            override fun onRemoteInvitationAccepted(i: RemoteInvitation?) {}
            override fun onRemoteInvitationRefused(i: RemoteInvitation?) {}
            override fun onRemoteInvitationCanceled(i: RemoteInvitation?) {}
            override fun onRemoteInvitationFailure(i: RemoteInvitation?, c: Int) {}
        })
        rtm.login(null, uid, null)
    }

    /** Rings [userId] on a channel the backend opened for the anchor; returns the channel. */
    fun ring(server: BackendState, userId: String): String {
        val (channel, token) = server.ringUser(uid, userId)
        val invitation = rtm.rtmCallManager.createLocalInvitation(userId)
        invitation.channelId = channel
        invitation.content = """{"channelId":"$channel","calleeToken":"$token","callType":0}"""
        rtm.rtmCallManager.sendLocalInvitation(invitation, null)
        return channel
    }
}

/** The data binding of the screen on show, whose views a user taps. */
inline fun <reified B> AppDriver.screen(): B =
    ((activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as com.privoto.ui.base.BaseFragment<*>).dataBinding as B

/** Alice calls [anchorId] from its profile; its phone answers when [accept]. */
fun ProfileJob.call(anchorId: String = "20001", accept: Boolean = true, prepare: (BackendState) -> Unit = {}): AnchorPhone {
    profile(anchorId, prepare)
    val phone = AnchorPhone(anchorId, accept)
    grantCameraAndAudio()
    app.click("Video call")
    return phone
}

@RunWith(RobolectricTestRunner::class)
class OutgoingCallTest : ProfileJob() {
    @Test
    fun `the anchor answers, the call starts and the first minute is charged`() {
        call()
        assertEquals("videoChatFragment", app.destination)
        assertEquals(440L, app.server.state().account("10001").coins)
    }
}

@RunWith(RobolectricTestRunner::class)
class CallRefusedByServerTest : ProfileJob() {
    @Test
    fun `a busy anchor is not rung, the call screen closes with the reason`() {
        val phone = call { it.setState("20001", 2) }
        assertEquals("mainFragment", app.destination)
        assertEquals("Chat invitation failed", ShadowToast.getTextOfLatestToast())
        assertEquals(null, phone.ringing)
    }

    @Test
    fun `an offline anchor is not rung`() {
        val phone = call { it.setState("20001", 0) }
        assertEquals("mainFragment", app.destination)
        assertEquals("Common network error", ShadowToast.getTextOfLatestToast())
        assertEquals(null, phone.ringing)
    }
}

@RunWith(RobolectricTestRunner::class)
class InCallTest : ProfileJob() {
    @Test
    fun `in the call the camera switches and the gift panel opens, hanging up shows the summary, the call is in the history`() {
        call()
        assertTrue("call screen not secure", app.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        app.screen<com.privoto.databinding.FragmentCallConversationBinding>().switchCameraButton.performClick()
        val engine = com.evdedex.chat.LiveManager.instance.javaClass.getDeclaredField("mRtcClient")
            .apply { isAccessible = true }.get(com.evdedex.chat.LiveManager.instance) as RtcEngine
        assertEquals(false, engine.frontCamera)
        app.click("Msg gifts")
        assertTrue(app.visibleTexts().toString(), "Recharge" in app.visibleTexts())
        app.activity.onBackPressed()
        app.click("Call cancel")
        app.click("Exit")
        assertEquals("callFragment", app.destination)
        val summary = app.visibleTexts()
        assertTrue(summary.toString(), summary.containsAll(listOf("Call cost", "60", "Balance", "440")))
        app.click("Ok")
        (app.activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .navController.popBackStack(R.id.homeFragment, false)
        app.settle()
        app.click("Call history")
        val history = app.visibleTexts().dropWhile { it != "Call history" }
        assertTrue(history.toString(), history[1] == "Priya" && history[2].startsWith("Video duration prefix"))
    }
}

@RunWith(RobolectricTestRunner::class)
class InCallChatTest : ProfileJob() {
    @Test
    fun `in the call a text reaches the anchor and spends a free message, contact details are refused`() {
        call { it.account("10001").freeMsgs = 3 }
        app.click("Chat message")
        app.enter("Chat message", "hello there")
        app.click("Send")
        assertTrue(app.visibleTexts().toString(), "hello there" in app.visibleTexts())
        assertEquals(2, app.server.state().account("10001").freeMsgs)
        app.click("Chat message")
        app.enter("Chat message", "call me on 98765 43210")
        app.click("Send")
        assertEquals("Contains contact", ShadowToast.getTextOfLatestToast())
        assertEquals(2, app.server.state().account("10001").freeMsgs)
    }
}

@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    lateinit var app: AppDriver

    @After
    fun stop() = app.stop()

    private fun ringing(): Pair<AnchorPhone, String> {
        app = AppDriver(savedToken = "tok-alice-10001")
        app.activity.onBackPressed() // the first-coin notice, whose button starts a match
        app.settle()
        val phone = AnchorPhone("20001")
        val channel = phone.ring(app.server.state(), "10001")
        app.settle()
        assertEquals("ring", app.destination)
        assertTrue(app.visibleTexts().toString(), "Priya" in app.visibleTexts())
        return phone to channel
    }

    @Test
    fun `answering an incoming call joins the anchor in the call`() {
        val (phone, channel) = ringing()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        app.click("Answer")
        assertEquals("videoChatFragment", app.destination)
        assertEquals("accepted", phone.answer)
        assertEquals("live", app.server.state().call(channel).state)
    }

    @Test
    fun `declining an incoming call tells the anchor and goes back home`() {
        val (phone, channel) = ringing()
        app.click("Refuse")
        assertEquals("homeFragment", app.destination)
        assertEquals("refused", phone.answer)
        assertEquals("refused", app.server.state().call(channel).state)
    }
}

@RunWith(RobolectricTestRunner::class)
class CoinsRunOutTest : ProfileJob() {
    @Test
    fun `with coins for one minute the remaining-time warning shows and the call ends when they run out`() {
        profile("20001") { it.setBalance("10001", 65) }
        AnchorPhone("20001")
        grantCameraAndAudio()
        val seen = mutableSetOf<String>() // the screens' animations move the clock on, so the warning comes and goes in a settle
        app.activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener { seen += app.visibleTexts() }
        app.click("Video call")
        assertTrue(seen.toString(), seen.any { it.startsWith("Your coins are running out") })
        app.server.state().advanceClock(61)
        repeat(50) { if (app.destination != "callFragment") app.settle(200) }
        val summary = app.visibleTexts()
        assertTrue(summary.toString(), summary.containsAll(listOf("Call cost", "60", "Balance", "5")))
    }
}

@RunWith(RobolectricTestRunner::class)
class PushedAnchorCallTest : StartJob() {
    @Test
    fun `after the configured interval on home the server's pushed anchor calls in, answering starts the call`() {
        app = AppDriver(savedToken = "tok-alice-10001")
        assertEquals("homeFragment", app.destination)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        app.settle()
        assertEquals("aib_call_fragment", app.destination)
        assertTrue(app.visibleTexts().toString(), "Mia" in app.visibleTexts())
        io.agora.rtm.RtmPeers.mark("30001", true)
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        app.screen<com.privoto.databinding.FragmentCallAibBinding>().waveAnimation.performClick()
        app.settle()
        assertEquals("videoChatFragment", app.destination)
    }

    @Test
    fun `a pushed anchor found busy on answering, with no other online, closes the call screen with the reason`() {
        app = AppDriver(savedToken = "tok-alice-10001") { it.setState("30001", 1) }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        app.settle()
        assertEquals("aib_call_fragment", app.destination)
        app.server.state().setState("30001", 2) // taken by another caller meanwhile
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        app.screen<com.privoto.databinding.FragmentCallAibBinding>().waveAnimation.performClick()
        app.settle()
        app.server.state().setState("30001", 1)
        assertEquals("homeFragment", app.destination)
        assertEquals("Network offline", ShadowToast.getTextOfLatestToast())
    }
}

@RunWith(RobolectricTestRunner::class)
class RobotCallTest : StartJob() {
    @Test
    fun `an unpaid user's virtual-video message downloads the clip, then opens the robot call, whose timer counts`() {
        app = AppDriver(savedToken = "tok-alice-10001")
        val url = app.server.baseUrl() + "video/r1.mp4"
        val data = """{"id":"1","uid":"20001","videoUrl":"$url","sendTime":"1","mute":"0"}"""
        val msg = com.google.gson.Gson().toJson(mapOf("businessID" to "virtual_video", "data" to data))
        com.tencent.imsdk.v2.ImServer.receiveCustom("20001", "10001", msg)
        for (i in 0 until 50) { app.settle(); if (DownloadManager.getInstance().isDownloaded(url)) break; Thread.sleep(100) }
        assertTrue(com.privoto.data.AppDatabase.getInstance().videoVirtualDao().findByUrl(url)!!.downloaded)
        com.tencent.imsdk.v2.ImServer.receiveCustom("20001", "10001", msg)
        app.settle()
        assertEquals("robotCallFragment", app.destination)
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val robot = app.screen<com.privoto.databinding.FragmentCallRobotBinding>()
        robot.ringAnimation.performClick()
        app.settle()
        assertTrue(robot.timerText.text.toString(), robot.timerText.text.matches(Regex("00:0[1-9]")))
    }

    @Test
    fun `without the pushed-call config a downloaded virtual video still calls in after a minute on home`() {
        app = AppDriver(savedToken = "tok-alice-10001") { st -> // the config request fails
            st.config().remove("aibConfig")
        }
        val video = com.privoto.data.entity.VideoVirtualEntity().apply {
            videoUrl = app.server.baseUrl() + "video/r2.mp4"; userId = "20001"; createTime = "1"; receivedMsg = true; downloaded = true
            videoPath = com.common.video.util.VideoPathUtils.getVideoPath(videoUrl)
        }
        kotlinx.coroutines.runBlocking { com.privoto.data.AppDatabase.getInstance().videoVirtualDao().insert(video) }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        app.settle()
        assertEquals("robotCallFragment", app.destination)
    }
}
