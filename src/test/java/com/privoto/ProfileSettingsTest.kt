package com.privoto

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.core.ui.directions.AppNavDirections
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.prefs.AppPreferences
import com.privoto.ui.home.mine.MineFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.LocalDate
import java.time.Period
import stubs.backend.BackendState

/** The profile and settings jobs, one class each: every class runs in a fresh process. */
abstract class ProfileSettingsJob {
    lateinit var app: AppDriver

    @After
    fun stop() = app.stop()

    val alice get() = app.server.state().account("10001")

    /** Home for the account with [token], its first-coin notice seen on an earlier start. */
    fun home(token: String = "tok-alice-10001", prepare: (BackendState) -> Unit = {}) {
        app = AppDriver(savedToken = token) {
            RuntimeEnvironment.getApplication().getSharedPreferences("lava-preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("show_first_send_coin", true).commit()
            prepare(it)
        }
    }

    /** Then the Mine tab, the bottom bar's last tab. */
    fun mine(token: String = "tok-alice-10001", prepare: (BackendState) -> Unit = {}) {
        home(token, prepare)
        val bar = app.activity.findViewById<ViewGroup>(R.id.home_bottom_bar)
        bar.getChildAt(bar.childCount - 1).performClick()
        app.settle()
    }

    /** Priya's profile, opened from home as the anchor list opens it. */
    fun anchorProfile() {
        home()
        val host = app.activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        host.navController.navigate(AppNavDirections.toAnchorDetail("20001"))
        app.settle()
    }

    /** The host's part when the system permission prompt is answered. */
    fun answerPermissionPrompt(grant: Boolean) {
        val request = shadowOf(app.activity).lastRequestedPermission
        if (grant) shadowOf(app.activity.application).grantPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        app.settle()
    }

    fun settings(token: String = "tok-alice-10001", prepare: (BackendState) -> Unit = {}) {
        mine(token, prepare)
        app.click("Setting")
        assertEquals("settingFragment", app.destination)
    }
}

@RunWith(RobolectricTestRunner::class)
class MineTabTest : ProfileSettingsJob() {
    @Test
    fun `the Mine tab shows the account, refreshes the balance and its account info`() {
        mine()
        assertTrue(app.visibleTexts().toString(), "Alice" in app.visibleTexts())
        app.server.state().setBalance("10001", 777)
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val binding = all(app.activity.supportFragmentManager).filterIsInstance<MineFragment>().single().dataBinding
        assertEquals(Period.between(LocalDate.of(1995, 4, 12), LocalDate.now()).years.toString(), binding.ageText.text.toString())
        val refresh = binding.refreshLayout
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        app.settle()
        assertTrue(app.visibleTexts().toString(), "Label balance:777" in app.visibleTexts())
        app.click("Account info")
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(listOf("10001", "alice123")))
    }
}

@RunWith(RobolectricTestRunner::class)
class DoNotDisturbTest : ProfileSettingsJob() {
    @Test
    fun `settings turns do-not-disturb on at the server`() {
        settings()
        app.click("Do not disturb")
        app.click("Yes")
        assertEquals(1, alice.disturb)
        assertTrue(AppPreferences.obtainInstance().getBoolean("do_not_disturb"))
    }
}

@RunWith(RobolectricTestRunner::class)
class LogoutTest : ProfileSettingsJob() {
    @Test
    fun `log out returns to login`() {
        settings()
        app.click("Logout")
        app.click("Confirm")
        assertEquals("loginFragment", app.destination)
    }

    @Test
    fun `delete account removes it at the server and returns to login`() {
        settings("tok-bob-10002")
        app.click("Delete account")
        app.click("Confirm")
        assertNull(app.server.state().account("10002"))
        assertEquals("loginFragment", app.destination)
    }

    @Test
    fun `a delete that fails offline keeps the account and stays on settings`() {
        settings()
        val connectivity = app.activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        app.click("Delete account")
        app.click("Confirm")
        assertEquals("settingFragment", app.destination)
        assertNotNull(alice)
    }
}

@RunWith(RobolectricTestRunner::class)
class EditProfileTest : ProfileSettingsJob() {
    @Test
    fun `edit profile uploads an album photo as the avatar and saves gender and birthday`() {
        mine { it.account("10001").birthday = "12-04-1965" }
        app.click("Edit profile")
        assertEquals("editProfileFragment", app.destination)
        app.click("Gender")
        app.click("Female")
        app.click("Birthday")
        val date = app.windows.firstNotNullOf { w -> app.find(w) { it is DatePicker } } as DatePicker
        // A birthday before 1970 opens the picker on that date.
        assertEquals(listOf(1965, 3, 12), listOf(date.year, date.month, date.dayOfMonth))
        date.updateDate(2001, 0, 2)
        app.click("OK")
        assertEquals(2, alice.gender)
        assertEquals("02-01-2001", alice.birthday)

        val photo = File(app.activity.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        app.click("Edit head title")
        app.click("Select upload photo album")
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        app.settle(5000)
        assertTrue(alice.avatar, alice.avatar.startsWith("https://uploads.example/avatar/10001/"))
        val stored = app.server.state().objects["1v1-chat/" + alice.avatar.removePrefix("https://uploads.example/")]
        assertTrue(stored!!.bytes().contentEquals(photo.readBytes()))
    }
}

@RunWith(RobolectricTestRunner::class)
class EditNicknameTest : ProfileSettingsJob() {
    fun nicknameEditor() {
        mine()
        app.click("Edit profile")
        app.click("Nickname")
        assertEquals("ring_anchor", app.destination)
    }

