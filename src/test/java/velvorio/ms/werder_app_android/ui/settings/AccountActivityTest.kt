/*
 * Signs in to the account screen reached from the drawer, against a Backend whose server decides
 * which credentials count as premium through its premium predicate. The test first sees a refusal,
 * then lets the predicate accept the pair, and checks sign-in, the stored account that a fresh
 * screen signs in with, sign-out and sign-in through the keyboard action. The steps share the
 * stored account, so their order matters.
 */
package velvorio.ms.werder_app_android.ui.settings

import android.view.inputmethod.EditorInfo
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
import org.robolectric.shadows.ShadowToast
import velvorio.ms.werder_app_android.Backend
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.idleUntil
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import velvorio.ms.werder_app_android.util.data_utils.AccountHelper

@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun accountFromTheDrawerSignsInAndOut() {
        val news = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        news.navigationView.menu.performIdentifierAction(R.id.drawer_account, 0)
        // Opening the drawer item may start more than one activity, so intents are pulled until
        // the account screen's; the sequence ends at null and first then throws.
        val intent = generateSequence { shadowOf(news).nextStartedActivity }
            .first { it.component?.className == AccountActivity::class.java.name }
        val account = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
        val ui = account.viewBinding
        ui.account.setText("fan@example.org")
        ui.password.setText("secret")
        // the backend refuses the account: a toast, still signed out
        ui.button.performClick()
        // idleUntil waits for the backend's answer before the toast is checked.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == account.getString(R.string.account_has_no_premium) })
        assertFalse(account.isPremium)
        // paid by this test: the button signs in and stores the account
        backend.server.premium = BiPredicate { user, password -> user == "fan@example.org" && password == "secret" }
        ui.button.performClick()
        assertTrue(idleUntil { account.isPremium })
        assertEquals(account.getString(R.string.account_has_premium), ui.accountStatus.text.toString())
        assertEquals(account.getString(R.string.sign_out), ui.button.text.toString())
        // the stored account signs in by itself when the screen opens again
        val again = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
        // The new screen signs in with no credentials typed, using only what the first sign-in
        // stored.
        assertTrue(idleUntil { again.isPremium })
        // sign out forgets the account
        ui.button.performClick()
        // Sign-out takes effect at once, with no wait, on the first screen's button.
        assertFalse(account.isPremium)
        assertFalse(AccountHelper.hasPremium(account))
        // The address field is emptied as well.
        assertEquals("", ui.account.text.toString())
        // the keyboard's action signs in as the button does
        ui.account.setText("fan@example.org")
        ui.password.setText("secret")
        // IME_ACTION_DONE is sent to the password field, the last field filled in.
        ui.password.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(idleUntil { account.isPremium })
        assertTrue(AccountHelper.hasPremium(account))
    }
}
