/*
 * Checks that each drawer link to an outside site opens through a browser chooser only after a
 * disclaimer, and that accepting the disclaimer once stops it from showing again for that link. A
 * browser is registered for each URL so the view intent resolves. tap compares the latest dialog
 * before and after the menu action to tell whether a new disclaimer appeared. openedLink reads the
 * URL from the next started intent.
 */
package velvorio.ms.werder_app_android.ui.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import velvorio.ms.werder_app_android.Backend
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.ui.news.NewsActivity

@RunWith(RobolectricTestRunner::class)
class ExternalLinksTest {
    @get:Rule
    val backend = Backend()

    /**
     * This is lazy, so the activity is built inside the test, after the Backend rule has started
     * the stub server.
     */
    private val news by lazy { Robolectric.buildActivity(NewsActivity::class.java).setup().get() }

    /** A browser on the device that can show the link. */
    private fun installBrowserFor(url: String) {
        // Any package and class name will do here; what matters is that the view intent for this
        // URL resolves.
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } }
        shadowOf(news.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)), info)
    }

    /** Taps the drawer item; returns the disclaimer shown for it, or null if none was shown. */
    private fun tap(item: Int): AlertDialog? {
        val before = ShadowDialog.getLatestDialog()
        news.navigationView.menu.performIdentifierAction(item, 0)
        // The reference comparison keeps an old disclaimer from being reported again, and
        // isShowing excludes one that has already been dismissed.
        return (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it !== before && it.isShowing }
    }

    private fun AlertDialog.click(button: Int) {
        getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The started intent is a chooser, and the link is the data of the intent wrapped in
     * EXTRA_INTENT. Reading it pops the started activity, so each call sees only newer starts.
     */
    private fun openedLink(): String? =
        shadowOf(news).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.dataString

    @Test
    fun drawerTicketingOpensTheLinkAfterTheDisclaimer() {
        installBrowserFor("http://localhost:8089/tickets")
        val disclaimer = tap(R.id.drawer_ticketing)!!
        // Until the disclaimer is accepted, nothing is started.
        assertNull(openedLink())
        disclaimer.click(AlertDialog.BUTTON_POSITIVE)
        assertEquals("http://localhost:8089/tickets", openedLink())
    }

    @Test
    fun theDisclaimerShowsOncePerKey() {
        val links = mapOf(R.id.drawer_contact to "http://localhost:8089/kontakt", R.id.drawer_fanshop to "http://localhost:8089/fanshop",
            R.id.drawer_bet to "http://localhost:8089/tippspiel", R.id.drawer_tvapp to "http://localhost:8089/tv")
        links.values.forEach(::installBrowserFor)
        // Declining shows it again next time and opens nothing.
        tap(R.id.drawer_contact)!!.click(AlertDialog.BUTTON_NEGATIVE)
        // Declining opens nothing, and the loop below expects the contact disclaimer to show
        // again.
        assertNull(openedLink())
        for ((item, url) in links) {
            tap(item)!!.click(AlertDialog.BUTTON_POSITIVE)
            assertEquals(url, openedLink())
            // The second tap shows no disclaimer yet still opens the same URL, so the acceptance
            // is remembered separately for each link.
            assertNull(tap(item))
            assertEquals(url, openedLink())
        }
    }
}
