package velvorio.ms.werder_app_android.ui.gallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import velvorio.ms.werder_app_android.data.gallery.GalleryItem
import velvorio.ms.werder_app_android.data.gallery.ImageGallery

/**
 * Custom FragmentStatePagerAdapter, which uses an existing gallery object to display its items at particular positions via GalleryFragment.
 *
 * @property gallery original gallery object from which all GalleryItem objects can be accesed
 */
class GalleryAdapter(fm: FragmentManager, private val gallery: ImageGallery) : FragmentStatePagerAdapter(fm) {

    /**
     * images must be non-null, or construction throws. The page count comes from this list.
     */
    private val items: List<GalleryItem> = gallery.images!!

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        // Each page receives the whole gallery plus its index, and the fragment selects its own
        // item.
        return GalleryFragment.newInstance(gallery, position)
    }
}
