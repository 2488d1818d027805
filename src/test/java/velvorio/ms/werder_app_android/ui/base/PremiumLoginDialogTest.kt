/*
 * Checks the sign-in dialog that opens when news item 103 is tapped. While the stub backend
 * refuses the account, the test expects a toast and no stored premium access. Once the backend's
 * premium predicate accepts the credentials, the account is stored and VideoActivity starts. The
 * item comes from the stage and list news that NewsLogic loads from the backend.
 */
package velvorio.ms.werder_app_android.ui.base

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import java.util.function.BiPredicate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import velvorio.ms.werder_app_android.ui.video.VideoActivity
import velvorio.ms.werder_app_android.util.data_utils.AccountHelper

@RunWith(RobolectricTestRunner::class)
class PremiumLoginDialogTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun loginDialogSignsInAndStartsThePremiumVideo() {
        val news = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        lateinit var item: News
        // The news is searched in both lists. also stores the match in item while the condition is
        // checked, so the wait ends exactly when the item exists.
        assertTrue(idleUntil { (NewsLogic.stageNews + NewsLogic.listNews).find { it.id == "103" }?.also { item = it } != null })
        // Each call taps the item again, so the dialog whose fields are filled is the newest one.
        fun signIn() {
            news.onNewsItemClicked(item)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.account)!!.setText("fan@example.org")
            dialog.findViewById<EditText>(R.id.password)!!.setText("secret")
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        // the backend refuses the account: a toast, nothing stored
        signIn()
        // The refusal is only visible as the "premium not valid" toast, so the test waits for that
        // text.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == news.getString(R.string.premium_not_valid) })
        assertFalse(AccountHelper.hasPremium(news))
        // paid by this test: signed in, the account stored and the video started
        backend.server.premium = BiPredicate { user, password -> user == "fan@example.org" && password == "secret" }
        signIn()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == news.getString(R.string.login_successful) })
        assertEquals("fan@example.org", AccountHelper.getUser(news).username)
        // nextStartedActivity pops the first activity started since the screen opened, and it is
        // expected to be the video screen.
        assertEquals(VideoActivity::class.java.name, shadowOf(news).nextStartedActivity.component?.className)
    }
}
