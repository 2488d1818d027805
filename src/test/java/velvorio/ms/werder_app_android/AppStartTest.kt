/*
 * Robolectric tests of starting NewsActivity with the Backend rule in place. One test follows the
 * consent dialog to its effect; the other checks that push extras on the launch intent lead
 * straight to the article screen.
 */
package velvorio.ms.werder_app_android

import android.content.DialogInterface
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import velvorio.ms.werder_app_android.tracking.AppConsentManager
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import velvorio.ms.werder_app_android.ui.news.details.NewsDetailsActivity

/** J1: the start asks for consent, whose answer switches the services, and forwards a push's extras. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun startAsksForConsentAndItsAnswerSwitchesTheServices() {
        Robolectric.buildActivity(NewsActivity::class.java).setup()
        assertTrue(idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        // Pressing the positive button stands for the user's agreement, and the next assertion
        // waits until the YouTube flag reflects it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil { AppConsentManager.isYoutubeVideoAllowed.value })
    }

    @Test
    fun aNewsPushOnTheLauncherOpensItsArticle() {
        val push = Intent(Intent.ACTION_MAIN).putExtra("category", "news").putExtra("newsId", "106")
        val activity = Robolectric.buildActivity(NewsActivity::class.java, push).setup().get()
        // nextStartedActivity takes the first intent the activity started, so the article screen
        // must be the first screen launched.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NewsDetailsActivity::class.java.name, started.component?.className)
        // The newsId extra reaches the article unchanged, under the details screen's own extra
        // key.
        assertEquals("106", started.getStringExtra("velvorio.ms.werder_app_android.ui.news.details.NEWS_ID"))
    }
}
