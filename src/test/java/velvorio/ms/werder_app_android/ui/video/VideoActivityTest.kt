/*
 * Tests how video screens open from a news tap or from a push intent. Each test gets its own
 * backend, since the rule is an instance field and JUnit makes a new instance per test. started
 * drains the launcher's recorded intents until one names the wanted screen, then builds that
 * screen from it. playerText reads the player fragment's view, whose text shows what plays and
 * which ad breaks are scheduled, and closed counts a screen as gone when it is finishing or has
 * started the launcher.
 */
package velvorio.ms.werder_app_android.ui.video

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.util.function.BiPredicate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import velvorio.ms.werder_app_android.Backend
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.news.News
import velvorio.ms.werder_app_android.idleUntil
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import velvorio.ms.werder_app_android.ui.news.NewsLogic
import velvorio.ms.werder_app_android.util.data_utils.AccountHelper

@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {
    @get:Rule
    val backend = Backend()

    private fun launcher(intent: Intent? = null) =
        Robolectric.buildActivity(NewsActivity::class.java, intent).setup().get()

    private fun feedItem(id: String): News {
        lateinit var found: News
        // The item may sit in either the stage part or the list part of the feed; found is set
        // inside the predicate and is read only after it has matched.
        assertTrue(idleUntil { (NewsLogic.stageNews + NewsLogic.listNews).find { it.id == id }?.also { found = it } != null })
        return found
    }

    /** Waits for the next started screen of the given class and starts it as the system would. */
    private fun <T : Activity> started(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        assertTrue(idleUntil {
            // Each nextStartedActivity call removes one intent and the sequence ends at null, so
            // intents ahead of the match are used up and any after it stay queued.
            intent = generateSequence { shadowOf(from).nextStartedActivity }.find { it.component?.className == cls.name }
            intent != null
        })
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * The view is cast to TextView, which the player view in these tests is; its text starts with
     * "Playing: " only once play has run, and with "Loaded: " before that.
     */
    private fun playerText(video: VideoActivity) =
        (video.fragmentManager.findFragmentById(R.id.playerFragment).view as TextView).text.toString()

    /**
     * Like started, this uses up the intents it checks, up to the first launcher start.
     */
    private fun closed(video: VideoActivity) = video.isFinishing ||
        generateSequence { shadowOf(video).nextStartedActivity }.any { it.component?.className == NewsActivity::class.java.name }

    @Test
    fun videoNewsFromTheFeedPlays() {
        val news = launcher()
        news.onNewsItemClicked(feedItem("102"))
        val video = started(news, VideoActivity::class.java)
        assertTrue(idleUntil { playerText(video) == "Playing: http://localhost:8089/video/v1.m3u8" })
    }

    @Test
    fun premiumNewsVideoNeedsAPaidAccount() {
        val news = launcher()
        val item = feedItem("103")
        // no stored account: the login dialog opens instead of the video
        news.onNewsItemClicked(item)
        val login = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(news.getString(R.string.dialog_video_title), login.findViewById<TextView>(R.id.title)!!.text.toString())
        login.dismiss()
        // a stored account the backend refuses: a toast, no video
        AccountHelper.saveAccount(news, "fan@example.org", "secret")
        news.onNewsItemClicked(item)
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == news.getString(R.string.premium_not_valid) })
        // This runs after the toast has come, draining every recorded start and failing on any
        // VideoActivity among them.
        assertTrue(generateSequence { shadowOf(news).nextStartedActivity }.none { it.component?.className == VideoActivity::class.java.name })
        // the same account, set to paid by this test: the video plays after its VAST pre-roll
        backend.server.premium = BiPredicate { user, password -> user == "fan@example.org" && password == "secret" }
        news.onNewsItemClicked(item)
        val video = started(news, VideoActivity::class.java)
        // The second line is one scheduled ad break, shown as Ad (offset): tag, here with offset
        // pre and a tag address that carries the news id 103.
        assertTrue(idleUntil {
            playerText(video) == "Playing: http://localhost:8089/video/v2.m3u8\nAd (pre): http://localhost:8089/vast?news=103"
        })
    }

    @Test
    fun pushedPremiumVideoNeedsAPaidAccount() {
        val push = Intent().putExtra("category", "VIDEO").putExtra("videoId", "v2")
        // no stored account: the login dialog opens; cancelling it closes the screen
        var video = started(launcher(push), VideoActivity::class.java)
        // The as? cast lets the poll go on while there is no dialog, or the latest dialog is of
        // another kind.
        assertTrue(idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertTrue(idleUntil { closed(video) })
        // a stored account the backend refuses: a toast and the screen closes
        AccountHelper.saveAccount(video, "fan@example.org", "secret")
        video = started(launcher(push), VideoActivity::class.java)
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == video.getString(R.string.premium_not_valid) })
        assertTrue(idleUntil { closed(video) })
        // the same account, set to paid by this test: the video plays
        backend.server.premium = BiPredicate { user, password -> user == "fan@example.org" && password == "secret" }
        video = started(launcher(push), VideoActivity::class.java)
        // Unlike the feed tap on news 103, the pushed v2 plays with no ad line.
        assertTrue(idleUntil { playerText(video) == "Playing: http://localhost:8089/video/v2.m3u8" })
    }

    @Test
    fun pushedVideoThatIsGoneClosesTheScreen() {
        val push = Intent().putExtra("category", "VIDEO").putExtra("videoId", "v9")
        val video = started(launcher(push), VideoActivity::class.java)
        assertTrue(idleUntil { closed(video) })
        // A videoId the backend does not know, v9, ends with the not-available toast once the
        // screen has closed.
        assertEquals(video.getString(R.string.video_not_available), ShadowToast.getTextOfLatestToast())
    }
}
