/*
 * Checks what tapping a YouTube news item does in two cases. First, news item 104 from the Backend
 * rule's server starts a view intent whose data is a vnd.youtube URI. Then, once Robolectric
 * checks started activities against the package manager, where no app resolves that scheme, the
 * same tap shows the update hint toast instead.
 */
package velvorio.ms.werder_app_android.ui.base

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import velvorio.ms.werder_app_android.Backend
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.news.News
import velvorio.ms.werder_app_android.idleUntil
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import velvorio.ms.werder_app_android.ui.news.NewsLogic

@RunWith(RobolectricTestRunner::class)
class YoutubeVideoTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun youtubeNewsOpensTheYoutubeAppOrTellsItIsMissing() {
        val news = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        lateinit var item: News
        // The item can sit in either the stage news or the list news, so both are searched. If
        // idleUntil gives up, the assert fails instead of the later lateinit read throwing.
        assertTrue(idleUntil { (NewsLogic.stageNews + NewsLogic.listNews).find { it.id == "104" }?.also { item = it } != null })
        news.onNewsItemClicked(item)
        // Other started intents are drained and skipped. The sequence ends at the first null, so
        // first throws if no ACTION_VIEW intent was started.
        val youtube = generateSequence { shadowOf(news).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("vnd.youtube:nordstern01", youtube.dataString)
        // no app handles vnd.youtube: a toast instead
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        news.onNewsItemClicked(item)
        assertEquals(news.getString(R.string.youtube_needs_update_error_hint), ShadowToast.getTextOfLatestToast())
    }
}
