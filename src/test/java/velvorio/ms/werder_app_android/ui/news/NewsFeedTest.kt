/*
 * Robolectric tests that run the news launcher screen against the Backend rule's server and check
 * the NewsLogic state it fills: stageNews, listNews and newsOffset. Each test launches
 * NewsActivity, waits with idleUntil until loading settles, then checks the RecyclerView, the
 * error view, pull to refresh or the screen a tapped item starts. NewsLogic is read without an
 * instance, so its lists outlive a single activity, and emptyFeed clears them before every test.
 */
package velvorio.ms.werder_app_android.ui.news

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import velvorio.ms.werder_app_android.Backend
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.NewsType
import velvorio.ms.werder_app_android.data.news.VideoProvider.Type
import velvorio.ms.werder_app_android.idleUntil
import velvorio.ms.werder_app_android.ui.gallery.GalleryActivity
import velvorio.ms.werder_app_android.ui.news.details.NewsDetailsActivity
import velvorio.ms.werder_app_android.ui.video.VideoActivity

@RunWith(RobolectricTestRunner::class)
class NewsFeedTest {
    @get:Rule
    val backend = Backend()

    /**
     * Runs before each test so every feed starts empty and the offset checks of 20 and 32 hold
     * from a fresh start.
     */
    @Before
    fun emptyFeed() = NewsLogic.clearNewsLists()

    /**
     * setup() takes the activity through create, start, resume and visible, so the first load has
     * already been requested when the test gets it.
     */
    private fun launch() = Robolectric.buildActivity(NewsActivity::class.java).setup().get()

    /**
     * Stage news come first, then list news; mapNotNull drops items that have no title.
     */
    private fun titles() = (NewsLogic.stageNews + NewsLogic.listNews).mapNotNull { it.title }

    @Test
    fun launcherShowsTheBackendsFirstPage() {
        val activity = launch()
        val list = activity.findViewById<RecyclerView>(R.id.news_recycler_view)!!
        // assertTrue turns a wait whose condition never came true into a test failure.
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) > 3 })
        assertTrue(titles().containsAll(listOf("Die Bilder vom Training", "Highlights gegen Bergheim", "Neues Heimtrikot")))
        // One loaded page moves the offset to 20.
        assertEquals(20, NewsLogic.newsOffset)
        // Rows 1 and 2 show the news flagged stage2 and stage3.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        // Robolectric lays out nothing by itself; a measure and layout at 1080 by 4000 px creates
        // view holders for the top rows, so findViewHolderForAdapterPosition can return them.
        list.layout(0, 0, 1080, 4000)
        // Gives null when the row isn't laid out or has no basel_news_title view.
        val rowTitle = { position: Int -> list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.basel_news_title)?.text?.toString() }
        assertEquals(listOf("Neues Heimtrikot", "Hinter den Kulissen"), listOf(rowTitle(1), rowTitle(2)))
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageByOffsetAndPullToRefreshStartsAgain() {
        val activity = launch()
        val list = activity.findViewById<RecyclerView>(R.id.news_recycler_view)!!
        idleUntil { NewsLogic.newsOffset == 20 }
        // Reaching the last row is what asks for the next page.
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(idleUntil {
            // Each check moves the main looper clock on by 100 ms, so the smooth scroll can finish
            // and the load it triggers can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The second page moves the offset from 20 to 32, so that page holds 12 items.
            NewsLogic.newsOffset == 32
        })
        val pulled = titles().size

        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        // The refresh listener has no public getter, so the private mListener field is read
        // through reflection; calling onRefresh runs the app's refresh without a drag gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // A refresh starts again from the first page: the offset is back at 20 and fewer titles
        // remain than after two pages.
        assertTrue(idleUntil { NewsLogic.newsOffset == 20 })
        assertTrue(titles().size < pulled)
    }

    @Test
    fun aFailedLoadShowsTheErrorViewAndItsTapLoadsAgain() {
        // With the server stopped, the first load fails.
        backend.server.stop()
        val activity = launch()
        val error = activity.findViewById<View>(R.id.errorview)!!
        assertTrue(idleUntil { error.visibility == View.VISIBLE })

        // Runs the rule's setup step again so the retry gets an answer.
        backend.before()
        error.performClick()
        assertTrue(idleUntil { NewsLogic.newsOffset == 20 && error.visibility == View.GONE })
    }

    @Test
    fun aTappedItemOpensTheScreenOfItsNewsType() {
        val activity = launch()
        idleUntil { NewsLogic.newsOffset == 20 }
        // GALLERY and IMAGE both expect the gallery screen.
        val expected = mapOf(
            NewsType.NEWS to NewsDetailsActivity::class.java,
            NewsType.GALLERY to GalleryActivity::class.java,
            NewsType.IMAGE to GalleryActivity::class.java,
            NewsType.VIDEO to VideoActivity::class.java
        )
        for ((type, screen) in expected) {
            // first throws if no item of a type passes the filter, so the served feed must hold
            // one of each of the four types outside these exclusions.
            val news = (NewsLogic.stageNews + NewsLogic.listNews).first { it.type == type.id && it.subscriptionType != "PREMIUM" && it.provider?.type != Type.YOUTUBE_IFRAME }
            // Calls the click handler directly, with no row tap involved.
            activity.onNewsItemClicked(news)
            // The message is the type name, so a failure says which type opened the wrong screen;
            // nextStartedActivity consumes the queue, so each pass reads the intent it has just
            // caused.
            assertEquals(type.name, screen.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
    }
}
