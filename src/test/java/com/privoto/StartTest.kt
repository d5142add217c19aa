package com.privoto

import android.app.Activity
import android.content.Intent
import app.prefs.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The start jobs, one class each: every class runs in a fresh process (surefire reuseForks=false). */
abstract class StartJob {
    lateinit var app: AppDriver

    @After
    fun stop() = app.stop()

    fun agreed() = AppDriver().also { app = it; it.click("I agree") }
}

@RunWith(RobolectricTestRunner::class)
class TermsOfServiceTest : StartJob() {
    @Test
    fun `a fresh install shows login with the terms, and agreeing stores it`() {
        app = AppDriver()
        assertEquals("loginFragment", app.destination)
        app.click("I agree")
        assertTrue(AppPreferences.obtainInstance().getBoolean("agreed_to_terms_of_service"))
        assertFalse("I agree" in app.visibleTexts())
    }

    @Test
    fun `refusing the terms closes the app`() {
        app = AppDriver()
        app.click("Refuse")
        assertTrue(app.activity.isFinishing)
        assertFalse(AppPreferences.obtainInstance().getBoolean("agreed_to_terms_of_service"))
    }
}

@RunWith(RobolectricTestRunner::class)
class GoogleLoginTest : StartJob() {
    @Test
    fun `Google sign-in hands back the account and home shows`() {
        agreed().click("Login google")
        // A cancelled picker leaves login usable, not busy.
        shadowOf(app.activity).receiveResult(shadowOf(app.activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        app.settle()
        assertFalse(app.activity.isLoading)
        assertEquals("loginFragment", app.destination)
        app.click("Login google")
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent())
        app.settle()
        assertEquals("homeFragment", app.destination)
    }
}

@RunWith(RobolectricTestRunner::class)
class FacebookLoginTest : StartJob() {
    @Test
    fun `Facebook login lands on home`() {
        agreed().click("Login facebook")
        assertEquals(ShadowToast.getTextOfLatestToast(), "homeFragment", app.destination)
    }
}

@RunWith(RobolectricTestRunner::class)
class AccountLoginTest : StartJob() {
    @Test
    fun `account id and password log in and home shows`() {
        agreed().click("Account login")
        // The dialog the system restores after a rotation still logs in.
        app.controller.recreate()
        app.settle()
        app.enter("Account ID", "alice")
        app.enter("Hint login password", "alice123")
        app.click("Login")
        assertEquals("homeFragment", app.destination)
        assertEquals("tok-alice-10001", AppPreferences.obtainInstance().getString("user_token"))
    }

    @Test
    fun `a wrong password shows the error and stays on login`() {
        agreed().click("Account login")
        app.enter("Account ID", "alice")
        app.enter("Hint login password", "nope")
        app.click("Login")
        assertEquals("loginFragment", app.destination)
        assertEquals("Incorrect account or password", ShadowToast.getTextOfLatestToast())
    }
}

@RunWith(RobolectricTestRunner::class)
class PolicyLinksTest : StartJob() {
    @Test
    fun `the privacy policy and the terms open in the browser`() {
        agreed().click("Privacy policy")
        assertEquals("https://app.example/privacy-policy", shadowOf(app.activity).nextStartedActivity.dataString)
        app.click("Terms of use")
        assertEquals("https://app.example/terms-of-service", shadowOf(app.activity).nextStartedActivity.dataString)
    }
}

@RunWith(RobolectricTestRunner::class)
class SavedSessionTest : StartJob() {
    @Test
    fun `a saved session resumes at the splash screen and goes home`() {
        app = AppDriver(savedToken = "tok-alice-10001")
        assertEquals("homeFragment", app.destination)
    }

    @Test
    fun `a saved session the server no longer knows goes to login`() {
        app = AppDriver(savedToken = "tok-expired")
        assertEquals("loginFragment", app.destination)
    }
}

@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest : StartJob() {
    @Test
    fun `a newer version on the server shows the update dialog`() {
        app = AppDriver(savedToken = "tok-alice-10001") { it.setLatestVersion(99, "9.9.0", "https://updates.example/app", false) }
        assertTrue(app.visibleTexts().any { "9.9.0" in it })
    }
}
