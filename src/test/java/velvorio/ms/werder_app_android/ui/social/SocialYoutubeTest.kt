/*
 * Checks that a YouTube card in the social stream opens the YouTube app only once consent is
 * given. answerConsent waits for the platform AlertDialog used for consent, presses one of its
 * buttons and idles the looper; the launcher's dialog is denied first, and the drawer's privacy
 * item later brings it back to accept all. Started intents are read from the shadow queue, so each
 * check consumes what came before it.
 */
package velvorio.ms.werder_app_android.ui.social

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import velvorio.ms.werder_app_android.Backend
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.idleUntil
import velvorio.ms.werder_app_android.ui.news.NewsActivity

@RunWith(RobolectricTestRunner::class)
class SocialYoutubeTest {
    @get:Rule
    val backend = Backend()

    /**
     * Waits for a platform android.app.AlertDialog, not the appcompat one, and polls until it is
     * showing.
     */
    private fun answerConsent(button: Int) {
        assertTrue(idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        // Idling lets the button's work finish before the test continues.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun youtubeCardOpensTheYoutubeAppOnlyWithConsent() {
        val news = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        // The dialog that appears when the launcher starts is answered before the drawer is used.
        answerConsent(DialogInterface.BUTTON_NEGATIVE) // deny all
        news.navigationView.menu.performIdentifierAction(R.id.drawer_social, 0)
        val socialIntent = generateSequence { shadowOf(news).nextStartedActivity }
            .first { it.component?.className == SocialStreamActivity::class.java.name }
        val social = Robolectric.buildActivity(SocialStreamActivity::class.java, socialIntent).setup().get()
        val pager = social.findViewById<ViewPager>(R.id.social_viewpager)
        // The YouTube tab is found by its page title, not a fixed index; first throws if no title
        // matches.
        pager.currentItem = (0 until pager.adapter!!.count).first { pager.adapter!!.getPageTitle(it) == social.getString(R.string.youtube) }
        lateinit var list: RecyclerView
        // The list is assigned inside the poll, once the tab's fragment exists and its first row
        // is bound.
        assertTrue(idleUntil {
            val tab = social.supportFragmentManager.fragments.filterIsInstance<SocialYoutubeFragmentListener>().firstOrNull()
            tab?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.also { list = it }?.findViewHolderForAdapterPosition(0) != null
        })
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        // without consent a tap starts nothing
        card.performClick()
        // none drains every started intent and passes only if none of them is a VIEW intent.
        assertTrue(generateSequence { shadowOf(social).nextStartedActivity }.none { it.action == Intent.ACTION_VIEW })
        // consent given in the privacy settings: the tap opens the YouTube app
        social.navigationView.menu.performIdentifierAction(R.id.drawer_usercentrics, 0)
        answerConsent(DialogInterface.BUTTON_NEUTRAL) // accept all
        card.performClick()
        // Other intents the tap may start are skipped until the first VIEW intent.
        val youtube = generateSequence { shadowOf(social).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals(Intent.ACTION_VIEW, youtube.action)
        // The link uses the YouTube app's vnd.youtube scheme, followed by nordstern.
        assertTrue(youtube.dataString!!.startsWith("vnd.youtube:nordstern"))
    }
}
