/*
 * A Runnable whose integer kind picks one of three actions on the target, which is cast to the
 * type that branch expects. Kind 0 calls d(false) on a DefaultTimeBar, and kind 1 builds and
 * starts the search bar's load animation. Any other kind passes SlideUp to a
 * UCBannerTransitionImpl. The kind-1 branch fills two fields of the search bar's helper with the
 * sets it builds, and the center view's state decides whether the main fade set starts at once or
 * is handed on.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.animation.AnimatableView
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.internal.MultiViewUpdateListener
import com.google.android.material.internal.ToolbarUtils
import com.google.android.material.search.SearchBar
import com.usercentrics.sdk.ui.banner.BannerTransitionParameters
import com.usercentrics.sdk.ui.banner.UCBannerTransitionImpl

class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // A target of the wrong type for its kind fails here with ClassCastException.
            0 -> {
                (target as DefaultTimeBar).d(false)
            }
            1 -> {
                val searchBar = target as SearchBar
                val animationHelper = searchBar.a0
                // Every registered callback is notified before any animator is built, and each
                // must be an OnLoadAnimationCallback or the cast throws.
                for (callback in animationHelper.a) {
                    (callback as SearchBar.OnLoadAnimationCallback).onAnimationStart()
                }
                val textView: View = searchBar.textView
                val centerView: View? = searchBar.centerView
                val secondaryActionMenuItemView: View? = ToolbarUtils.getSecondaryActionMenuItemView(searchBar)
                val set = AnimatorSet()
                // The text fade starts 250 ms after the set begins and takes 250 ms, so the text
                // reaches full alpha at 500 ms.
                set.startDelay = 250L
                val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                animator.addUpdateListener(MultiViewUpdateListener.alphaListener(textView))
                val interpolator: TimeInterpolator = AnimationUtils.LINEAR_INTERPOLATOR
                animator.interpolator = interpolator
                animator.duration = 250L
                // Separate play() calls with no ordering let the text and secondary-item fades run
                // together.
                set.play(animator)
                if (secondaryActionMenuItemView != null) {
                    val animator2 = ValueAnimator.ofFloat(0.0f, 1.0f)
                    animator2.addUpdateListener(MultiViewUpdateListener.alphaListener(secondaryActionMenuItemView))
                    animator2.interpolator = interpolator
                    animator2.duration = 250L
                    set.play(animator2)
                }
                set.addListener(com.google.android.material.search.a(animationHelper))
                animationHelper.d = set
                // Alpha is zeroed before anything starts, so these views stay hidden through the
                // 250 ms delay.
                textView.alpha = 0.0f
                if (secondaryActionMenuItemView != null) {
                    secondaryActionMenuItemView.alpha = 0.0f
                }
                // An AnimatableView receives the main set inside a listener instead of having it
                // started here.
                if (centerView is AnimatableView) {
                    centerView.startAnimation(AnimatorSetStartListener(set))
                } else if (centerView != null) {
                    // Fade the center view in, then out again
                    centerView.alpha = 0.0f
                    centerView.visibility = View.VISIBLE
                    val fadeIn = ValueAnimator.ofFloat(0.0f, 1.0f)
                    fadeIn.addUpdateListener(MultiViewUpdateListener.alphaListener(centerView))
                    fadeIn.interpolator = interpolator
                    // With h true the fade-in runs from 500 to 750 ms, and the fade-out's 750 ms
                    // delay then puts it at 1500 to 1750 ms. With h false the fade-in is instant
                    // and the fade-out runs from 750 to 1000 ms.
                    fadeIn.duration = if (animationHelper.h) 250L else 0L
                    fadeIn.startDelay = if (animationHelper.h) 500L else 0L
                    val fadeOut = ValueAnimator.ofFloat(1.0f, 0.0f)
                    fadeOut.addUpdateListener(MultiViewUpdateListener.alphaListener(centerView))
                    fadeOut.interpolator = interpolator
                    fadeOut.duration = 250L
                    fadeOut.startDelay = 750L
                    val centerSet = AnimatorSet()
                    centerSet.playSequentially(fadeIn, fadeOut)
                    animationHelper.e = centerSet
                    // The main set is not started in this branch; it goes to the listener along
                    // with the center view.
                    centerSet.addListener(CenterViewAnimatorListener(centerView, set))
                    centerSet.start()
                } else {
                    // With no center view, nothing has to finish first, so the main set starts
                    // right away.
                    set.start()
                }
            }
            else -> {
                (target as UCBannerTransitionImpl).a(BannerTransitionParameters.SlideUp, null)
            }
        }
    }
}
