/*
 * Tests the drawer's web pages. openFromDrawer taps a launcher drawer item, checks the recorded
 * intent's screen class and TYPE extra, and builds that screen. It returns what the screen's web
 * view got: the data passed to loadDataWithBaseURL if there is any, else the loaded URL. The cache
 * test shows a fetched page, then its cached file, then the bundled asset once both the server and
 * the cache are gone.
 */
package velvorio.ms.werder_app_android.ui.web

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import velvorio.ms.werder_app_android.Backend
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.WebViewType
import velvorio.ms.werder_app_android.idleUntil
import velvorio.ms.werder_app_android.ui.iheft.IHeftWebViewActivity
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    @get:Rule
    val backend = Backend()

    /** Opens the drawer item from the launcher and returns the page data the web view was given, or the address it loads. */
    private fun openFromDrawer(item: Int, type: WebViewType, screen: Class<out WebViewAppLinksActivity> = WebViewAppLinksActivity::class.java): String? {
        val news = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        news.navigationView.menu.performIdentifierAction(item, 0)
        val intent = shadowOf(news).nextStartedActivity
        assertEquals(screen.name, intent.component?.className)
        assertEquals(type, intent.getSerializableExtra("velvorio.ms.werder_app_android.ui.web.TYPE"))
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        val webView = shadowOf(activity.findViewById<WebView>(R.id.webview))
        // The poll's result is not asserted: if nothing loads, null is returned and the caller's
        // !! or comparison fails.
        idleUntil { webView.lastLoadDataWithBaseURL != null || webView.lastLoadedUrl != null }
        return webView.lastLoadDataWithBaseURL?.data ?: webView.lastLoadedUrl
    }

    @Test
    fun drawerPrivacyImprintAndStadionheftShowTheFetchedPages() {
        assertTrue(openFromDrawer(R.id.drawer_privacy, WebViewType.PRIVACY)!!.contains("Datenschutzerklärung"))
        assertTrue(openFromDrawer(R.id.drawer_imprint, WebViewType.IMPRINT)!!.contains("Impressum"))
        // The I_HEFT screen loads the backend address itself instead of fetched data.
        assertEquals("http://localhost:8089/stadionheft", openFromDrawer(R.id.drawer_iHeft, WebViewType.I_HEFT, IHeftWebViewActivity::class.java))
    }

    @Test
    fun aFetchedPageIsCachedAndShownOfflineElseTheBundledOne() {
        val fetched = openFromDrawer(R.id.drawer_privacy, WebViewType.PRIVACY)!!
        val cache = File(RuntimeEnvironment.getApplication().cacheDir, "PRIVACY.html")
        assertEquals(fetched, cache.readText())
        // With the server stopped, the same text must now come from the cache file; the backend
        // here is per test, so no other test sees it stopped.
        backend.server.stop()
        assertEquals(fetched, openFromDrawer(R.id.drawer_privacy, WebViewType.PRIVACY))
        cache.delete()
        // With the cache gone too, the page shown is the asset with the same file name.
        val bundled = RuntimeEnvironment.getApplication().assets.open("PRIVACY.html").reader().readText()
        assertEquals(bundled, openFromDrawer(R.id.drawer_privacy, WebViewType.PRIVACY))
    }
}
