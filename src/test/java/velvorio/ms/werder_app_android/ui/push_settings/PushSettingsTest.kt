/*
 * Tests two push-notification paths. The drawer's push item shows a disclaimer and then opens
 * system settings, with what it opens depending on whether the package manager can resolve the
 * app's notification settings screen. The topic switches on PushSettingsActivity write the chosen
 * topics through FCMHelper and enable or disable the rows below a group switch. Rows are reached
 * by adapter position, so the tests depend on the order of the settings list.
 */
package velvorio.ms.werder_app_android.ui.push_settings

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import velvorio.ms.werder_app_android.Backend
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.fcm.FCMHelper
import velvorio.ms.werder_app_android.ui.news.NewsActivity

@RunWith(RobolectricTestRunner::class)
class PushSettingsTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun drawerPushItemShowsTheDisclaimerThenOpensTheSystemSettings() {
        val app = RuntimeEnvironment.getApplication()
        // The notification permission is granted before the launcher starts.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        // Drops intents started during launch, so nextStartedActivity later returns only what the
        // push item starts.
        shadowOf(activity).clearNextStartedActivities()

        // No notification settings screen on the device: the disclaimer, then the application settings.
        activity.navigationView.menu.performIdentifierAction(R.id.push_settings, 0)
        // The cast fails if the latest dialog isn't an appcompat AlertDialog.
        val disclaimer = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.text_disclaimer_push_settings),
            disclaimer.findViewById<TextView>(R.id.text)!!.text.toString())
        disclaimer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Running the main looper lets the button's work start the settings intent.
        shadowOf(Looper.getMainLooper()).idle()
        // With nothing resolving the notification settings intent, the general application
        // settings open.
        assertEquals(Settings.ACTION_APPLICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // With one: no second disclaimer, the app's notification settings.
        val notificationSettings = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, app.packageName)
        // A resolve entry makes the package manager report a handler for the app's notification
        // settings intent; the package and class names are only there to make it resolvable.
        shadowOf(app.packageManager).addResolveInfoForIntent(notificationSettings,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "Settings" } })
        activity.navigationView.menu.performIdentifierAction(R.id.push_settings, 0)
        // Identity, not equality: no new dialog was created, so the latest one is still the first
        // disclaimer.
        assertTrue(ShadowDialog.getLatestDialog() === disclaimer)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.action)
        assertEquals(app.packageName, started.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        // Null means the second tap started exactly one activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun topicSwitchesStoreTheChoicesAndLockTheRowsBelowThem() {
        val activity = Robolectric.buildActivity(PushSettingsActivity::class.java).setup().get()
        val list = activity.viewBinding.recyclerView
        // Scrolling and then idling the looper binds the row; !! fails if the position doesn't
        // exist.
        fun row(position: Int): View {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        fun switchOf(position: Int, id: Int) = row(position).findViewById<CompoundButton>(id)

        // A ticker topic (match start) goes off together with its pair (match end).
        switchOf(7, R.id.cb_topic).performClick()
        assertFalse(FCMHelper.isTopicActivated("event_start", activity))
        assertFalse(FCMHelper.isTopicActivated("event_end", activity))
        // Only the pair goes off; other ticker topics such as goals stay on.
        assertTrue(FCMHelper.isTopicActivated("event_goal_app_team", activity))

        // The news switch locks the news topics, the master switch the group switches.
        switchOf(1, R.id.switch_topics).performClick()
        assertFalse(FCMHelper.isNewsActivated(activity))
        assertFalse(switchOf(2, R.id.cb_topic).isEnabled)
        // Row 8 stays enabled because it lies outside the news group.
        assertTrue(switchOf(8, R.id.cb_topic).isEnabled)
        switchOf(0, R.id.switch_all_topics).performClick()
        assertFalse(FCMHelper.isEverythingActivated(activity))
        assertFalse(switchOf(6, R.id.switch_topics).isEnabled)
        // With the master switch off, both a group switch and a topic in that group are disabled.
        assertFalse(switchOf(8, R.id.cb_topic).isEnabled)
    }
}
