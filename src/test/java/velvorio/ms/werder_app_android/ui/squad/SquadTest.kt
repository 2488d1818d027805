/*
 * Drives the squad screen the way a user reaches it. openSquad waits for TeamHandler to hold teams
 * and finish loading, then taps the launcher drawer's team item. It builds SquadActivity from the
 * recorded intent and waits for the pager to have pages. page turns the pager and reads each card
 * of the shown list as its number and name, and controllers are kept in started and torn down
 * after each test, newest first.
 */
package velvorio.ms.werder_app_android.ui.squad

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import velvorio.ms.werder_app_android.Backend
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.idleUntil
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerDetailActivity

@RunWith(RobolectricTestRunner::class)
class SquadTest {
    companion object {
        // Up before the app starts, as on a device, so the teams load at app start.
        @get:ClassRule @JvmStatic val backend = Backend()
    }

    private val started = ArrayList<ActivityController<*>>()

    /**
     * The list is reversed so the squad, built last, is destroyed before the launcher beneath it.
     */
    @After
    fun close() = started.reversed().forEach { it.pause().stop().destroy() }

    /** Opens the squad from the launcher's drawer and waits for its pages. */
    private fun openSquad(): SquadActivity {
        val news = Robolectric.buildActivity(NewsActivity::class.java).also { started.add(it) }.setup().get()
        idleUntil { TeamHandler.teams.isNotEmpty() && !TeamHandler.getInstance().isLoading }
        news.navigationView.menu.performIdentifierAction(R.id.drawer_team, 0)
        val intent = shadowOf(news).nextStartedActivity
        assertEquals(SquadActivity::class.java.name, intent.component?.className)
        val squad = Robolectric.buildActivity(SquadActivity::class.java, intent).also { started.add(it) }.setup().get()
        // A missing adapter counts as zero pages, and the result is asserted, so a pager that
        // never fills fails here rather than in a later lookup.
        assertTrue(idleUntil { (squad.viewBinding.viewpager.adapter?.count ?: 0) > 0 })
        return squad
    }

    /** The number and name on each card of the page. */
    private fun page(squad: SquadActivity, position: Int): List<String> {
        squad.viewBinding.viewpager.currentItem = position
        idleUntil { true }
        // More than one SquadListFragment can be attached at once; only the one with
        // userVisibleHint set is the shown page, and first throws if there is none.
        val fragment = squad.supportFragmentManager.fragments.filterIsInstance<SquadListFragment>().first { it.userVisibleHint }
        val list = fragment.viewBinding.recyclerView
        // measure(0, 0) passes unspecified specs, and the fixed 1000 by 5000 layout makes the list
        // create its rows as children; childCount counts only rows placed within those 5000
        // pixels.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.player_number).text.toString() + " " + it.findViewById<TextView>(R.id.player_name).text
        }
    }

    @Test
    fun drawerShowsTheSquadAndATappedPlayerOpensTheDetail() {
        val squad = openSquad()
        assertNotNull(squad.teamLogo.drawable)
        assertEquals("1 Lukas Brandt", page(squad, 0)[0])
        val fragment = squad.supportFragmentManager.fragments.filterIsInstance<SquadListFragment>().first { it.userVisibleHint }
        // getChildAt(0) finds a row only because page has just laid the list out, and the tap goes
        // to that card's clickView.
        fragment.viewBinding.recyclerView.getChildAt(0).findViewById<android.view.View>(R.id.clickView).performClick()

        val detail = shadowOf(squad).nextStartedActivity
        assertEquals(PlayerDetailActivity::class.java.name, detail.component?.className)
        // The extra keys are written out as literal strings, so any change to the key text the
        // squad list uses fails here.
        assertEquals("p1", detail.getStringExtra("de.velvorio.ms.werder_app_android.ui.playerdetail.PlayerDetailType.ID_FLAG"))
        assertEquals("Torwart", detail.getStringExtra("de.velvorio.ms.werder_app_android.ui.playerdetail.PlayerDetailType.POSITION"))

        // Turned, the screen shows the kept squad again.
        @Suppress("UNCHECKED_CAST")
        val turned = (started.last() as ActivityController<SquadActivity>).recreate().get()
        // started.last() is the squad's controller, since openSquad adds it after the launcher's;
        // five is the page count of Tor, Abwehr, Mittelfeld, Angriff and Trainer.
        assertEquals(5, turned.viewBinding.viewpager.adapter?.count)
    }

    @Test
    fun playersAreGroupedByPositionAndOrderedByShirtNumber() {
        val squad = openSquad()
        val adapter = squad.viewBinding.viewpager.adapter!!
        assertEquals(listOf("Tor", "Abwehr", "Mittelfeld", "Angriff", "Trainer"), (0 until adapter.count).map { adapter.getPageTitle(it) })
        // The backend serves the midfield as 8, 6, 10, 17, 14.
        assertEquals(listOf("6 Ole Hansen", "8 Tim Krüger", "10 Luca Ferreira", "14 Jonas Peters", "17 Ben Albers"), page(squad, 2))
        // As on page 2, cards are ordered by number value: the midfield's 8, 6, 10, 17, 14 come
        // out as 6, 8, 10, 14, 17, where a text sort would give 10, 14, 17, 6, 8.
        assertEquals(listOf("1 Lukas Brandt", "30 Finn Koch"), page(squad, 0))
        // Coaches have no shirt number, so their cards start with the joining space.
        assertEquals(listOf(" Jonas Berger", " Mirko Hahn"), page(squad, 4))
    }
}
