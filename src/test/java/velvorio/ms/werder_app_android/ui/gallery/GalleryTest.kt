/*
 * Exercises the gallery screen through the fragment it adds under the IMAGE_GALLERY tag, reading
 * the page counter and caption text views from it. The first test enters the way a push would: the
 * news screen gets category "gallery" and a galleryId and forwards to the gallery. There it
 * swipes, taps the image to hide and show the toolbar, shares and closes. The second test starts
 * the gallery from a single image, a parcelled list, an empty list and an unknown id, and checks
 * that closing depends on whether the gallery is its task's root. Waits use idleUntil because
 * gallery data and images come from the Backend rule's server.
 */
package velvorio.ms.werder_app_android.ui.gallery

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import velvorio.ms.werder_app_android.data.gallery.GalleryItem
import velvorio.ms.werder_app_android.idleUntil
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import velvorio.ms.werder_app_android.ui.view.imageTouch.ImageViewTouch
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    @get:Rule
    val backend = Backend()

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Null until the activity has added the fragment, which open relies on while waiting.
     */
    private fun gallery(activity: GalleryActivity) =
        activity.supportFragmentManager.findFragmentByTag("velvorio.ms.werder_app_android.ui.gallery.IMAGE_GALLERY") as ImageGalleryFragment?

    private fun text(activity: GalleryActivity, id: Int) = gallery(activity)!!.requireView().findViewById<TextView>(id).text.toString()

    private fun open(intent: Intent): GalleryActivity {
        val activity = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        // setup does not guarantee the fragment's view exists yet, so text views are read only
        // after it appears.
        assertTrue(idleUntil { gallery(activity)?.view != null })
        return activity
    }

    /**
     * Advances the main looper's clock, running delayed runnables and animations due within ms.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun galleryPushShowsTheGalleryToSwipeTapShareAndClose() {
        // These are the push extras the news screen is expected to turn into a gallery start
        // instead of showing news.
        val push = Intent(context, NewsActivity::class.java).putExtra("category", "gallery").putExtra("galleryId", "g1")
        val started = shadowOf(Robolectric.buildActivity(NewsActivity::class.java, push).setup().get()).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, started.component?.className)

        val activity = open(started)
        val fragment = gallery(activity)!!
        // Gallery g1 on the fake server has three images. The counter is one-based, so the first
        // page shows 1.
        assertEquals("3", text(activity, R.id.totalPages))
        assertEquals("1", text(activity, R.id.currentPage))
        assertEquals("Aufwärmen", text(activity, R.id.gallery_text))

        // swipe
        fragment.requireView().findViewById<ViewPager>(R.id.gallery_viewpager).currentItem = 1
        // Setting currentItem fires the page change, which moves the counter to 2 and the caption
        // to the second image's text.
        assertEquals("2", text(activity, R.id.currentPage))
        assertEquals("Passübungen", text(activity, R.id.gallery_text))

        // tap the loaded image: the chrome fades out, a second tap brings it back
        val toolbar = fragment.requireView().findViewById<View>(R.id.toolbar_layout)
        // Looked up again on every call among the pager's child fragments. first throws if none of
        // them has its image view yet.
        val image = { fragment.childFragmentManager.fragments.mapNotNull { it.view?.findViewById<ImageViewTouch>(R.id.gallery_image) }.first() }
        // Waits for the progress bar to be gone, so the image is loaded before it is tapped.
        assertTrue(idleUntil { activity.findViewById<View>(R.id.progressBar).visibility == View.GONE })
        // A down and an up at the same point 50 ms apart count as one tap. The 1500 ms of looper
        // time lets the fade and any delayed tap handling finish before visibility is checked.
        fun tap() {
            val t = SystemClock.uptimeMillis()
            image().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            image().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
            idle(1500)
        }
        tap()
        assertEquals(View.GONE, toolbar.visibility)
        tap()
        assertEquals(View.VISIBLE, toolbar.visibility)

        // share the image on screen
        shadowOf(activity).clickMenuItem(R.id.action_share_image)
        // Sharing goes through a chooser, so the SEND intent is read from its EXTRA_INTENT. Its
        // text is the gallery_share string followed by the URL of the image on screen, the second
        // one after the swipe.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(
            activity.getString(R.string.gallery_share) + "http://localhost:8089/fileadmin/galerie/g1/training-2.jpg",
            send.getStringExtra(Intent.EXTRA_TEXT)
        )

        // close: opened from a push, the gallery is its task's root, so closing it opens the news
        val bar = fragment.requireView().findViewById<Toolbar>(R.id.toolbar)
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertEquals(NewsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun galleryStartsFromASingleImageAListOrAnUnknownId() {
        val single = open(
            Intent(context, GalleryActivity::class.java)
                .putExtra("velvorio.ms.werder_app_android.ui.gallery.SINGLE_IMAGE", "/fileadmin/news/105.jpg")
                .putExtra("velvorio.ms.werder_app_android.ui.gallery.SINGLE_IMAGE_TITLE", "Das Trikot")
        )
        // A single image gives one page, captioned from SINGLE_IMAGE_TITLE.
        assertEquals("1", text(single, R.id.totalPages))
        assertEquals("Das Trikot", text(single, R.id.gallery_text))

        // a parcelled list opens on the item marked tx_skeleton_top = 1
        val items = Gson().fromJson(
            """[{"imgURL":"/a.jpg","description":"A"},{"imgURL":"/b.jpg","description":"B","tx_skeleton_top":"1"},{"imgURL":"/c.jpg"}]""",
            Array<GalleryItem>::class.java
        )
        val list = open(
            Intent(context, GalleryActivity::class.java)
                .putParcelableArrayListExtra("IMAGE", arrayListOf(*items))
                .putExtra("velvorio.ms.werder_app_android.ui.gallery.TITLE", "Album")
        )
        // Three pages, opened on the marked item: the counter shows 2 and the caption B.
        assertEquals("3", text(list, R.id.totalPages))
        assertEquals("2", text(list, R.id.currentPage))
        assertEquals("B", text(list, R.id.gallery_text))

        // an empty list opens on the album's title, with no page
        val empty = open(
            Intent(context, GalleryActivity::class.java)
                .putParcelableArrayListExtra("IMAGE", arrayListOf<GalleryItem>())
                .putExtra("velvorio.ms.werder_app_android.ui.gallery.TITLE", "Album")
        )
        // With no items the counter shows 0 and the caption falls back to the TITLE extra.
        assertEquals("0", text(empty, R.id.totalPages))
        assertEquals("Album", text(empty, R.id.gallery_text))
        // Sharing with no image on screen starts nothing.
        shadowOf(empty).clickMenuItem(R.id.action_share_image)
        assertNull(shadowOf(empty).nextStartedActivity)

        // an id the backend doesn't know: a toast, and (as the task's root) the news open instead
        val unknown = Robolectric.buildActivity(
            GalleryActivity::class.java,
            Intent(context, GalleryActivity::class.java).putExtra("velvorio.ms.werder_app_android.ui.gallery.GALLERY_ID", "g9")
        ).setup().get()
        // The server has no gallery g9. The test waits for the not-found toast before checking the
        // redirect to the news.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == context.getString(R.string.error_gallery_not_found) })
        assertEquals(NewsActivity::class.java.name, shadowOf(unknown).nextStartedActivity.component?.className)

        // opened from a screen of the app, closing the gallery just finishes it
        shadowOf(single).setIsTaskRoot(false)
        single.onBackPressed()
        assertTrue(single.isFinishing)
    }
}
