package velvorio.ms.werder_app_android.ui.gallery

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.gallery.ImageGallery
import velvorio.ms.werder_app_android.databinding.FragmentGalleryItemBinding
import velvorio.ms.werder_app_android.ui.base.BaseFragment
import velvorio.ms.werder_app_android.util.ui_utils.GlideHelper
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler

/**
 * This is a fragment to be put into a GalleryActivity
 */
class GalleryFragment : BaseFragment() {

    private lateinit var binding: FragmentGalleryItemBinding
    var singleTapCallback: OnSingleTapUpCallback? = null
    private var imageLoadListener: OnImageLoadProgressListener? = null

    override val layoutResource: Int = R.layout.fragment_gallery_item


    /**
     * OnAttach happens before onCreateView.
     *
     * @param context Context in which the fragment is attached
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement both interfaces. A failed cast is rethrown with a
            // message naming the missing interface.
            singleTapCallback = activity as OnSingleTapUpCallback?
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement OnSingleTapUpCallback")
        }
        try {
            imageLoadListener = activity as OnImageLoadProgressListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement OnImageLoadProgressListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?,savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        binding = FragmentGalleryItemBinding.inflate(inflater, parent, false)
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // API 33 and later use the typed getParcelable overload, because the untyped one is
        // deprecated there.
        val gallery: ImageGallery? =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("de.velvorio.ms.GalleryFragment.IMAGES", ImageGallery::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("de.velvorio.ms.GalleryFragment.IMAGES")
        }
        val position = arguments?.getInt("de.velvorio.ms.GalleryFragment.POSITION") ?: 0

        // Shows the activity's progress bar before the request starts. Both onResourceReady and
        // onLoadFailed hide it again.
        imageLoadListener?.onLoadImage()
        val loader =
            GlideHelper.getImageLoader(requireContext().applicationContext, gallery?.images?.get(position)?.imgURL, "&width=1024&height=768&ratio=1")
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageLoadListener?.onImageLoaded()
                        // The tap listener is attached only after the image has loaded, so earlier
                        // taps never reach the activity.
                        binding.galleryImage.setSingleTapListener { singleTapCallback?.onSingleTappedUp() }
                        // Returning false lets Glide continue its default handling and put the
                        // drawable into the target.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // This callback can run after the fragment has detached, and getString
                        // needs an attached fragment.
                        if (isAdded && activity != null) {    // if we are no longer attached to activity, we can't find resources
                            ToastHandler.showToast(activity, getString(R.string.toast_gallery_image_load_failed), Toast.LENGTH_SHORT)
                        }
                        imageLoadListener?.onImageLoaded()
                        // Returning false leaves error handling for the target to Glide.
                        return false
                    }


                })
        loader.into(binding.galleryImage)
    }


    companion object {
        /**
         * Provides a GalleryFragment initialzed with the given gallery items and the gallery item position.
         */
        @JvmStatic
        fun newInstance(gallery: ImageGallery?, position: Int): GalleryFragment {
            val fragment = GalleryFragment()
            val args = Bundle()
            // These keys must match the ones read in onViewCreated.
            args.putParcelable("de.velvorio.ms.GalleryFragment.IMAGES", gallery)
            args.putInt("de.velvorio.ms.GalleryFragment.POSITION", position)
            fragment.arguments = args
            return fragment
        }


    }

    /**
     * Listener Callback for triggering a tap event in the respective Gallery Activity.
     */
    interface OnSingleTapUpCallback {

        /**
         * Triggers event on tapping of an image.
         */
        fun onSingleTappedUp()
    }

    /**
     * Listener Callback for triggering an image load event in the respective Gallery Activity.
     */
    interface OnImageLoadProgressListener {
        /**
         * Called by the Fragment, if a new image is requested to be loaded via Glide.
         */
        fun onLoadImage()

        /**
         * Called by the Fragment, once loading the requested image via Glide has finished or failed.
         */
        fun onImageLoaded()
    }
}
