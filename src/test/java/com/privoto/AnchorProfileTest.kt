package com.privoto

import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.core.ui.directions.AppNavDirections
import com.privoto.ui.home.other.MediaPagerFragment
import com.privoto.ui.home.other.PhotoDetailFragment
import com.privoto.ui.home.other.VideoDetailFragment
import com.privoto.ui.widget.BannerLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opens an anchor's profile from home through the app's own navigation action, as the home lists do. */
private fun StartJob.profileOf(anchorId: String, prepare: (stubs.backend.BackendState) -> Unit = {}) {
    app = AppDriver(savedToken = "tok-alice-10001", prepare = prepare)
    app.activity.navController!!.navigate(AppNavDirections.toAnchorDetail(anchorId))
    app.settle()
}

/** The shown view with [id] in the activity's window. */
private fun StartJob.view(id: Int): View =
    app.find(app.activity.window.decorView) { it.id == id && it.isShown } ?: throw AssertionError("no view ${app.activity.resources.getResourceEntryName(id)}")

private fun StartJob.tap(view: View) {
    view.performClick()
    app.settle()
}

/** The media viewer on screen. */
private fun StartJob.mediaPager(): MediaPagerFragment {
    val host = app.activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
    return host.childFragmentManager.primaryNavigationFragment as MediaPagerFragment
}

/** The pages of the media viewer on screen. */
private fun StartJob.mediaPages(): List<Any> = mediaPager().fragments.toList()

/** Recreates the activity, as a rotation does, and returns the media viewer's pages that the system restored. */
private fun StartJob.restoredPages(): List<Any> {
    app.controller.recreate()
    app.settle()
    return mediaPager().childFragmentManager.fragments.toList()
}

@RunWith(RobolectricTestRunner::class)
class AnchorProfileTest : StartJob() {
    @Test
    fun `an anchor's profile shows the name, languages, albums, videos and received gifts`() {
        profileOf("20001")
        assertEquals("mainFragment", app.destination)
        val texts = app.visibleTexts()
        for (shown in listOf("Priya", "Let's talk", "ID: 20001", "Hindi", "English", "Gifts received", "x 3", "Private video")) {
            assertTrue("$shown in $texts", shown in texts)
        }
        assertEquals(2, (view(R.id.banner) as BannerLayout).let { ((it.getChildAt(0) as ViewPager).adapter!!.count) })
        assertEquals(1, (view(R.id.content_list) as RecyclerView).adapter!!.itemCount)
        assertFalse("a profile with no free video hides that list", (app.find(app.activity.window.decorView) { it.id == R.id.video_list })!!.isShown)
    }
}

@RunWith(RobolectricTestRunner::class)
class FollowAnchorTest : StartJob() {
    @Test
    fun `following and unfollowing from the profile change the server's follows and the button`() {
        profileOf("20001")
        val follows = app.server.state().account("10001").follows
        app.click("Follow")
        assertTrue(follows.contains("20001"))
        app.click("Follow done")
        assertFalse(follows.contains("20001"))
        assertTrue("Follow" in app.visibleTexts())
    }

    @Test
    fun `a follow the server refuses leaves the button unfollowed`() {
        profileOf("20002") { it.account("10001").blacklist.add("20002") }
        app.click("Follow")
        assertFalse(app.server.state().account("10001").follows.contains("20002"))
        assertTrue("Follow" in app.visibleTexts())
    }
}

@RunWith(RobolectricTestRunner::class)
class MediaViewerTest : StartJob() {
    @Test
    fun `a profile's album photo and its video open in the media viewer`() {
        profileOf("20001")
        val banner = (view(R.id.banner) as BannerLayout).getChildAt(0) as ViewPager
        tap((banner.getChildAt(0)))
        assertEquals("mediaPagerFragment", app.destination)
        assertEquals(2, mediaPages().filterIsInstance<PhotoDetailFragment>().size)
        assertEquals(2, restoredPages().filterIsInstance<PhotoDetailFragment>().size)

        tap(view(R.id.avatar_image))
        assertEquals("mainFragment", app.destination)
        tap((view(R.id.content_list) as ViewGroup).getChildAt(0))
        assertEquals("mediaPagerFragment", app.destination)
        assertTrue(mediaPages().single() is VideoDetailFragment)
        assertTrue(restoredPages().single() is VideoDetailFragment)
    }
}
