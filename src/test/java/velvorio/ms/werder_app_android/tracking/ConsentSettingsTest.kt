/*
 * Drives the consent dialogs through their buttons and checks the three switches they control:
 * YouTube playback, ads initialisation and analytics logging. The first test answers the launch's
 * first-layer dialog. It then reopens the second layer from the drawer three times, for a custom
 * choice, accept all and deny all. The second test writes stored consent before launch and expects
 * it to be applied at start without any dialog click.
 */
package velvorio.ms.werder_app_android.tracking

import android.Manifest
import android.content.DialogInterface
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import velvorio.ms.werder_app_android.Backend
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.ui.news.NewsActivity

@RunWith(RobolectricTestRunner::class)
class ConsentSettingsTest {
    @get:Rule
    val backend = Backend()

    /**
     * Idling after the click runs the dialog's handler, and any work it posts, before the caller
     * asserts.
     */
    private fun click(button: Int) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun drawerConsentItemOpensTheSecondLayerWhoseChoicesSwitchAnalyticsAdsAndYoutube() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(NewsActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The launch asks for consent first (first layer); deny all.
        click(DialogInterface.BUTTON_NEGATIVE)
        // Analytics is judged by its log. A pause and resume should log screen views under the
        // FirebaseAnalytics tag only while analytics is allowed. The log is cleared first so that
        // older lines don't count.
        fun screenViewsLogged(): Boolean {
            ShadowLog.clear()
            controller.pause().resume()
            return ShadowLog.getLogsForTag("FirebaseAnalytics").isNotEmpty()
        }

        // Second layer: analytics and YouTube on, ads off.
        activity.navigationView.menu.performIdentifierAction(R.id.drawer_usercentrics, 0)
        val settings = ShadowAlertDialog.getLatestAlertDialog()
        // The second layer lists three services. Items 0 and 2 are ticked and item 1 is left off,
        // and the assertions below show that this means ads stay off.
        assertEquals(3, settings.listView.adapter.count)
        shadowOf(settings).clickOnItem(0)
        shadowOf(settings).clickOnItem(2)
        click(DialogInterface.BUTTON_POSITIVE)
        assertTrue(AppConsentManager.isYoutubeVideoAllowed.value)
        assertFalse(GoogleAdsManager.isInitialized())
        assertTrue(screenViewsLogged())

        // Accept all turns ads on too.
        activity.navigationView.menu.performIdentifierAction(R.id.drawer_usercentrics, 0)
        // In this dialog, the neutral button is accept all.
        click(DialogInterface.BUTTON_NEUTRAL)
        assertTrue(GoogleAdsManager.isInitialized())

        // Deny all switches all three off.
        activity.navigationView.menu.performIdentifierAction(R.id.drawer_usercentrics, 0)
        // The negative button is deny all. It is expected to switch YouTube, ads and analytics off
        // again, even after an earlier accept.
        click(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(AppConsentManager.isYoutubeVideoAllowed.value)
        assertFalse(GoogleAdsManager.isInitialized())
        assertFalse(screenViewsLogged())
    }

    @Test
    fun choicesStoredAtAnEarlierStartApplyAtTheNextOne() {
        val app = RuntimeEnvironment.getApplication()
        // These are the template ids whose consent is stored as granted, one per service.
        val accepted = listOf(R.string.google_analytics_template_id, R.string.google_ads_template_id, R.string.youtube_template_id)
        // One boolean "c_<template id>" is written per service into the preferences file named
        // from the settings id. commit writes synchronously, so the values exist before the
        // activity launches.
        app.getSharedPreferences("usercentrics_" + app.getString(R.string.usercentrix_settings_id), 0).edit()
            .apply { accepted.forEach { putBoolean("c_" + app.getString(it), true) } }.commit()
        Robolectric.buildActivity(NewsActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppConsentManager.isYoutubeVideoAllowed.value)
        assertTrue(GoogleAdsManager.isInitialized())
    }
}
