/*
 * A tap starts a 300 ms slide of the ticker's goal strip and stores the animation on the fragment.
 * CloseAnimationListener then finishes the close.
 */
package unnamed

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import velvorio.ms.werder_app_android.ui.matchcenter.ticker.CloseAnimationListener
import velvorio.ms.werder_app_android.ui.matchcenter.ticker.SoccerTickerFragment

/** The close button slides the goal strip out of view; the listener then hides it. */
class CloseButtonClickListener(private val fragment: SoccerTickerFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // While a close animation is stored on the fragment, further taps are ignored, so a double
        // tap cannot start a second slide.
        if (fragment.closeAnimation != null) return
        // Y moves from 0 to 1 times the strip's own height, so the strip ends fully below its
        // resting place.
        val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)
        animation.duration = 300
        animation.setAnimationListener(CloseAnimationListener(fragment))
        fragment.closeAnimation = animation
        fragment.binding.bottomRecyclerView.startAnimation(animation)
    }
}
