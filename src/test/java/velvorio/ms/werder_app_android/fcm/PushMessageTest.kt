/*
 * Feeds hand-built RemoteMessages straight to the app's messaging service and checks three things:
 * whether a notification is posted, on which channel and with which sound, and what screen a tap
 * on it opens. Before each test the FCM set-up flag and the topic subscriptions are reset, and
 * NewsActivity is launched. The tests expect that launch to subscribe the topics. push compares
 * the notification manager's list before and after delivery, which picks out only what that one
 * message posted. Between pushes, the FCMHelper switches are flipped to show which topics each
 * switch silences.
 */
package velvorio.ms.werder_app_android.fcm

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import velvorio.ms.werder_app_android.Backend
import velvorio.ms.werder_app_android.ui.gallery.GalleryActivity
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterLiveActivity
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import velvorio.ms.werder_app_android.ui.news.details.NewsDetailsActivity
import velvorio.ms.werder_app_android.ui.video.VideoActivity

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    @get:Rule
    val backend = Backend()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each use asks the application for the NotificationManager again.
     */
    private val manager get() = app.getSystemService(NotificationManager::class.java)

    /** Each test is a fresh install: FCM set-up not yet done, no topic subscribed. */
    @Before
    fun startTheApp() {
        // The flag is read through the class and lives longer than a single test. Clearing it lets
        // the next launch run the set-up again.
        FCMHelper.initialized = false
        // Dropping every topic left over from an earlier test means the subscription check sees
        // only what this launch adds.
        FirebaseMessaging.getInstance().subscribedTopics.forEach { FirebaseMessaging.getInstance().unsubscribeFromTopic(it) }
        // The permission is granted so that posting is allowed on API levels that require it.
        // Otherwise every push would read as dropped.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(NewsActivity::class.java).setup()
    }

    /**
     * By default the message comes from /topics/<topic>, has a category equal to the topic, and
     * carries a notification with title "T" and body "B". Any data entries are added next to the
     * category.
     */
    private fun push(topic: String, data: Map<String, String> = emptyMap(), from: String = "/topics/$topic",
                     notification: RemoteMessage.Notification? = RemoteMessage.Notification("T", "B")): Notification? {
        // This snapshot is taken before delivery. Diffing against it isolates this message's
        // notification, even when earlier pushes in the same test left theirs posted.
        val before = shadowOf(manager).allNotifications.toSet()
        // setupService creates the service and runs onCreate. The message is then handed to it
        // directly, with no Firebase transport involved.
        Robolectric.setupService(NSPFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage(from, mapOf("category" to topic) + data, notification))
        // singleOrNull returns null both when nothing was posted and when more than one
        // notification appeared. A caller that treats null as "dropped" therefore also catches a
        // double post.
        return shadowOf(manager).allNotifications.filter { it !in before }.singleOrNull()
    }

    @Test
    fun appStartSubscribesTheTopicsAndATopicMessageIsPostedOnItsChannelWithItsSound() {
        // containsAll only requires these three topics; others may be subscribed as well.
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.containsAll(listOf("news", "event_goal_enemy", "gallery")))
        val goal = push("event_goal_enemy")!!
        assertEquals("event_goal_enemy", goal.channelId)
        assertEquals("T", shadowOf(goal).contentTitle)
        // Each goal channel has its own sound from res/raw: the enemy goal uses crowdbooing, and
        // the app team's goal uses goal.
        assertEquals(Uri.parse("android.resource://${app.packageName}/raw/crowdbooing"),
            manager.getNotificationChannel("event_goal_enemy").sound)
        assertEquals(Uri.parse("android.resource://${app.packageName}/raw/goal"),
            manager.getNotificationChannel("event_goal_app_team").sound)
    }

    @Test
    fun eachSwitchStopsItsMessages() {
        // Turning off event_card is expected to silence event_substitution too. event_end and news
        // keep posting.
        FCMHelper.activateOrDeactivateTopic("event_card", false, app)
        assertTrue(push("event_card") == null && push("event_substitution") == null)
        assertTrue(push("event_end") != null && push("news", mapOf("newsId" to "11")) != null)

        // With every ticker topic off, text still posts, so text is outside the ticker group. The
        // news switch below silences it.
        FCMHelper.activateOrDeactivateAllTickerTopics(false, app)
        assertTrue(push("event_end") == null && push("event_goal_app_team") == null)
        assertTrue(push("text") != null)

        FCMHelper.activateOrDeactivateAllNewsTopics(false, app)
        assertTrue(push("text") == null && push("video", mapOf("videoId" to "7")) == null)

        FCMHelper.activateOrDeactivateAllNewsTopics(true, app)
        FCMHelper.activateOrDeactivateAllTickerTopics(true, app)
        // Both groups are switched back on first. That way the final check shows that
        // activateOrDeactivateAll by itself silences news and ticker messages.
        FCMHelper.activateOrDeactivateAll(false, app)
        assertTrue(push("news", mapOf("newsId" to "11")) == null && push("event_start") == null)
    }

    @Test
    fun messagesWithoutTopicNotificationOrIdAreDropped() {
        // A sender that is not a /topics/ path is dropped, even though the category is valid.
        assertTrue(push("news", from = "1234") == null)
        assertTrue(push("news", notification = null) == null)
        // news, video and gallery need their newsId, videoId or galleryId respectively. Without
        // it, nothing is posted.
        assertTrue(push("news") == null && push("video") == null && push("gallery") == null)
    }

    @Test
    fun tapOpensTheScreenOfTheTopic() {
        // contentIntent is a PendingIntent; its shadow exposes the Intent it would launch.
        fun tap(topic: String, data: Map<String, String> = emptyMap()) = shadowOf(push(topic, data)!!.contentIntent).savedIntent
        val news = tap("news", mapOf("newsId" to "11"))
        assertEquals(NewsDetailsActivity::class.java.name, news.component!!.className)
        assertEquals("11", news.getStringExtra("velvorio.ms.werder_app_android.ui.news.details.NEWS_ID"))
        val video = tap("video", mapOf("videoId" to "12"))
        assertEquals(VideoActivity::class.java.name, video.component!!.className)
        assertEquals("12", video.getStringExtra("velvorio.ms.werder_app_android.ui.gallery.VIDEO_ID"))
        val gallery = tap("gallery", mapOf("galleryId" to "13"))
        assertEquals(GalleryActivity::class.java.name, gallery.component!!.className)
        assertEquals("13", gallery.getStringExtra("velvorio.ms.werder_app_android.ui.gallery.GALLERY_ID"))
        // A ticker event and a text message both open the live match centre, flagged as coming
        // from a push, with no id needed.
        for (topic in listOf("event_goal_app_team", "text")) {
            val live = tap(topic)
            assertEquals(MatchcenterLiveActivity::class.java.name, live.component!!.className)
            assertTrue(live.getBooleanExtra(PushConstants.PUSH_INTENT_KEY, false))
        }
    }
}
