/*
 * Shows one image gallery as a full-screen pager with a toolbar, caption and page counter, and
 * lets the user share the link of the image on screen. The gallery and start index come from
 * fragment arguments built by the companion factories, from saved state when the fragment is
 * recreated, or from setData, and each of these reaches bindGallery. bindGallery installs a
 * GalleryAdapter on the ViewPager and fills the counter and caption. A page-change listener keeps
 * position in step with the pager, so sharing and state saving use the page on screen.
 * onReceiveSingleTap fades the overlay controls in or out, tracked by controlsVisible.
 */
package velvorio.ms.werder_app_android.ui.gallery

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.viewpager.widget.ViewPager
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.gallery.ImageGallery
import velvorio.ms.werder_app_android.databinding.FragmentGalleryImageBinding
import velvorio.ms.werder_app_android.ui.base.BaseFragment
import velvorio.ms.werder_app_android.util.Mandant

class ImageGalleryFragment : BaseFragment() {

    /**
     * Set in onAttach. If the host is not a GalleryActivity the cast fails and is caught, this
     * stays null, and the safe calls in onViewCreated skip the toolbar setup.
     */
    var galleryActivity: GalleryActivity? = null

    /**
     * Assigned in onCreateView. Because bindGallery and onReceiveSingleTap read it, calling
     * setData before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentGalleryImageBinding

    /**
     * Starts true because the controls are shown when the layout first appears.
     */
    var controlsVisible = true

    var gallery: ImageGallery? = null

    /**
     * Zero-based pager index. The counter shows position + 1, so index 4 displays "5".
     */
    var position: Int = 0

    override val layoutResource: Int
        get() = R.layout.fragment_gallery_image

    /**
     * Rebinds at once, so the view must already be created.
     */
    fun setData(gallery: ImageGallery?, position: Int) {
        this.gallery = gallery
        this.position = position
        bindGallery()
    }

    /**
     * Keeps the current position and rebinds only the gallery.
     */
    fun setData(gallery: ImageGallery?) {
        this.gallery = gallery
        bindGallery()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A host of any other type makes the cast throw ClassCastException instead of yielding
            // null.
            galleryActivity = getActivity() as GalleryActivity?
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.image_gallery, menu)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentGalleryImageBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Other menu items, and a gallery with no images, fall straight through to the superclass.
        // The superclass call also runs after a share.
        if (item.itemId == R.id.action_share_image && !gallery?.images.isNullOrEmpty()) {

            // Uses the image at the currently selected position, which onPageSelected keeps up to
            // date. A gallery without images has nothing to share.
            val completeImageURL =
                    Mandant.getImgBaseUrlWithoutSlash() + this.gallery?.images?.get(position)?.imgURL
            // The share text is this string followed directly by the full image URL.
            val shareGalleryLinkText = getString(R.string.gallery_share)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(
                    Intent.EXTRA_TEXT, shareGalleryLinkText + completeImageURL
            )
            startActivity(
                    Intent.createChooser(
                            shareIntent,
                            resources.getString(R.string.action_share)
                    )
            )
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns true so the caller treats the tap as consumed. The same two Animation objects drive
     * all three views.
     */
    fun onReceiveSingleTap(): Boolean {
        val fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in)
        val fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out)

        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // A view animation does not change visibility, so the fade-in makes the views
                // visible as it starts, letting the fade show.
                viewBinding.galleryText.visibility = View.VISIBLE
                viewBinding.toolbarLayout.visibility = View.VISIBLE
                viewBinding.pageCountLayout.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                viewBinding.galleryText.visibility = View.INVISIBLE
                // GONE also frees the toolbar's layout space, while the caption and counter only
                // become INVISIBLE and keep theirs.
                viewBinding.toolbarLayout.visibility = View.GONE
                viewBinding.pageCountLayout.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        if (controlsVisible) {
            viewBinding.toolbarLayout.startAnimation(fadeOut)
            viewBinding.galleryText.startAnimation(fadeOut)
            viewBinding.pageCountLayout.startAnimation(fadeOut)
        } else {
            viewBinding.toolbarLayout.startAnimation(fadeIn)
            viewBinding.galleryText.startAnimation(fadeIn)
            viewBinding.pageCountLayout.startAnimation(fadeIn)
        }