    @Test
    fun `a new nickname is saved and shown on the profile editor`() {
        nicknameEditor()
        // Five digits in a row hide Confirm until the name passes again.
        app.enter("Edit text hint", "Alice12345")
        assertTrue(app.windows.none { w -> app.find(w) { it.isShown && it.contentDescription == "Confirm" } != null })
        app.enter("Edit text hint", "Alicia")
        app.click("Confirm")
        assertEquals("Alicia", alice.username)
        assertEquals("editProfileFragment", app.destination)
        assertTrue(app.visibleTexts().toString(), "Alicia" in app.visibleTexts())
    }

    @Test
    fun `an over-long nickname is cut to 22 characters`() {
        nicknameEditor()
        app.enter("Edit text hint", "abcdefghijklmnopqrstuvwxyz")
        assertTrue(app.visibleTexts().toString(), "22/22" in app.visibleTexts())
        app.click("Confirm")
        assertEquals("abcdefghijklmnopqrstuv", alice.username)
    }
}

@RunWith(RobolectricTestRunner::class)
class BlocklistTest : ProfileSettingsJob() {
    @Test
    fun `the blocklist shows a blocked anchor and unblocks her`() {
        settings { it.account("10001").blacklist.add("20001") }
        app.click("Blocklist")
        assertTrue(app.visibleTexts().toString(), "Priya" in app.visibleTexts())
        app.click("Unblock")
        assertTrue(alice.blacklist.isEmpty())
        assertFalse(app.visibleTexts().toString(), "Priya" in app.visibleTexts())
    }
}

@RunWith(RobolectricTestRunner::class)
class FeedbackAndAboutTest : ProfileSettingsJob() {
    @Test
    fun `settings opens the feedback page, where an incoming call rings`() {
        settings()
        app.click("Feedback")
        assertEquals("feedbackFragment", app.destination)
        AnchorPhone("20001").ring(app.server.state(), "10001")
        app.settle()
        assertEquals("ring", app.destination)
    }

    @Test
    fun `about us shows the version and opens the terms`() {
        settings()
        app.click("About us")
        assertTrue(app.visibleTexts().toString(), "1.0.220108_1205" in app.visibleTexts())
        app.click("Terms of Service")
        assertEquals("https://app.example/terms-of-service", shadowOf(app.activity).nextStartedActivity.dataString)
    }
}

/** Its own process: the app takes one call at a time, and the feedback page's call above is still ringing. */
@RunWith(RobolectricTestRunner::class)
class AboutUsCallTest : ProfileSettingsJob() {
    @Test
    fun `an incoming call rings on the about page`() {
        settings()
        app.click("About us")
        AnchorPhone("20001").ring(app.server.state(), "10001")
        app.settle()
        assertEquals("ring", app.destination)
    }
}

@RunWith(RobolectricTestRunner::class)
class ReportBlockTest : ProfileSettingsJob() {
    @Test
    fun `an anchor is blocked and reported from her profile`() {
        anchorProfile()
        app.click("More")
        app.click("Block")
        app.click("Block")
        assertTrue(alice.blacklist.contains("20001"))
        app.click("More")
        app.click("Report")
        app.click("Sexual content")
        app.click("Submit")
        val report = app.server.state().reports.last()
        assertEquals(listOf("10001", "20001", 2), listOf(report.reporter(), report.target(), report.reasonId()))
    }

    @Test
    fun `the chat's More menu reports and blocks through their own items`() {
        anchorProfile()
        alice.blacklist.clear()
        app.click("Send message")
        app.activity.findViewById<android.view.View>(R.id.ivMore).performClick(); app.settle()
        app.click("Block")
        app.click("Block")
        assertTrue(alice.blacklist.contains("20001"))
        app.activity.findViewById<android.view.View>(R.id.ivMore).performClick(); app.settle()
        app.click("Report")
        app.click("Sexual content")
        app.click("Submit")
        assertEquals(listOf("20001", 2), app.server.state().reports.last().let { listOf(it.target(), it.reasonId()) })
    }
}

@RunWith(RobolectricTestRunner::class)
class CameraPermissionTest : ProfileSettingsJob() {
    @Test
    fun `the permission dialog asks for camera and microphone, then the call starts`() {
        anchorProfile()
        app.click("Video call")
        app.click("String allow")
        answerPermissionPrompt(grant = true)
        app.click("String allow")
        app.click("Video call")
        assertEquals("normalCallFragment", app.destination)
    }

    @Test
    fun `a second tap after a refusal opens the app's settings`() {
        anchorProfile()
        app.click("Video call")
        app.click("String allow")
        answerPermissionPrompt(grant = false)
        app.click("String allow")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app.activity).nextStartedActivity.action)
    }
}
