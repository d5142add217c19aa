package com.privoto

import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.prefs.AppPreferences
import com.google.firebase.messaging.FirebaseMessaging
import com.tencent.imsdk.v2.ImServer
import com.tencent.imsdk.v2.V2TIMManager
import io.agora.rtm.RtmPeers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import com.google.firebase.messaging.RemoteMessage
import com.privoto.sdk.GoogleFCMMsgService
import com.privoto.service.PushNotificationService
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler
import java.time.Duration
import kotlin.concurrent.thread

/** The background jobs, one class each (each runs in a fresh process). */
private fun savedPreference(key: String, value: Any) =
    RuntimeEnvironment.getApplication().getSharedPreferences("lava-preferences", Context.MODE_PRIVATE).edit()
        .apply { if (value is Boolean) putBoolean(key, value) else putString(key, value.toString()) }.commit()

@RunWith(RobolectricTestRunner::class)
class HeartbeatTest : StartJob() {
    @Test
    fun `the heartbeat every minute logs out an account the server has banned`() {
        savedPreference("do_not_disturb", true)
        app = AppDriver(savedToken = "tok-alice-10001")
        app.server.state().account("10001").banned = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        app.settle()
        assertEquals("", AppPreferences.obtainInstance().getUserToken())
        assertNull(app.activity.sharedViewModel.userLiveData.value)
    }
}

/** The job scheduler's part, which Robolectric's shadow leaves out: it keeps the work the app enqueues. */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class WorkKeepingJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {
    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int = super.enqueue(job, work).also { works += work }

    companion object {
        val works = mutableListOf<JobWorkItem>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WorkKeepingJobScheduler::class])
class PushNotificationTest : StartJob() {
    @Test
    fun `a pushed message is queued to the push service and posted as a notification`() {
        app = AppDriver(savedToken = "tok-alice-10001")
        val data = mapOf("id" to "p1", "title" to "Priya is online", "sub_title" to "Call her now", "show_standard_notification" to "true")
        Robolectric.setupService(GoogleFCMMsgService::class.java).onMessageReceived(RemoteMessage("fcm", data, null))
        // As the system does, the queued work runs on a background thread of the service.
        val service = Robolectric.setupService(PushNotificationService::class.java)
        val handle = PushNotificationService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
        thread { handle.invoke(service, WorkKeepingJobScheduler.works.single().intent) }.join()
        val manager = app.activity.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Priya is online", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Call her now", posted.extras.getString(Notification.EXTRA_TEXT))
    }
}

@RunWith(RobolectricTestRunner::class)
class InstallReferralTest : StartJob() {
    @Test
    fun `the install referrer is sent once after the config and earns the referral coins`() {
        // The store's part: the referrer the install-referrer client hands the app.
        savedPreference("install_referer", "utm_source=invite&uid=10002")
        app = AppDriver(savedToken = "tok-alice-10001")
        val alice = app.server.state().account("10001")
        assertTrue(alice.referralRewarded)
        assertEquals(550L, alice.coins)
        assertTrue(AppPreferences.obtainInstance().getString("install_referer").isNullOrEmpty())
    }
}

@RunWith(RobolectricTestRunner::class)
class ConfigRefreshTest : StartJob() {
    @Test
    fun `the main info and the products reach the screens through the app's database`() {
        app = AppDriver(savedToken = "tok-alice-10001")
        val model = app.activity.sharedViewModel
        assertEquals(10, model.matchConfigLiveData.value!!.matchMalePrice)
        assertTrue(model.skuLiveData.value!!.any { it.productId == "coins_1200" })
        val stored = com.privoto.data.AppDatabase.getInstance().keyValueDao()
        runBlocking { assertTrue(listOf("prop_category", "sdk_config", "user_wallet").all { stored.getValue(it) != null }) }
    }
}

@RunWith(RobolectricTestRunner::class)
class ImSessionTest : StartJob() {
    @Test
    fun `the IM session logs in, uploads the push token and logs in again when its signature expires`() {
        app = AppDriver(savedToken = "tok-alice-10001")
        val im = V2TIMManager.getInstance()
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, im.loginStatus)
        assertEquals(FirebaseMessaging.getInstance().token.result, app.server.state().account("10001").deviceToken)
        ImServer.expireSession()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(V2TIMManager.V2TIM_STATUS_LOGINED, im.loginStatus)
        app.settle()
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, im.loginStatus)
    }
}

@RunWith(RobolectricTestRunner::class)
class RtmSessionTest : StartJob() {
    @Test
    fun `the signalling session logs in with the server's token and again when the token expires`() {
        app = AppDriver(savedToken = "tok-alice-10001")
        assertTrue(RtmPeers.loggedIn("10001"))
        RtmPeers.expireTokens()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(RtmPeers.loggedIn("10001"))
        app.settle()
        assertTrue(RtmPeers.loggedIn("10001"))
    }
}
