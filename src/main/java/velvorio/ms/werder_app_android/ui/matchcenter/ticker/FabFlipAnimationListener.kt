/*
 * Animation listener that makes the bottom strip holder, the strip and the close button visible as
 * the FAB flip animation starts, and clears the fragment's fabFlipAnimation reference once it
 * ends.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.ticker

import android.view.View
import android.view.animation.Animation

internal class FabFlipAnimationListener(private val fragment: SoccerTickerFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        fragment.binding.bottomRecyclerViewHolder.visibility = View.VISIBLE
        fragment.binding.bottomRecyclerView.visibility = View.VISIBLE
        fragment.binding.closeButton.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        fragment.fabFlipAnimation = null
    }

    override fun onAnimationRepeat(animation: Animation) {
        /* empty */
    }
}
