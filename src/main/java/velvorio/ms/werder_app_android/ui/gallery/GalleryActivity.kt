/*
 * Builds an ImageGallery from one of three intent sources and shows it in an ImageGalleryFragment.
 * The sources are a backend fetch by ID through Retrofit, a single image URL, or a parcelable list
 * of GalleryItem. Local sources set the gallery in onCreate and show it immediately; the backend
 * path shows it later from onResponse. GalleryFragment drives the progress bar through the load
 * listener methods, and single taps are passed on to the fragment found by its tag. Any load error
 * shows a toast and finishes unless goesToNews() returns true.
 */
package velvorio.ms.werder_app_android.ui.gallery

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.GalleryType
import velvorio.ms.werder_app_android.data.gallery.GalleryItem
import velvorio.ms.werder_app_android.data.gallery.ImageGallery
import velvorio.ms.werder_app_android.databinding.ActivityImageGalleryBinding
import velvorio.ms.werder_app_android.tracking.AppTracking
import velvorio.ms.werder_app_android.ui.base.BaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * ImageGallery activity, which displays one or multiple images of any size in a ImageGalleryFragment.
 *
 * Types of galleries that can be shown:
 * 1. Gallery loaded from backend via its ID
 * 2. Existing [ImageGallery] object, passed via intent
 * 3. Gallery consisting of only one image, specified as an image URL
 */
class GalleryActivity : BaseActivity(), GalleryFragment.OnImageLoadProgressListener, Callback<List<ImageGallery>>, GalleryFragment.OnSingleTapUpCallback {

    /**
     * Stays null until a source fills it; showGalleryFragment uses null to decide between creating
     * a new fragment and showing the existing one.
     */
    private var gallery: ImageGallery? = null

    /**
     * onCreate overwrites this default with the intent extra, which may be null, and onResponse
     * replaces it only with a non-null backend title.
     */
    private var title: String? = "Kein Titel"

    private lateinit var binding: ActivityImageGalleryBinding

    companion object {
        @JvmField
        var INTENT_KEY_TITLE_FROM_NEWS_FOR_TRACKING = "INTENT_KEY_TITLE_FROM_NEWS_FOR_TRACKING"
    }

    /**
     * Shows a new gallery fragment starting at the tx_skeleton_top item, or resumes the existing gallery fragment.
     */
    private fun showGalleryFragment() {
        val transaction = this.supportFragmentManager.beginTransaction()
        // Tracking is sent on every call, whichever branch follows.
        AppTracking.sendGalleryPlayed(this, title)

        if (gallery != null) {
            // Show gallery and scroll directly to the tx_skeleton_top = 1 image.
            var position = 0
            // Finds the first item whose tx_skeleton_top is "1". For example, values [null, "0",
            // "1", "1"] give position 2, and no match leaves position 0.
            var i = 0
            for (galleryItem in gallery!!.images) {
                if (galleryItem?.tx_skeleton_top == "1") {
                    position = i
                    break
                }
                i++
            }

            val fragment = ImageGalleryFragment.newInstance(gallery!!, position)
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out) // Set transition animation
            // The same tag is used by the else branch and by onSingleTappedUp to look the fragment
            // up again; replace removes whatever the container held.
            transaction.replace(R.id.fragment_container, fragment, "velvorio.ms.werder_app_android.ui.gallery.IMAGE_GALLERY")
            transaction.commit()
        } else {
            // Resume the gallery with loaded image
            val fragment = this.supportFragmentManager.findFragmentByTag("velvorio.ms.werder_app_android.ui.gallery.IMAGE_GALLERY") as ImageGalleryFragment?
            transaction.show(fragment!!)
            // fragment!! throws if no fragment with the tag has been added yet.
            transaction.commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.title = this.intent.getStringExtra(INTENT_KEY_TITLE_FROM_NEWS_FOR_TRACKING)

        Log.d("NMS_LOG", "GalleryActivity")
        super.screenName = "Galerie"

        // Check for new galleryId in extras
        // If none was retrieved, no new gallery object was selected and should not be loaded.
        val galleryId = this.intent.getStringExtra("velvorio.ms.werder_app_android.ui.gallery.GALLERY_ID")
        // TextUtils.isEmpty is true for both null and "", so only a non-empty ID starts a network
        // request, with this activity as the callback.
        if (!TextUtils.isEmpty(galleryId)) {
            enqueue(frontendApi.getGallery("json", 1, galleryId), this)
        } else {
            val singleImgSrc = this.intent.getStringExtra("velvorio.ms.werder_app_android.ui.gallery.SINGLE_IMAGE")
            val singleImgTitle = this.intent.getStringExtra("velvorio.ms.werder_app_android.ui.gallery.SINGLE_IMAGE_TITLE")
            // A single-image extra takes precedence over the parcelable list.
            if (!singleImgSrc.isNullOrEmpty()) {
                val images = ArrayList<GalleryItem>()
                images.add(GalleryItem(singleImgSrc, singleImgTitle))
                this.gallery = ImageGallery(images)
            } else {
                val title = this.intent.getStringExtra("velvorio.ms.werder_app_android.ui.gallery.TITLE")

                var images: ArrayList<GalleryItem>
                // On API 33 and above the typed overload is used; older versions fall back to the
                // deprecated one. Either way, !! throws if there are no extras or no list under
                // the key.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    images =
                        this.intent.extras?.getParcelableArrayList(
                            GalleryType.IMAGE.toString(),
                            GalleryItem::class.java
                        )!!
                } else {
                    @Suppress("DEPRECATION")
                    images = this.intent.extras?.getParcelableArrayList(GalleryType.IMAGE.toString())!!
                }
                // The title constructor is used only when the TITLE extra is non-empty.
                this.gallery = if (!TextUtils.isEmpty(title)) {
                    ImageGallery(title, images)
                } else {
                    ImageGallery(images)
                }
            }
            // Reached only for the two local sources.
            this.showGalleryFragment()
        }
    }

    override fun onFailure(call: Call<List<ImageGallery>>, t: Throwable) {
        t.printStackTrace()
        Toast.makeText(this, R.string.error_gallery_not_found, Toast.LENGTH_SHORT).show()
        // The activity stays open only when goesToNews() returns true.
        if (!goesToNews())
            finish()
    }

    override fun onImageLoaded() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onLoadImage() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onResponse(call: Call<List<ImageGallery>>, response: Response<List<ImageGallery>>) {
        if (response.isSuccessful) {
            val galleries = response.body()
            // A null or empty body is treated like a missing gallery, and only the first gallery
            // in the list is shown.
            if (!galleries.isNullOrEmpty()) {
                this.gallery = galleries.first()
                // Only update title, if it is actually set
                val loadedTitle = this.gallery?.title
                if (loadedTitle != null)
                    this.title = loadedTitle
                showGalleryFragment()
            } else {
                Toast.makeText(this, R.string.error_gallery_not_found, Toast.LENGTH_SHORT).show()

                // No valid gallery for the id.
                if (!goesToNews())
                    finish()
            }
        } else {
            Toast.makeText(this, R.string.error_gallery_not_found, Toast.LENGTH_SHORT).show()
            if (!goesToNews())
                finish()
        }
    }

    /**
     * The safe call ignores taps that arrive while no gallery fragment is registered under the
     * tag.
     */
    override fun onSingleTappedUp() {
        (this.supportFragmentManager.findFragmentByTag("velvorio.ms.werder_app_android.ui.gallery.IMAGE_GALLERY") as ImageGalleryFragment?)?.onReceiveSingleTap()
    }
}
