/*
 * Tests the player detail screen, started directly with the two extras the squad list sets once
 * TeamHandler holds teams and has stopped loading. rows turns the pager and flattens each row of
 * the visible PlayerFragment's list into its shown texts, joined by "|". statistics reads the
 * third page only once all three pages exist. The retry test stops the backend, waits for the
 * error view, then starts a new server and taps that view.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import stubbackend.StubBackend
import velvorio.ms.werder_app_android.Backend
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.idleUntil
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler

@RunWith(RobolectricTestRunner::class)
class PlayerDetailTest {
    companion object {
        // Up before the app starts, as on a device, so the teams (and their season) load at app start.
        @get:ClassRule @JvmStatic val backend = Backend()
    }

    private val started = ArrayList<ActivityController<*>>()

    @After
    fun close() = started.reversed().forEach { it.pause().stop().destroy() }

    /** Starts the detail with the extras the squad list puts in. */
    private fun open(id: String, position: String): PlayerDetailActivity {
        idleUntil { TeamHandler.teams.isNotEmpty() && !TeamHandler.getInstance().isLoading }
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), PlayerDetailActivity::class.java)
            .putExtra(PlayerDetailType.PLAYER_ID_FLAG, id).putExtra(PlayerDetailType.PLAYER_POSITION_FLAG, position)
        return Robolectric.buildActivity(PlayerDetailActivity::class.java, intent).also { started.add(it) }.setup().get()
    }

    /** The rows of the page's list, each as its texts joined by "|". */
    private fun rows(activity: PlayerDetailActivity, page: Int): List<String> {
        activity.binding.viewpager.currentItem = page
        idleUntil { true }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>()
            .lastOrNull { it.isResumed && it.userVisibleHint } ?: return emptyList()
        val list = fragment.viewBinding.careerRecyclerview
        // The list is laid out 20000 pixels tall so that long lists, whose rows exist as children
        // only once placed, are read in full.
        list.measure(0, 0); list.layout(0, 0, 1000, 20000)
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString("|") }
    }

    /**
     * Walks depth-first in child order and takes a TextView only when it is itself visible with
     * text; a parent's visibility is not checked. For example, a row holding the texts Position
     * and Angriff becomes "Position|Angriff" once rows joins them.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsThePlayerWithCareerPersonalDataAndStatistics() {
        val activity = open("p9", "Angriff")
        // The pages are personal data, career and statistics, at indices 0, 1 and 2, as the rows
        // calls below use them.
        assertTrue(idleUntil { activity.binding.viewpager.adapter?.count == 3 })
        assertEquals("Marco Lenz", activity.binding.includePlayerTitle.playerName.text.toString())
        val personal = rows(activity, 0)
        assertEquals(listOf("Position|Angriff", "Geburtsdatum|14.06.1996", "Größe|185 cm"), personal.take(3))
        val career = rows(activity, 1)
        assertTrue(career.containsAll(listOf("Frühere Vereine", "SpVgg Lindenau", "Spiele gesamt", "Gesamt|5", "Pokal|1")))
        // One block per team competition with figures (the friendly isn't one): games, minutes, goals.
        assertTrue(idleUntil { statistics(activity) == listOf("1. Liga|3|270|3", "Pokal|1|90|2") })
    }

    @Test
    fun statisticsAreAskedOncePerTeamCompetition() {
        // His only figures are in the second team competition, after one he has none in.
        val activity = open("p15", "Abwehr")
        // Read as competition, games, minutes and goals: one Pokal game, 15 minutes, no goal.
        assertTrue(idleUntil { statistics(activity) == listOf("Pokal|1|15|0") })
    }

    /**
     * Stays empty until the pager has its three pages, so idleUntil keeps polling; each row is cut
     * to its first four texts, as in "1. Liga|3|270|3".
     */
    private fun statistics(activity: PlayerDetailActivity): List<String> =
        if (activity.binding.viewpager.adapter?.count != 3) emptyList()
        else rows(activity, 2).map { it.split("|").take(4).joinToString("|") }

    @Test
    fun theErrorViewRetries() {
        // The teams are loaded before the server stops, so only the detail screen's own requests
        // meet the stopped backend.
        idleUntil { TeamHandler.teams.isNotEmpty() && !TeamHandler.getInstance().isLoading }
        backend.server.stop()
        val activity = open("p9", "Angriff")
        val error = activity.binding.errorView.root
        assertTrue(idleUntil { error.visibility == View.VISIBLE })
        // The new server on the same port 8089 is stored back in backend.server, so later uses of
        // it reach the running one.
        backend.server = StubBackend.start(8089)
        error.performClick()
        assertTrue(idleUntil { activity.binding.viewpager.adapter?.count == 3 })
        assertEquals(View.GONE, error.visibility)
    }
}
