/*
 * Checks how links are routed by scheme and contenttype query. mailto goes to the system. Gallery
 * and news links go into the app. Pages, videos and other or missing types go to external browsers
 * through a chooser. Links that are not hierarchical are ignored. article opens
 * NewsDetailsActivity for an id and waits until its web view has loaded that article's page from
 * the stub backend. tap hands a synthetic link click to the web view's client, and externalTargets
 * lists every intent the chooser offers. Two browsers are registered with VIEW filters for http
 * and https so that the chooser has targets.
 */
package velvorio.ms.werder_app_android.ui.base

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.junit.Assert.assertEquals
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
import velvorio.ms.werder_app_android.idleUntil
import velvorio.ms.werder_app_android.ui.gallery.GalleryActivity
import velvorio.ms.werder_app_android.ui.news.details.NewsDetailsActivity

@RunWith(RobolectricTestRunner::class)
class LinkRoutingTest {
    @get:Rule
    val backend = Backend()

    /**
     * The web view sits inside the fragment in content_frame. This returns null until that
     * fragment has created its view.
     */
    private fun webView(activity: NewsDetailsActivity): WebView? =
        activity.supportFragmentManager.findFragmentById(R.id.content_frame)?.view?.findViewById(R.id.webview)

    private fun article(id: String): NewsDetailsActivity {
        val intent = Intent().putExtra(NewsDetailsActivity.NEWS_ID, id)
        val activity = Robolectric.buildActivity(NewsDetailsActivity::class.java, intent).setup().get()
        // The page URL carries the id, so matching it confirms that this particular article was
        // loaded.
        assertTrue(idleUntil { webView(activity)?.let { shadowOf(it).lastLoadedUrl } == "http://localhost:8089/news/page?id=$id" })
        return activity
    }

    /**
     * This builds a main-frame GET with a user gesture, as a tap on a link in the page would
     * produce.
     */
    private fun tap(view: WebView, link: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(link)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }.let { shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, it) }

    @Test
    fun galleryLinkInAnArticleOpensTheGallery() {
        val activity = article("106")
        // true means the client took the link over instead of letting the web view load it. The id
        // arrives quoted and percent-encoded, yet the gallery is expected to receive g2 without
        // the quotes.
        assertTrue(tap(webView(activity)!!, "http://localhost:8089/index.php?id=%22g2%22&contenttype=gallery"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, started.component?.className)
        assertEquals("g2", started.getStringExtra("velvorio.ms.werder_app_android.ui.gallery.GALLERY_ID"))
    }

    /** Routes [link] and returns the packages offered by the chooser, each with the URL it opens. */
    private fun externalTargets(activity: BaseActivity, link: String): List<Pair<String?, String?>> {
        // handleLink starts a chooser. Its main target is EXTRA_INTENT and the others are
        // EXTRA_INITIAL_INTENTS, so both are joined to get every offered app.
        activity.handleLink(Uri.parse(link))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val first = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val rest = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { it as Intent }
        // Sorting by package makes the comparison independent of the order the chooser used.
        return (listOf(first) + rest).map { it.`package` to it.dataString }.sortedBy { it.first }
    }

    @Test
    fun handleLinkRoutesEachKindOfLink() {
        // The screen is built without a NEWS_ID extra. Link routing works on it all the same.
        val activity = Robolectric.buildActivity(NewsDetailsActivity::class.java).setup().get()

        // mailto goes to the system
        activity.handleLink(Uri.parse("mailto:fans@localhost"))
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("mailto:fans@localhost", it.dataString)
        }

        // gallery opens the gallery with the id
        activity.handleLink(Uri.parse("http://localhost:8089/index.php?id=g1&contenttype=gallery"))
        // A gallery link starts the gallery with the id from the query.
        assertEquals("g1", shadowOf(activity).nextStartedActivity.getStringExtra("velvorio.ms.werder_app_android.ui.gallery.GALLERY_ID"))

        // page, video, an unknown or no type open externally, https added where the scheme is missing,
        // in the browsers but never in this app (whose VIEW filter takes the page link too)
        for (browser in listOf("org.browser.one", "org.browser.two")) {
            // Each browser is registered with a default-category VIEW filter for http and https,
            // so it can open every external link below.
            val component = ComponentName(browser, "$browser.Browser")
            shadowOf(activity.packageManager).addActivityIfNotPresent(component)
            shadowOf(activity.packageManager).addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
            })
        }
        for ((link, opened) in listOf(
            "http://localhost:8089/index.php?id=5&contenttype=page" to "http://localhost:8089/index.php?id=5&contenttype=page",
            "localhost/index.php?id=v1&contenttype=video" to "https://localhost/index.php?id=v1&contenttype=video",
            "https://localhost:8089/shop?contenttype=shop" to "https://localhost:8089/shop?contenttype=shop",
            "localhost/tickets" to "https://localhost/tickets"
        )) {
            // Exactly the two browsers are offered, each with the same URL. A link without a
            // scheme is opened with https, and the app itself is never offered.
            assertEquals(listOf("org.browser.one" to opened, "org.browser.two" to opened), externalTargets(activity, link))
        }

        // a link that is not hierarchical is ignored
        activity.handleLink(Uri.parse("tel:0421"))
        // tel: is opaque, so handleLink starts nothing for it.
        assertNull(shadowOf(activity).nextStartedActivity)

        // news: loaded in place on the article screen, opened as an article from any other screen
        activity.handleLink(Uri.parse("http://localhost:8089/index.php?id=107&contenttype=news"))
        // On the article screen, a news link reloads the web view with the new id instead of
        // starting a screen. The null check on the next line confirms that nothing was started.
        assertTrue(idleUntil { webView(activity)?.let { shadowOf(it).lastLoadedUrl } == "http://localhost:8089/news/page?id=107" })
        assertNull(shadowOf(activity).nextStartedActivity)

        // A plain BaseActivity stands for every screen that is not the article screen.
        val other = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        other.handleLink(Uri.parse("http://localhost:8089/index.php?id=108&contenttype=news"))
        shadowOf(other).nextStartedActivity.let {
            assertEquals(NewsDetailsActivity::class.java.name, it.component?.className)
            assertEquals("108", it.getStringExtra(NewsDetailsActivity.NEWS_ID))
        }
    }
}
