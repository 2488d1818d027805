/*
 * Checks the live variant of the match centre against the Backend rule's server, whose stage match
 * decides whether a match is live. Each test first clears the BackgroundHandler and TeamHandler
 * singletons through resetMatchCentre, since their state outlives a single test. The first test
 * follows the drawer into the plain match centre, which with a live stage starts the live screen
 * and its seven tabs. The second checks that only a resume carrying PUSH_INTENT_KEY reloads at
 * once. It then checks that, once the stage switches to the finished match 1004, both the live
 * screen and the drawer lead to the plain match centre.
 */
package velvorio.ms.werder_app_android.ui.matchcenter

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import velvorio.ms.werder_app_android.Backend
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.idleUntil
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler

@RunWith(RobolectricTestRunner::class)
class MatchcenterLiveTest {
    @get:Rule
    val backend = Backend()

    @Before
    fun reset() = resetMatchCentre()

    @Test
    fun aLiveStageTurnsTheMatchCentreIntoTheLiveOne() {
        // The drawer intent opens the plain match centre. With match 1005 live, it starts the live
        // screen, picked up with startedScreen.
        val first = Robolectric.buildActivity(MatchcenterActivity::class.java, drawerIntent()).setup().get()
        var intent: Intent? = null
        assertTrue(idleUntil { startedScreen(first)?.also { intent = it } != null })
        assertEquals(MatchcenterLiveActivity::class.java.name, intent!!.component?.className)
        val live = Robolectric.buildActivity(MatchcenterLiveActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { live.tabLayout.tabCount > 0 })
        val res = live.resources
        // Tab order of a live match: the ticker comes first and the pre report last.
        assertEquals(listOf(R.string.tab_title_live_match_ticker, R.string.tab_title_match_info, R.string.tab_title_lineup,
            R.string.tab_title_live_match_statistics, R.string.tab_title_match_day, R.string.tab_title_not_live_matchcenter_table,
            R.string.tab_title_pre_report).map { res.getString(it) }, tabTitles(live))
        assertEquals(View.VISIBLE, visibleFragment(live).contentView.visibility)
        assertEquals(View.VISIBLE, live.liveHeader.visibility)
        // 1005 is the stage match the server reports as live.
        assertEquals("1005", BackgroundHandler.getInstance().matchCenter.liveMatch?.id)
    }

    @Test
    fun aMatchPushReloadsAtOnceAndTheDrawerFollowsTheLiveState() {
        val bh = BackgroundHandler.getInstance()
        val live = Robolectric.buildActivity(MatchcenterLiveActivity::class.java).setup().get()
        assertTrue(idleUntil { live.tabLayout.tabCount > 0 } && idleUntilLoaded())
        // a live match: the drawer opens the live screen
        assertEquals(MatchcenterLiveActivity::class.java.name, drawerIntent().component?.className)
        // a resume without a push waits for the cycle, one with PUSH_INTENT_KEY loads at once
        val last = bh.lastMatchCenterCallInMS
        // The 5 ms sleep keeps a later call from falling in the same millisecond, so a reload
        // always shows as a strictly larger timestamp.
        Thread.sleep(5)
        Robolectric.buildActivity(MatchcenterLiveActivity::class.java).setup()
        // One idle pass runs what the resume posted. The unchanged timestamp shows that it made no
        // load.
        idleUntil { true }
        assertEquals(last, bh.lastMatchCenterCallInMS)
        val push = Intent().putExtra("PUSH_INTENT_KEY", true)
        Robolectric.buildActivity(MatchcenterLiveActivity::class.java, push).setup()
        assertTrue(idleUntil { bh.lastMatchCenterCallInMS > last })
        // the match is over: the live screen hands over to the plain one, and so does the drawer
        assertTrue(idleUntilLoaded())
        backend.server.stageMatchId = "1004"
        // The stage is switched to 1004 and selectedMatch cleared before a load with a null id.
        // The test relies on this to reload the stage match, now finished.
        bh.matchCenter.selectedMatch = null
        bh.loadMatchCenter(null)
        assertTrue(idleUntil { !bh.matchCenter.isLive })
        // Seeing the match no longer live, the live screen starts the plain match centre.
        assertTrue(idleUntil { startedScreen(live)?.component?.className == MatchcenterActivity::class.java.name })
        assertFalse(bh.matchCenter.isLive)
        assertEquals(MatchcenterActivity::class.java.name, drawerIntent().component?.className)
    }
}
