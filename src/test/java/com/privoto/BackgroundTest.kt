package com.privoto

import android.content.Context
import android.os.Looper
import app.prefs.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The background jobs J53–J58, one class each (each runs in a fresh process). */
private fun savedPreference(key: String, value: Any) =
    RuntimeEnvironment.getApplication().getSharedPreferences("lava-preferences", Context.MODE_PRIVATE).edit()
        .apply { if (value is Boolean) putBoolean(key, value) else putString(key, value.toString()) }.commit()

@RunWith(RobolectricTestRunner::class)
class HeartbeatTest : StartJob() {
    @Test
    fun `J53 the heartbeat every minute logs out an account the server has banned`() {
        savedPreference("do_not_disturb", true)
        app = AppDriver(savedToken = "tok-alice-10001")
        app.server.state().account("10001").banned = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        app.settle()
        assertEquals("", AppPreferences.obtainInstance().getUserToken())
        assertNull(app.activity.sharedViewModel.userLiveData.value)
    }
}
