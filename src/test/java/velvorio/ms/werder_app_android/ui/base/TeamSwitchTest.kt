/*
 * Tests the match centre's team menu. Choosing the other team reloads the screen for that team.
 * While a match is live both team items are hidden, and while the teams load the items are not in
 * the menu at all. Before each test the shared match-centre state is reset. open starts the screen
 * against the stub backend and waits for its first load before the menu is touched.
 */
package velvorio.ms.werder_app_android.ui.base

import android.view.Menu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import velvorio.ms.werder_app_android.Backend
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.idleUntil
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterActivity
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.ui.matchcenter.openMatchcentre
import velvorio.ms.werder_app_android.ui.matchcenter.idleUntilLoaded
import velvorio.ms.werder_app_android.ui.matchcenter.resetMatchCentre

@RunWith(RobolectricTestRunner::class)
class TeamSwitchTest {
    @get:Rule
    val backend = Backend()

    @Before
    fun reset() = resetMatchCentre()

    private fun open(): MatchcenterActivity {
        val activity = openMatchcentre(backend)
        assertTrue(idleUntilLoaded())
        return activity
    }

    /**
     * A missing item also counts as not visible, so this cannot tell an absent item from a hidden
     * one. The loading check uses findItem directly for that reason.
     */
    private fun visible(menu: Menu, id: Int) = menu.findItem(id)?.isVisible == true

    @Test
    fun theTeamMenuSwapsToTheSecondTeamAndReloads() {
        val activity = open()
        val menu = activity.toolbar.menu
        // the menu offers action_choose_team_1st while the main team is chosen, 2nd otherwise
        assertTrue(idleUntil { visible(menu, R.id.action_choose_team_1st) })
        assertFalse(visible(menu, R.id.action_choose_team_2nd))
        // While the main team is selected, the first-team item is the one shown, and choosing it
        // switches to the other team.
        menu.performIdentifierAction(R.id.action_choose_team_1st, 0)
        val mc = BackgroundHandler.getInstance().matchCenter
        // The wait ends when the reloaded stage holds match 3003 and the tabs have been rebuilt.
        assertTrue(idleUntil { mc.stage?.matchDto?.id == "3003" && activity.tabLayout.tabCount > 0 })
        // The selected team now has provided id 200.
        assertEquals("200", TeamHandler.getInstance().selectedTeam?.providedId)
        assertTrue(idleUntil { visible(activity.toolbar.menu, R.id.action_choose_team_2nd) })
    }

    @Test
    fun theTeamMenuShowsOnlyWhenNothingLoadsAndNoMatchIsLive() {
        val activity = open()
        assertTrue(idleUntil { visible(activity.toolbar.menu, R.id.action_choose_team_1st) })
        val teams = TeamHandler.getInstance()
        val mc = BackgroundHandler.getInstance().matchCenter
        // while live, neither item shows
        mc.isLive = true
        activity.invalidateOptionsMenu()
        // A condition that always holds runs the looper exactly once, which applies the menu
        // rebuild.
        idleUntil { true }
        assertFalse(visible(activity.toolbar.menu, R.id.action_choose_team_1st) || visible(activity.toolbar.menu, R.id.action_choose_team_2nd))
        mc.isLive = false
        // while the teams load, the menu is not there at all
        TeamHandler.teams.clear()
        assertTrue(teams.checkLoading())
        activity.invalidateOptionsMenu()
        idleUntil { true }
        // findItem returns null here, because the item is not added at all while loading.
        assertNull(activity.toolbar.menu.findItem(R.id.action_choose_team_1st))
        assertTrue(idleUntil { !teams.isLoading })
        // Once loading ends, the menu has to be rebuilt again before the item can reappear.
        activity.invalidateOptionsMenu()
        assertTrue(idleUntil { visible(activity.toolbar.menu, R.id.action_choose_team_1st) })
    }
}
