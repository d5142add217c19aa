package com.privoto

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

private const val ANDROID = "http://schemas.android.com/apk/res/android"

/** The tool chain: aapt's R keeps the first commit's numbers, and they name real resources at run time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceChainTest {
    @Test
    fun pinnedNumbersResolveToTheirResources() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals(2131558448, R.layout.activity_main)
        assertEquals("activity_main", res.getResourceEntryName(2131558448))
        assertEquals("main_nav_path", res.getResourceEntryName(R.navigation.main_nav_path))
        val parser = res.getLayout(R.layout.activity_main)
        while (parser.next() != XmlPullParser.START_TAG) continue
        assertEquals("layout/activity_main_0", parser.getAttributeValue(ANDROID, "tag"))
    }
}
