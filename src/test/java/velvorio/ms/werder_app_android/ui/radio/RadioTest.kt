/*
 * Follows the radio from the drawer to the service and back. The drawer item starts RadioActivity,
 * whose start and stop buttons send RadioService intents with PLAY and STOP actions; the test
 * builds the service itself and feeds those intents to onStartCommand in order. The service runs
 * in the foreground with a Stop action, keeps a player only for a stream that opens, and stops
 * itself on STOP.
 */
package velvorio.ms.werder_app_android.ui.radio

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import velvorio.ms.werder_app_android.Backend
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.service.RadioService
import velvorio.ms.werder_app_android.ui.news.NewsActivity

@RunWith(RobolectricTestRunner::class)
class RadioTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun drawerRadioStartsTheStreamInTheForegroundAndStopsIt() {
        val news = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        news.navigationView.menu.performIdentifierAction(R.id.drawer_radio, 0)
        val open = shadowOf(news).nextStartedActivity
        assertEquals(RadioActivity::class.java.name, open.component!!.className)
        val radio = Robolectric.buildActivity(RadioActivity::class.java, open).setup().get()

        radio.viewBinding.startRadio.performClick()
        // The start button does not play anything itself; it sends this intent to the service.
        val play = shadowOf(radio).nextStartedService
        assertEquals(RadioService::class.java.name, play.component!!.className)
        assertEquals("velvorio.ms.werder_app_android.radio.PLAY", play.action)
        // startCommand(0, 1) calls onStartCommand with flags 0 and start id 1; the start ids 1, 2
        // and 3 count up across the three commands.
        val service = Robolectric.buildService(RadioService::class.java, play).create().startCommand(0, 1).get()
        // The notification is checked before any stream is known to ShadowMediaPlayer.
        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification)
        // single() also fails if the notification has more than one action.
        assertEquals("Stop", notification!!.actions.single().title)
        // A stream that can't be opened keeps no player, so the next PLAY tries again.
        assertNull(service.mediaPlayer)
        // Registers the radio URL with ShadowMediaPlayer as media 60000 ms long with no
        // preparation delay, so the second PLAY can open it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(radio.getString(R.string.radio_url)), ShadowMediaPlayer.MediaInfo(60000, 0))
        service.onStartCommand(play, 0, 2)
        // Idling runs the player callbacks that start playback.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(service.mediaPlayer!!.isPlaying)

        radio.viewBinding.stopRadio.performClick()
        val stop = shadowOf(radio).nextStartedService
        assertEquals("velvorio.ms.werder_app_android.radio.STOP", stop.action)
        service.onStartCommand(stop, 0, 3)
        assertNull(service.mediaPlayer)
        // STOP releases the player and the service stops itself.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
