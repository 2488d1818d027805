package velvorio.ms.werder_app_android.ui.news

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import velvorio.ms.werder_app_android.Backend
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.idleUntil

@RunWith(RobolectricTestRunner::class)
class NewsFeedTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun launcherShowsTheNewsFromTheBackend() {
        val activity = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.news_recycler_view)
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) > 3 })
    }
}
