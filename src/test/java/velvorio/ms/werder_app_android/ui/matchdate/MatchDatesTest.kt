/*
 * Opens the match dates screen from the launcher's drawer and checks two things: what tapping a
 * date offers, and how upcoming matches are split across the competition tabs. The Backend is a
 * class rule, so one server runs for the whole class and is already up when the app starts. Every
 * ActivityController the tests build is recorded, then paused, stopped and destroyed after each
 * test, newest first. The first test registers an activity for geo: view intents before opening
 * the dates, so the map option can resolve. The second reads each tab's matches from its
 * fragment's arguments.
 */
package velvorio.ms.werder_app_android.ui.matchdate

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.CalendarContract
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.After
import org.junit.Assert.assertEquals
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
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto
import velvorio.ms.werder_app_android.idleUntil
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.ui.news.NewsActivity

@RunWith(RobolectricTestRunner::class)
class MatchDatesTest {
    companion object {
        // Up before the app starts, as on a device, so the teams load at app start.
        @get:ClassRule @JvmStatic val backend = Backend()
    }

    /**
     * Controllers in start order, kept so the activities can be torn down after each test.
     */
    private val started = ArrayList<ActivityController<*>>()

    @After
    fun close() = started.reversed().forEach { it.pause().stop().destroy() }

    /** Opens the dates from the launcher's drawer and waits for the tabs. */
    private fun openDates(): ViewPager {
        val news = Robolectric.buildActivity(NewsActivity::class.java).also { started.add(it) }.setup().get()
        // The result is not asserted. The call only waits until the teams are loaded and loading
        // has ended.
        idleUntil { TeamHandler.teams.isNotEmpty() && !TeamHandler.getInstance().isLoading }
        news.navigationView.menu.performIdentifierAction(R.id.drawer_dates, 0)
        val intent = shadowOf(news).nextStartedActivity
        assertEquals(MatchDatesActivity::class.java.name, intent.component?.className)
        val dates = Robolectric.buildActivity(MatchDatesActivity::class.java, intent).also { started.add(it) }.setup().get()
        val pager = dates.findViewById<ViewPager>(R.id.viewpager)
        assertTrue(idleUntil { (pager.adapter?.count ?: 0) > 0 })
        return pager
    }

    @Test
    fun tappingADateOffersShareCalendarEntryAndMap() {
        // Registers an activity for ACTION_VIEW geo: intents, so the package manager can resolve
        // the map intent to this component's package.
        val maps = ComponentName("com.google.android.apps.maps", "Maps")
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager).run {
            addActivityIfNotPresent(maps)
            addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo") })
        }
        val pager = openDates()
        val fragment = (pager.adapter as MatchDatesPagerAdapter).getItem(0) as MatchDatesFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // measure(0, 0) passes unspecified specs. The fixed layout then gives the list room to
        // create its rows before the second child is clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        list.getChildAt(1).performClick()

        val chooser = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Sporting Almada – FC Nordstern 1899, "))
        // Destructuring expects exactly this order of initial intents: calendar first, then map.
        val (calendar, map) = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { it as Intent }
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.data)
        // Begin and end are 105 minutes apart: 105 × 60 000 = 6 300 000 ms.
        assertEquals(105 * 60_000L, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0) - calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        // The map intent is aimed at the package registered above.
        assertEquals(maps.packageName, map.`package`)
    }

    @Test
    fun eachUpcomingMatchLandsInItsCompetitionsTab() {
        val adapter = openDates().adapter as MatchDatesPagerAdapter
        // Maps each tab's title to the ids of the matches in its COMPETITION argument. associate
        // keeps the tabs' order.
        val tabs = (0 until adapter.count).associate { i ->
            adapter.getPageTitle(i).toString() to adapter.getItem(i).requireArguments()
                .getParcelableArrayList<MatchDto>("velvorio.ms.werder_app_android.ui.matchdate.COMPETITION")!!.map { it.id }
        }
        // The next match's competition first, then the fixed order; played and live matches are left out.
        assertEquals(mapOf("EUROPA LEAGUE" to listOf("1006"), "TESTSPIEL" to listOf("1010"),
            "POKAL" to listOf("1009"), "1. LIGA" to listOf("1007", "1008")), tabs)
        // Map equality ignores order, so the tab order is checked on its own through the keys.
        assertEquals(listOf("EUROPA LEAGUE", "TESTSPIEL", "POKAL", "1. LIGA"), tabs.keys.toList())
    }
}
