/*
 * Shared helpers for the match centre tests, plus tests of the plain match centre for the finished
 * match 1004. The helpers reset the BackgroundHandler and TeamHandler singletons, open screens
 * through the launcher's drawer, skip intents that name no component, read tab titles, wait for a
 * complete load and find the page the user sees. The tests check that every tab shows content.
 * They then cover the timed reload, pull to refresh, the error view's retry and the matchday and
 * competition pickers. Each picker dialog's list is measured and laid out by hand before its rows
 * can be clicked.
 */
package velvorio.ms.werder_app_android.ui.matchcenter

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import velvorio.ms.werder_app_android.Backend
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.RequestStatus
import velvorio.ms.werder_app_android.idleUntil
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import velvorio.ms.werder_app_android.util.Mandant
import java.time.Duration

/**
 * Clears the match centre singletons' state left by an earlier test, and lets the teams load (the
 * app asks for them at its start, before a test's backend is up).
 */
fun resetMatchCentre() {
    // Every test starts from the first of the app's team ids, whatever an earlier test selected.
    TeamHandler.getInstance().selectedTeamId = Mandant.getAppTeamOptaIds()[0]
    assertTrue(idleUntil { !TeamHandler.getInstance().checkLoading() })
    // Timers are cancelled before the state is cleared, so a pending reload from an earlier test
    // cannot write into the fresh state.
    BackgroundHandler.getInstance().apply { cancelTimers(); matchCenter.reset(); clearPages(); cancelRequested = false }
}

/** The next screen of the app the activity started (permission requests are passed over). */
fun startedScreen(activity: Activity): android.content.Intent? {
    // Intents without a component are consumed and dropped. An empty queue returns null.
    while (true) {
        val intent = shadowOf(activity).nextStartedActivity ?: return null
        if (intent.component != null) return intent
    }
}

/** Taps drawer_matchcenter on the launcher and returns the intent it starts. */
fun drawerIntent(): android.content.Intent {
    val news = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
    // Runs the drawer item's action directly, without opening the drawer.
    news.navigationView.menu.performIdentifierAction(R.id.drawer_matchcenter, 0)
    // The !! fails the test if the drawer item started no screen.
    return startedScreen(news)!!
}

/** Opens the match centre of the finished match 1004 from the launcher's drawer and waits for its tabs. */
fun openMatchcentre(backend: Backend): MatchcenterActivity {
    // Set before the drawer tap, since the live test shows that the drawer's choice of screen
    // follows the stage's live state.
    backend.server.stageMatchId = "1004"
    val intent = drawerIntent()
    assertEquals(MatchcenterActivity::class.java.name, intent.component?.className)
    val activity = Robolectric.buildActivity(MatchcenterActivity::class.java, intent).setup().get()
    assertTrue(idleUntil { activity.tabLayout.tabCount > 0 })
    return activity
}

/**
 * Tab texts in order. getTabAt cannot return null for an index below tabCount.
 */
fun tabTitles(activity: MatchcenterBaseActivity) = (0 until activity.tabLayout.tabCount).map { activity.tabLayout.getTabAt(it)!!.text.toString() }

/**
 * A load counts as complete when the match centre request succeeded and no preloading is still
 * running.
 */
fun idleUntilLoaded(): Boolean = idleUntil {
    val bh = BackgroundHandler.getInstance()
    bh.matchCenterStatus == RequestStatus.STATUS_SUCCESS && !bh.isPreloading
}

/**
 * The page on screen is the one whose userVisibleHint is set. first throws if no fragment has it.
 */
fun visibleFragment(activity: Activity) =
    (activity as MatchcenterBaseActivity).supportFragmentManager.fragments.first { it.userVisibleHint } as MatchcenterBaseFragment

@RunWith(RobolectricTestRunner::class)
class MatchcenterTest {
    @get:Rule
    val backend = Backend()

    @Before
    fun reset() = resetMatchCentre()

    private fun open() = openMatchcentre(backend)

