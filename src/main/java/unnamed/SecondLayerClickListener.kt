/*
 * Any type other than 0 casts the target to ImageGalleryFragment and calls onBackPressed on its
 * activity, but only when that activity is not null.
 */
package unnamed

import android.view.View
import velvorio.ms.werder_app_android.ui.gallery.ImageGalleryFragment

class SecondLayerClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
            }
            else -> {
                val source = target as ImageGalleryFragment
                source.activity?.onBackPressed()
            }
        }
    }
}
