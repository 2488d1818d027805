/*
 * Drives the home match bet flow end to end against the Backend rule's fake server: match bet
 * screen, score screen, form, finished screen, then the JSON the server received. The SingleBetDto
 * travels between screens as a parcelable extra under the HOME_BET key. Each screen is built from
 * the intent the one before it started. Two smaller tests start the form and score screens
 * directly with an empty SingleBetDto, which checks the form's field rules and the counters' floor
 * at zero without posting anything.
 */
package velvorio.ms.werder_app_android.ui.bet

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import velvorio.ms.werder_app_android.Backend
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.bet.SingleBetDto
import velvorio.ms.werder_app_android.idleUntil
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.ui.news.NewsActivity

@RunWith(RobolectricTestRunner::class)
class HomeMatchBetTest {
    @get:Rule
    val backend = Backend()

    /**
     * Extra key under which the bet screens pass the SingleBetDto; as a literal here, it has to
     * match the key the activities use.
     */
    private val homeBet = "velvorio.ms.werder_app_android.ui.bet.HOME_BET"

    @Test
    fun nextHomeMatchOpensTheBetAndTheFormPostsIt() {
        // The launcher is set up first so the teams load, because the match bet screen reads the
        // next home match through TeamHandler.
        Robolectric.buildActivity(NewsActivity::class.java).setup()
        assertTrue(idleUntil { !TeamHandler.getInstance().checkLoading() })
        val matchBet = Robolectric.buildActivity(MatchBetActivity::class.java).setup().get()
        val start = matchBet.findViewById<View>(R.id.match_bet_start).findViewById<View>(R.id.button)
        // The start button is only shown and wired once the home match is known, so the test waits
        // for both before clicking.
        assertTrue(idleUntil { start.visibility == View.VISIBLE && start.hasOnClickListeners() })
        start.performClick()
        val open = shadowOf(matchBet).nextStartedActivity
        assertEquals(BetActivity::class.java.name, open.component!!.className)
        val bet = open.getParcelableExtra(homeBet, SingleBetDto::class.java)!!
        assertEquals(matchBet.homeMatch!!.providedId, bet.optaId)

        val score = Robolectric.buildActivity(BetActivity::class.java, open).setup().get()
        // Two home clicks and one guest click give 2:1, which the server is later expected to
        // receive as homeScore 2 and guestScore 1.
        repeat(2) { score.viewBinding.homeAdd.performClick() }
        score.viewBinding.guestAdd.performClick()
        assertEquals("2", score.viewBinding.betHome.text.toString())
        score.viewBinding.button.performClick()
        // the score goes on to the form, which sends it
        val toForm = shadowOf(score).nextStartedActivity
        assertEquals(BetFormActivity::class.java.name, toForm.component!!.className)

        val form = Robolectric.buildActivity(BetFormActivity::class.java, toForm).setup().get()
        form.viewBinding.firstName.setText("Erika")
        form.viewBinding.lastName.setText("Muster")
        form.viewBinding.email.setText("erika@example.org")
        form.viewBinding.checkEligibility.isChecked = true
        form.viewBinding.checkPrivacy.isChecked = true
        form.viewBinding.button.performClick()
        // The post is asynchronous and the finished screen starts only after it. peek waits
        // without consuming the intent that the next line reads.
        assertTrue(idleUntil { shadowOf(form).peekNextStartedActivity() != null })
        assertEquals(BetFinishedActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        // single() also fails the test unless exactly one bet was posted.
        val posted = backend.server.bets.single()
        assertEquals(bet.betGameId, posted.get("betGameId").asInt)
        assertEquals("erika@example.org", posted.get("email").asString)
        assertEquals(2, posted.get("homeScore").asInt)
        assertEquals(1, posted.get("guestScore").asInt)
    }

    @Test
    fun theFormSendsNothingUntilNamesMailAndBothTicksAreRight() {
        // An empty SingleBetDto is enough, since every submit in this test is stopped by
        // validation before reaching the server.
        val form = Robolectric.buildActivity(BetFormActivity::class.java, Intent().putExtra(homeBet, SingleBetDto())).setup().get()
        val b = form.viewBinding
        b.lastName.setText("Muster")
        b.email.setText("erika@example.org")
        // A missing first name is reported as an error on that field, not as a toast.
        b.button.performClick()
        assertEquals(form.getString(R.string.error_please_enter_first_name), b.firstName.error)

        b.firstName.setText("Erika")
        // A mail with no domain fails the mail check. The first-name error set by the previous
        // click is cleared on this one.
        b.email.setText("erika@")
        b.button.performClick()
        assertNull(b.firstName.error)
        assertEquals(form.getString(R.string.error_email_not_valid), b.email.error)

        b.email.setText("erika@example.org")
        // Only the privacy box is ticked, so the mandatory-fields toast appears.
        b.checkPrivacy.isChecked = true
        b.button.performClick()
        assertEquals(form.getString(R.string.message_check_mandatory_fields), ShadowToast.getTextOfLatestToast())

        // Resetting the toasts makes the next assert see a new toast, not the one left from the
        // previous click.
        ShadowToast.reset()
        b.checkEligibility.isChecked = true
        b.checkPrivacy.isChecked = false
        b.button.performClick()
        assertEquals(form.getString(R.string.message_check_mandatory_fields), ShadowToast.getTextOfLatestToast())
        // After all four rejected submits, no screen was started and the server received no bet.
        assertNull(shadowOf(form).nextStartedActivity)
        assertTrue(backend.server.bets.isEmpty())
    }

    @Test
    fun scoresCountUpAndStopAtZero() {
        val score = Robolectric.buildActivity(BetActivity::class.java, Intent().putExtra(homeBet, SingleBetDto())).setup().get()
        val b = score.viewBinding
        // Subtracting at zero keeps both counters at 0.
        b.homeSubtract.performClick()
        b.guestSubtract.performClick()
        assertEquals("0", b.betHome.text.toString())
        assertEquals("0", b.betGuest.text.toString())
        // Trace: home 0, then 3 after the adds, then 2. Guest 0, then 1, then 0, then 0 again
        // because the second subtract is held at zero.
        repeat(3) { b.homeAdd.performClick() }
        b.guestAdd.performClick()
        b.homeSubtract.performClick()
        b.guestSubtract.performClick()
        b.guestSubtract.performClick()
        assertEquals("2", b.betHome.text.toString())
        assertEquals("0", b.betGuest.text.toString())
        // The shown text and the activity's counter fields must agree.
        assertEquals(2, score.homeCount)
        assertEquals(0, score.guestCount)
    }
}