        // The flag flips when the animations start, not when they end, so a second quick tap
        // already picks the opposite fade.
        controlsVisible = !controlsVisible

        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // These are the same keys the factories use for arguments, so onViewCreated reads either
        // bundle the same way.
        outState.putParcelable("velvorio.ms.werder_app_android.ui.gallery.GALLERY", gallery)
        outState.putInt("velvorio.ms.werder_app_android.ui.gallery.POSITION", position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Needed so onCreateOptionsMenu is called and the share item appears.
        setHasOptionsMenu(true)

        // -0x1 is the ARGB int 0xFFFFFFFF, opaque white.
        viewBinding.toolbar.setTitleTextColor(-0x1)
        viewBinding.toolbar.title = ""
        galleryActivity?.setSupportActionBar(viewBinding.toolbar)

        // Show back button
        galleryActivity?.supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_white)
            setDisplayHomeAsUpEnabled(true)
        }

        viewBinding.toolbar.setNavigationOnClickListener {
            getActivity()?.onBackPressed()
        }

        try {
            // A null bundle means first creation, so the data comes from arguments. Otherwise the
            // state written by onSaveInstanceState wins over the arguments.
            if (savedInstanceState == null) {
                val args = arguments
                gallery = if (args != null) {
                    // From API 33 the typed getParcelable overload is used, and the untyped one is
                    // used below that.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelable("velvorio.ms.werder_app_android.ui.gallery.GALLERY", ImageGallery::class.java)
                    } else {
                        args.getParcelable("velvorio.ms.werder_app_android.ui.gallery.GALLERY")
                    }
                } else {
                    null
                }

                val argsPosition = arguments
                // getInt yields 0 when the key is absent, for example when the factory without a
                // position was used.
                position = argsPosition?.getInt("velvorio.ms.werder_app_android.ui.gallery.POSITION") ?: 0
            } else {
                gallery = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getParcelable("velvorio.ms.werder_app_android.ui.gallery.GALLERY", ImageGallery::class.java)
                } else {
                    savedInstanceState.getParcelable("velvorio.ms.werder_app_android.ui.gallery.GALLERY")
                }
                position = savedInstanceState.getInt("velvorio.ms.werder_app_android.ui.gallery.POSITION")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        bindGallery()
    }

    @Suppress("NAME_SHADOWING")
    fun bindGallery() {
        val galleryLocal = gallery
        galleryLocal?.let {
            // Copied before the listener is created, so current reflects the index at bind time
            // and not later page changes.
            val position = position
            val current = position + 1
            val total = StringBuilder("").append(galleryLocal.images?.size).toString()

            //Set up view pager
            val adapter =
                GalleryAdapter(childFragmentManager, galleryLocal)
            viewBinding.galleryViewpager.adapter = adapter
            // Set after the adapter so the pager opens at the saved or requested index rather than
            // at 0.
            viewBinding.galleryViewpager.currentItem = this.position

            //Update page counter and text when the page changes
            viewBinding.galleryViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {

                    // Keeps the field current for sharing and for onSaveInstanceState.
                    this@ImageGalleryFragment.position = position
                    val current = position + 1
                    val current2 = current.toString()
                    viewBinding.currentPage.text =
                        current2

                    // On page changes the caption uses only the image description, without the
                    // title fallbacks used at bind time.
                    viewBinding.galleryText.text =
                        gallery?.images?.get(this@ImageGalleryFragment.position)?.description
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // The images list must be non-null here. An empty one has no current image.
            val current2 = galleryLocal.images!!.getOrNull(viewBinding.galleryViewpager.currentItem)
            // The fallback order is the image description, then the gallery title, then the image
            // title. If all are empty, the caption keeps its previous text.
            if (!(current2?.description.isNullOrEmpty())) {
                viewBinding.galleryText.text = current2?.description
            } else if (!(galleryLocal.title.isNullOrEmpty())) {
                viewBinding.galleryText.text = galleryLocal.title
            } else if (!(current2?.title.isNullOrEmpty())) {
                viewBinding.galleryText.text = current2?.title
            }

            //set up bottom counting text  1/20
            viewBinding.currentPage.text = current.toString()
            viewBinding.totalPages.text = total
        }

        val fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in)
        // Runs on every bind, so each rebind fades the pager and counter in again. The alpha is
        // set to fully opaque alongside.
        viewBinding.galleryViewpager.startAnimation(fadeIn)
        viewBinding.galleryViewpager.alpha = 1f

        viewBinding.pageCountLayout.startAnimation(fadeIn)
        viewBinding.pageCountLayout.alpha = 1f
    }

    companion object {

        /**
         * Has no arguments, so the gallery stays null until setData is called.
         */
        fun newInstance(): ImageGalleryFragment {
            return ImageGalleryFragment()
        }

        /**
         * Without a position the fragment opens at index 0.
         */
        fun newInstance(gallery: ImageGallery?): ImageGalleryFragment {
            val imageGalleryFragment = ImageGalleryFragment()

            val args = Bundle()
            args.putParcelable("velvorio.ms.werder_app_android.ui.gallery.GALLERY", gallery)
            imageGalleryFragment.arguments = args

            return imageGalleryFragment
        }

        /**
         * Stores the gallery and start index under the keys that onViewCreated reads.
         */
        fun newInstance(gallery: ImageGallery?, position: Int): ImageGalleryFragment {
            val imageGalleryFragment = ImageGalleryFragment()
            val args = Bundle()
            args.putParcelable("velvorio.ms.werder_app_android.ui.gallery.GALLERY", gallery)
            args.putInt("velvorio.ms.werder_app_android.ui.gallery.POSITION", position)
            imageGalleryFragment.arguments = args
            return imageGalleryFragment
        }
    }
}
