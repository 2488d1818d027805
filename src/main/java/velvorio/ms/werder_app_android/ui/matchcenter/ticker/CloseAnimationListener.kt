/*
 * Animation listener that keeps the bottom event strip and close button visible, and shows the FAB
 * again, while a close animation plays, then hides both and clears the fragment's closeAnimation
 * reference when it ends.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.ticker

import android.view.View
import android.view.animation.Animation

internal class CloseAnimationListener(private val fragment: SoccerTickerFragment) :
        Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        fragment.binding.bottomRecyclerView.visibility = View.VISIBLE
        fragment.binding.closeButton.visibility = View.VISIBLE
        fragment.showFab()
    }

    override fun onAnimationEnd(animation: Animation) {
        fragment.binding.bottomRecyclerView.visibility = View.GONE
        fragment.binding.closeButton.visibility = View.GONE
        fragment.closeAnimation = null
    }

    override fun onAnimationRepeat(animation: Animation) {
        /* empty */
    }
}
