/*
 * Loads three of the server's matches in turn through the BackgroundHandler singleton and checks,
 * for each, the live flag and the page enums the handler builds. load resets both singletons
 * before every call, so nothing from the previous match carries over. 1005 is expected live with
 * the live tabs, 1004 finished with the after tabs, and 1007 not kicked off with the before tabs.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.background

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import velvorio.ms.werder_app_android.Backend
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum
import velvorio.ms.werder_app_android.idleUntil
import velvorio.ms.werder_app_android.ui.matchcenter.idleUntilLoaded
import velvorio.ms.werder_app_android.ui.matchcenter.resetMatchCentre

@RunWith(RobolectricTestRunner::class)
class BackgroundHandlerTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun aStageIsLiveOnlyWithItsTickerOnInAnActivePeriodAndTheTabsFollow() {
        val bh = BackgroundHandler.getInstance()
        // Teams are loaded first, since resetMatchCentre inside load selects a team and waits on
        // TeamHandler too.
        assertTrue(idleUntil { !TeamHandler.getInstance().checkLoading() })
        fun load(matchId: String): Pair<Boolean, List<MatchcenterPageEnum>> {
            resetMatchCentre()
            bh.loadMatchCenter(matchId)
            assertTrue(idleUntilLoaded())
            // A pair lets one assert compare both the live flag and the tab order.
            return bh.matchCenter.isLive to bh.matchCenterPages.map { it.pageEnum }
        }
        // ticker on, second half: live
        assertEquals(true to MatchcenterPageEnum.getLive().toList(), load("1005"))
        // ticker on, full time: after the match
        assertEquals(false to MatchcenterPageEnum.getAfter().toList(), load("1004"))
        // no ticker, not kicked off: before the match
        assertEquals(false to MatchcenterPageEnum.getBefore().toList(), load("1007"))
    }
}
