/*
 * Puts the stub backend into maintenance mode, then checks two things. First, launching
 * NewsActivity leads to MaintenanceActivity once the failing request's answer arrives. Second, a
 * tap on the maintenance screen restarts NewsActivity as a new task. The teardown clears the state
 * that the request left pending in the TeamHandler singleton.
 */
package velvorio.ms.werder_app_android.rest

import android.content.Intent
import android.view.ViewGroup
import org.junit.After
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
import velvorio.ms.werder_app_android.idleUntil
import velvorio.ms.werder_app_android.ui.base.MaintenanceActivity
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.ui.news.NewsActivity

@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {
    @get:Rule
    val backend = Backend()

    /**
     * This runs after every test, including a failed one, so the next test starts with no pending
     * team callbacks or calls.
     */
    @After
    fun forgetTheSwallowedTeamRequest() {
        // A 503 reaches no callback, so the TeamHandler singleton would wait for its request forever.
        TeamHandler.getInstance().run { cancelPendingCallbacks(); teamInfoCall = null; competitionsCall = null }
    }

    @Test
    fun a503OpensTheMaintenanceScreenWhoseTapGoesBackToTheApp() {
        backend.server.maintenance = true
        Robolectric.buildActivity(NewsActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var shown: Intent? = null
        // Each looper pass pops one started activity and keeps it only if it is
        // MaintenanceActivity, so other screens started along the way are skipped. idleUntil
        // returns false after 15 s if the maintenance screen never opens.
        assertTrue(idleUntil {
            shown = app.nextStartedActivity?.takeIf { it.component?.className == MaintenanceActivity::class.java.name }
            shown != null
        })

        // Maintenance is switched off before the tap, so the restarted app would load normally.
        backend.server.maintenance = false
        // The maintenance screen is built from the intent the app actually started, so it receives
        // whatever extras were attached.
        val maintenance = Robolectric.buildActivity(MaintenanceActivity::class.java, shown).setup().get()
        // The first child of android.R.id.content is the root of the screen's layout, and clicking
        // it performs the tap.
        maintenance.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        val retry = shadowOf(maintenance).nextStartedActivity
        assertEquals(NewsActivity::class.java.name, retry.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK means the retry replaces the whole back stack rather than
        // stacking on top of the maintenance screen.
        assertTrue(retry.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
