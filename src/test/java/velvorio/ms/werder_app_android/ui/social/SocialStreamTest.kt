/*
 * Tests the social stream screen reached from the drawer: one pager tab per SocialCategory, each
 * filled from the Backend server. openFromDrawer builds the screen from the intent the drawer
 * starts; tab finds a category's fragment and ids lists the post ids it shows. The tests check the
 * item counts per tab, opening a post in the in-app web page and its consent bridge, paging on by
 * the last id, pull to refresh, and the network filter, which is saved in default preferences and
 * applied by restarting the screen.
 */
package velvorio.ms.werder_app_android.ui.social

import android.preference.PreferenceManager
import android.webkit.WebView
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import velvorio.ms.werder_app_android.Backend
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.social.SocialCategory
import velvorio.ms.werder_app_android.idleUntil
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import velvorio.ms.werder_app_android.ui.web.WebViewMiscLinksActivity

@RunWith(RobolectricTestRunner::class)
class SocialStreamTest {
    @get:Rule
    val backend = Backend()

    /**
     * Fails at once if the drawer item starts anything other than the social screen.
     */
    private fun openFromDrawer(): SocialStreamActivity {
        val news = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        news.navigationView.menu.performIdentifierAction(R.id.drawer_social, 0)
        val intent = shadowOf(news).nextStartedActivity
        assertEquals(SocialStreamActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(SocialStreamActivity::class.java, intent).setup().get()
    }

    /**
     * Null until the pager has created that category's fragment, so callers poll it with
     * idleUntil.
     */
    private fun SocialStreamActivity.tab(category: SocialCategory) =
        supportFragmentManager.fragments.filterIsInstance<BaseSocialContentFragment>().firstOrNull { it.category == category }

    /**
     * Only SocialContentFragment exposes visibleItems; other tabs give an empty list, and an item
     * without an id throws.
     */
    private fun BaseSocialContentFragment.ids(): List<String> =
        ((this as? SocialContentFragment)?.visibleItems ?: emptyList()).map { it.id!! }

    @Test
    fun drawerSocialShowsEachTabAndOpensAnItemInTheApp() {
        val activity = openFromDrawer()
        val pager = activity.findViewById<ViewPager>(R.id.social_viewpager)
        // The counts are those of the served data, listed in pager order: 4 club, 3 fan, 3 YouTube
        // and 3 misc posts.
        val counts = listOf(SocialCategory.CLUB to 4, SocialCategory.FAN to 3, SocialCategory.YOUTUBE to 3, SocialCategory.MISC to 3)
        assertEquals(counts.size, pager.adapter!!.count)
        counts.forEachIndexed { page, (category, count) ->
            pager.currentItem = page
            assertTrue(idleUntil { activity.tab(category)?.recyclerViewCount() == count })
        }
        pager.currentItem = 0
        val club = activity.tab(SocialCategory.CLUB) as SocialContentFragment
        assertTrue(idleUntil { club.recyclerViewCount() == 4 })
        club.viewBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewMiscLinksActivity::class.java.name, started.component?.className)
        assertEquals("http://localhost:8089/social/1", started.getStringExtra(WebViewMiscLinksActivity.INTENT_EXTRA_URL))
        val page = Robolectric.buildActivity(WebViewMiscLinksActivity::class.java, started).setup().get()
        val web = page.findViewById<WebView>(R.id.webview)
        assertEquals("http://localhost:8089/social/1", shadowOf(web).lastLoadedUrl)
        // the consent bridge is for the opened site only, not for an outside one a link leads to
        web.webViewClient.onPageStarted(web, "http://localhost:8089/social/2", null)
        // Any page on the opened site's host, here /social/2, keeps the ucMobileSdk interface.
        assertNotNull(shadowOf(web).getJavascriptInterface("ucMobileSdk"))
        web.webViewClient.onPageStarted(web, "https://outside.example/", null)
        assertNull(shadowOf(web).getJavascriptInterface("ucMobileSdk"))
    }

    @Test
    fun theListPagesOnByTheLastIdAndPullToRefreshReloads() {
        val club = openFromDrawer().tab(SocialCategory.CLUB)!! as SocialContentFragment
        assertTrue(idleUntil { club.recyclerViewCount() == 4 })
        // As if the first page had held only the newest post: with its end in view, the list asks
        // for the posts older than the last one.
        club.visibleItems!!.retainAll { it.id == "1" }
        // With only post 1 shown, the end of the list is in view, so the fragment asks for the
        // posts older than id 1 and gets 2, 3 and 10, giving 1, 2, 3, 10.
        club.adapter!!.notifyDataSetChanged()
        assertTrue(idleUntil { club.ids() == listOf("1", "2", "3", "10") })
        // The old adapter is kept so the refresh can be seen to have replaced it.
        val adapter = club.adapter
        club.swipeRefreshLayout.isRefreshing = true
        club.onRefresh()
        // A refresh builds a new adapter and turns the spinner off, bringing the list back to the
        // first page's 4 posts.
        assertTrue(idleUntil { club.adapter !== adapter && !club.swipeRefreshLayout.isRefreshing })
        assertEquals(4, club.recyclerViewCount())
    }

    @Test
    fun filterKeepsAtLeastOneNetworkAndRebuildsTheTabsWithIt() {
        val activity = openFromDrawer()
        assertTrue(idleUntil { activity.tab(SocialCategory.CLUB)?.recyclerViewCount() == 4 })
        shadowOf(activity).clickMenuItem(R.id.action_filter)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val boxes = listOf(R.id.twitter, R.id.facebook, R.id.instagram).map { dialog.findViewById<CheckBox>(it)!! }
        boxes.forEach { it.performClick() }
        // After one tap on each box, only Instagram is checked.
        assertEquals(listOf(false, false, true), boxes.map { it.isChecked })
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { !dialog.isShowing }
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // Each default is the opposite of the expected value, so a key that was never written
        // fails the check.
        assertEquals(false, prefs.getBoolean("velvorio.ms.werder_app_android.ui.social.TWITTER", true))
        assertEquals(true, prefs.getBoolean("velvorio.ms.werder_app_android.ui.social.INSTAGRAM", false))
        // Saving restarts the screen; the new instance is built from the intent it started.
        val restarted = shadowOf(activity).nextStartedActivity
        val club = Robolectric.buildActivity(SocialStreamActivity::class.java, restarted).setup().get().tab(SocialCategory.CLUB)!!
        // With only Instagram left, the club tab shows the one post with id 2.
        assertTrue(idleUntil { club.recyclerViewCount() == 1 })
        assertEquals(listOf("2"), club.ids())
    }
}

/**
 * Returns -1 when no adapter is set, so a count wait never passes before the list is filled.
 */
private fun BaseSocialContentFragment.recyclerViewCount() = viewBinding.recyclerView.adapter?.itemCount ?: -1