    @Test
    fun drawerOpensTheMatchCentreWithEveryTabOfAFinishedMatch() {
        val activity = open()
        val res = activity.resources
        assertEquals(listOf(R.string.tab_title_match_info, R.string.tab_title_match_post_report, R.string.tab_title_lineup,
            R.string.tab_title_not_live_match_statistics, R.string.tab_title_match_day, R.string.tab_title_not_live_matchcenter_table,
            R.string.tab_title_not_live_match_ticker, R.string.tab_title_pre_report).map { res.getString(it) }, tabTitles(activity))
        // Visits every tab. One idle pass lets the selected page bind before its content view is
        // checked.
        for (i in 0 until activity.tabLayout.tabCount) {
            activity.viewPager.currentItem = i
            idleUntil { true }
            val page = visibleFragment(activity)
            // The page enum is the assert message, so a failure names the tab.
            assertEquals(page.pageEnum.toString(), View.VISIBLE, page.contentView.visibility)
        }
    }

    @Test
    fun pullToRefreshRetryPickersAndTimedReload() {
        val activity = open()
        val bh = BackgroundHandler.getInstance()
        assertTrue(idleUntilLoaded())
        // timed reload: a minute after the last load the stage is asked again
        var last = bh.lastMatchCenterCallInMS
        Thread.sleep(5)
        // Advances the main looper by one REFRESH_CYCLE, given in milliseconds and turned into
        // seconds, so the reload timer fires. A 60000 ms cycle, for example, gives 60 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(BackgroundHandler.REFRESH_CYCLE / 1000L))
        assertTrue(bh.lastMatchCenterCallInMS > last)
        assertTrue(idleUntilLoaded())
        // pull to refresh
        last = bh.lastMatchCenterCallInMS
        Thread.sleep(5)
        (visibleFragment(activity) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(bh.lastMatchCenterCallInMS > last)
        assertTrue(idleUntilLoaded())
        // the error view's retry shows the loader and loads the page again
        activity.viewPager.currentItem = 4
        idleUntil { true }
        val page = visibleFragment(activity)
        // Shows the error view directly, so the retry is tested without a failing request.
        page.showNetworkErrorView()
        page.errorView.performClick()
        // The loader shows at once on the click, before the reload finishes.
        assertEquals(View.VISIBLE, page.loadingView.visibility)
        assertTrue(idleUntil { page.contentView.visibility == View.VISIBLE })
        // matchday picker: another match of the competition is loaded
        activity.toolbar.menu.performIdentifierAction(R.id.matchdays, 0)
        var list = pickerList()
        // The first row of the matchday picker is expected to load match 1002.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(idleUntil { bh.matchCenter.stage?.matchDto?.id == "1002" && activity.tabLayout.tabCount > 0 })
        // competition picker: the cup's next match is loaded
        activity.toolbar.menu.performIdentifierAction(R.id.competition_item, 0)
        list = pickerList()
        // Rows are plain TextViews, and the cup row is found by its text.
        val cup = (0 until list.adapter!!.itemCount).first {
            (list.findViewHolderForAdapterPosition(it)!!.itemView as android.widget.TextView).text == "Pokal"
        }
        // This row is clicked with touch events at its centre rather than with performClick.
        tap(list, cup)
        assertTrue(idleUntil { bh.matchCenter.stage?.matchDto?.id == "1009" && activity.tabLayout.tabCount > 0 })
        // 6 is the competition id the server gives the cup.
        assertEquals("6", bh.matchCenter.currentCompetition.managedCompetition.competitionId)
    }

    private fun tap(list: RecyclerView, position: Int) {
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        // A row's left and top are relative to the list, so this is the row's centre in the
        // coordinates the list's touch events use.
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The open picker's list, laid out from its top (the dialog window has no size here). */
    private fun pickerList(): RecyclerView {
        idleUntil { true }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<RecyclerView>(R.id.recyclerView)!!
        // Scrolled to the top and laid out at a fixed 480 by 1600. Without this the rows get no
        // view holders, and findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(0)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        return list
    }
}
