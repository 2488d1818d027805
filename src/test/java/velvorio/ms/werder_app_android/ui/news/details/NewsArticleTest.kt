/*
 * Tests the news article screen on each route into it: a tapped text row in the feed, a VIEW link
 * to the site, and a news push handed on by the launcher, plus the previous and next navigation.
 * The helpers work as a chain: webView finds the WebView inside the fragment in content_frame,
 * page reads the URL last loaded into it through its shadow, and pageFinished fakes the engine's
 * finished callback. tapTextNews launches the feed and returns the intent a tap on the first text
 * row starts. Each test builds NewsDetailsActivity from such an intent, then checks loaded URLs,
 * the share item and the navigation containers.
 */
package velvorio.ms.werder_app_android.ui.news.details

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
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
import velvorio.ms.werder_app_android.data.news.News
import velvorio.ms.werder_app_android.idleUntil
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import velvorio.ms.werder_app_android.ui.news.adapter.BaselTextNewsItemViewHolder
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NewsArticleTest {
    @get:Rule
    val backend = Backend()

    /**
     * Null until the fragment and its view exist, which is why callers poll page() with idleUntil.
     */
    private fun webView(activity: NewsDetailsActivity): WebView? =
        activity.supportFragmentManager.findFragmentById(R.id.content_frame)?.view?.findViewById(R.id.webview)

    /**
     * The shadow records the URL passed to load instead of fetching it.
     */
    private fun page(activity: NewsDetailsActivity) = webView(activity)?.let { shadowOf(it).lastLoadedUrl }

    /** The WebView engine reports the page as loaded; the screen sets up its navigation half a second later. */
    private fun pageFinished(activity: NewsDetailsActivity) {
        // Robolectric's WebView fetches nothing, so the client's onPageFinished is called by hand
        // with the last loaded URL.
        webView(activity)!!.let { shadowOf(it).webViewClient.onPageFinished(it, shadowOf(it).lastLoadedUrl) }
        // 600 ms passes the delay named above, so the delayed setup has run by the time this
        // returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    private fun tapTextNews(): Intent {
        // The feed loads from the Backend rule's server like any launch.
        val feed = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        val list = feed.findViewById<RecyclerView>(R.id.news_recycler_view)
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) > 3 })
        // scroll down to the first text news and tap it
        val item = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            // Scrolling only queues the move; the holder exists once the looper has run it.
            idleUntil { list.findViewHolderForAdapterPosition(position) != null }
            // firstNotNullOf throws if no row in the list is a text news holder.
            list.findViewHolderForAdapterPosition(position) as? BaselTextNewsItemViewHolder
        }.itemView
        item.performClick()
        // The tap doesn't start the article itself; the test builds it from this intent.
        return shadowOf(feed).nextStartedActivity
    }

    @Test
    fun tappedNewsLoadsTheArticleAndSharesItsLink() {
        val intent = tapTextNews()
        assertEquals(NewsDetailsActivity::class.java.name, intent.component?.className)
        // The test fails here if the tap's intent carries no news id.
        val id = intent.getStringExtra(NewsDetailsActivity.NEWS_ID)!!

        // The controller is kept so the activity can be recreated at the end.
        val controller = Robolectric.buildActivity(NewsDetailsActivity::class.java, intent).setup()
        val activity = controller.get()
        // The item is looked up again each time; its becoming visible is what the test waits on
        // before checking the load.
        val share = { activity.binding.toolbar.toolbar.menu.findItem(R.id.action_share) }
        assertTrue(idleUntil { share()?.isVisible == true })
        assertEquals("http://localhost:8089/news/page?id=$id", page(activity))
        assertTrue(shadowOf(webView(activity)).webViewClient is VelvorioWebViewClient)
        assertTrue(webView(activity)!!.settings.javaScriptEnabled)

        shadowOf(activity).clickMenuItem(R.id.action_share)
        // Sharing goes through a chooser, which wraps the actual send intent in EXTRA_INTENT.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the share_news string directly followed by the site link with
        // contenttype=news, not the URL loaded into the WebView.
        assertEquals(
            activity.getString(R.string.share_news) + "http://localhost:8089/index.php?id=$id&contenttype=news",
            send.getStringExtra(Intent.EXTRA_TEXT)
        )

        // Turned, the kept article shows without the loading view.
        val turned = controller.recreate().get()
        // recreate() runs the configuration change path on the same controller.
        assertEquals(View.GONE, turned.binding.loadingView.root.visibility)
    }

    @Test
    fun viewLinkAndNewsPushOpenTheArticle() {
        val context = RuntimeEnvironment.getApplication()
        // A VIEW link of the app's own site resolves to the article screen, which loads the linked news
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost:8089/index.php?id=107&contenttype=news"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolution uses the app's manifest intent filters; !! fails if no activity takes the
        // link.
        val target = context.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(NewsDetailsActivity::class.java.name, target)
        val fromLink = Robolectric.buildActivity(NewsDetailsActivity::class.java, link).setup().get()
        // The link's id=107 reappears as id=107 in the page URL.
        assertTrue(idleUntil { page(fromLink) == "http://localhost:8089/news/page?id=107" })

        // A NEWS push opens the launcher with its payload as extras; the launcher hands the id on
        val push = Intent(context, NewsActivity::class.java).putExtra("category", "news").putExtra("newsId", "108")
        val feed = Robolectric.buildActivity(NewsActivity::class.java, push).setup().get()
        // The launcher starts the article during setup, with no tap on any row.
        val started = shadowOf(feed).nextStartedActivity
        assertEquals(NewsDetailsActivity::class.java.name, started.component?.className)
        val fromPush = Robolectric.buildActivity(NewsDetailsActivity::class.java, started).setup().get()
        // The push's newsId of 108 becomes the loaded page's id.
        assertTrue(idleUntil { page(fromPush) == "http://localhost:8089/news/page?id=108" })
    }

    @Test
    fun previousAndNextNewsFollowTheFeedOrder() {
        val intent = tapTextNews()
        val list = intent.getParcelableArrayListExtra<News>(NewsDetailsActivity.NEWS_PREVIOUS_NEXT)!!
        // The tapped item is found by parent_id; a miss gives -1.
        val index = list.indexOfFirst { it.parent_id == intent.getStringExtra(NewsDetailsActivity.NEWS_ID) }
        // Fails both on a miss and when the item is the last one, since the next checks need a
        // following item.
        assertTrue(index in 0 until list.size - 1)

        val activity = Robolectric.buildActivity(NewsDetailsActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { activity.binding.toolbar.toolbar.menu.findItem(R.id.action_share)?.isVisible == true })
        // The containers are only checked after the faked page finish and its delayed step.
        pageFinished(activity)

        val next = list[index + 1]
        assertEquals(View.VISIBLE, activity.binding.nextNewsContainer.visibility)
        // Titles are shown upper-cased with the default locale.
        assertEquals(next.title.uppercase(Locale.getDefault()), activity.binding.nextNewsTitle.text.toString())
        // Only the first item of the list has no previous news.
        assertEquals(if (index > 0) View.VISIBLE else View.GONE, activity.binding.previousNewsContainer.visibility)

        // Tapping the next news loads it in place
        activity.binding.nextNewsContainer.performClick()
        // The same activity loads the next article; only the page URL changes, to the next item's
        // parent_id.
        assertTrue(idleUntil { page(activity) == "http://localhost:8089/news/page?id=${next.parent_id}" })
        // The next container stays hidden until the new page reports it has finished.
        assertEquals(View.GONE, activity.binding.nextNewsContainer.visibility)
        pageFinished(activity)
        assertEquals(View.VISIBLE, activity.binding.previousNewsContainer.visibility)
        // After that, the previous container shows the article the test started from, list[index].
        assertEquals(list[index].title.uppercase(Locale.getDefault()), activity.binding.previousNewsTitle.text.toString())
    }
}
