/*
 * Ties the squad banner to the app bar's scroll in the hosting SquadActivity. As the app bar
 * moves, the banner is counter-shifted to stay in place, the team logo moves with the app bar, and
 * the image, logo and overlay are scaled and faded by how far the app bar has collapsed.
 */
package velvorio.ms.werder_app_android.ui.squad

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.util.ui_utils.Constraints

class SquadBannerBehaviour @JvmOverloads constructor(val context: Context, attrs: AttributeSet? = null) :
    AppBarLayout.ScrollingViewBehavior(context, attrs) {

    /**
     * The number of pixels the banner can collapse: its full height minus its minimum height.
     */
    var bannerScrollRange =
        context.resources.getDimensionPixelSize(R.dimen.squad_banner_height_fullsize) - context.resources.getDimensionPixelSize(R.dimen.squad_banner_height_minheight)

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        super.onDependentViewChanged(parent, child, dependency)

        Log.d("NMS_LOG", "BannerSquad")

        // Only the app bar dependency drives the banner; its top becomes negative as it scrolls
        // up.
        if ((dependency.layoutParams as CoordinatorLayout.LayoutParams).behavior is AppBarLayout.Behavior) {
            val offset = dependency.top.toFloat()
            val actContext = context
            if (actContext is SquadActivity) {
                actContext.banner.translationY = -offset
                actContext.teamLogo.translationY = offset

                // This is 1 when the app bar is fully expanded and 0 once it has scrolled the
                // whole range, e.g. offset -100 with a 200 px range gives 0.5.
                val percentage = 1 - Math.abs(offset) / bannerScrollRange

                // scale image
                val scaleDivBy = Constraints.relativeValue(.5f, 1.0f, percentage)
                // The scale has a floor of 0.8 for the image and 0.75 for the logo.
                actContext.image.setScaleX(Math.max(.8f, scaleDivBy))
                actContext.image.setScaleY(Math.max(.8f, scaleDivBy))
                actContext.teamLogo.setScaleX(Math.max(.75f, scaleDivBy))
                actContext.teamLogo.setScaleY(Math.max(.75f, scaleDivBy))

                // fade out logo
                actContext.teamLogo.alpha = Constraints.relativeValue(0f, 1f, percentage)
                // The overlay becomes more opaque as the scale shrinks, e.g. a scale of 1 gives an
                // alpha of 0.5.
                actContext.alphaLayer.alpha = 1.5f - scaleDivBy
            }
        }

        // Returning true tells CoordinatorLayout that the child's position changed.
        return true
    }
}
