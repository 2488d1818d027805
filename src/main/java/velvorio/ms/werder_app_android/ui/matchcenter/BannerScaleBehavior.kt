/*
 * Keeps the match-center banner and toolbar pinned to the top of the viewport while the app bar
 * scrolls, and shrinks the live score header as it collapses. Each time the AppBarLayout moves,
 * CoordinatorLayout calls onDependentViewChanged, which reads the app bar's top offset. It then
 * moves, scales and fades views owned by the hosting MatchcenterLiveActivity. The three animation
 * fields hold the fades currently running, so that a later scroll step can cancel them before
 * starting the opposite fade.
 */
package velvorio.ms.werder_app_android.ui.matchcenter

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.databinding.IncludeLiveHeaderBinding
import velvorio.ms.werder_app_android.util.ui_utils.Constraints
import kotlin.math.abs

/**
 * The Scale Behavior is responsible for keeping the banner always attached directly to the top of the viewport while
 * scrolling.
 */
class BannerScaleBehavior @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) : AppBarLayout.ScrollingViewBehavior(context, attrs) {
    /**
     * Each of these three is non-null only between the moment its fade is started and the end of
     * that fade, because its end listener resets it to null.
     */
    private var fadeOutFastAnimation: Animation? = null
    private var fadeOutAnimation: Animation? = null
    private var fadeInAnimation: Animation? = null
    /**
     * Largest upward shift, in pixels, that the header children follow, so they stop moving once
     * the app bar is scrolled this far.
     */
    private var deltaYCap: Float
    private var context: Context
    /**
     * Pixel height difference between the full and the minified banner, used as the scroll
     * distance over which the header shrinks.
     */
    private var bannerHeightDelta: Int

    init {
        deltaYCap = context.resources.getDimension(R.dimen.banner_scale_delta_y_cap)
        bannerHeightDelta = context.resources.getDimensionPixelSize(R.dimen.banner_height_fullsize) -
                context.resources.getDimensionPixelSize(R.dimen.banner_height_minified)
        this.context = context
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        super.onDependentViewChanged(parent, child, dependency)
        // The dependency must sit in a CoordinatorLayout, or this cast throws.
        val params: CoordinatorLayout.LayoutParams = dependency.layoutParams as CoordinatorLayout.LayoutParams
        if (params.behavior is AppBarLayout.Behavior) {
            // The app bar's top is 0 when fully expanded and becomes negative as it scrolls up.
            val deltaY: Float = dependency.top.toFloat()
            // The stored property is re-checked and cast explicitly, because Kotlin can't
            // smart-cast a mutable property; with any other host only the superclass offset
            // applies.
            if (context is MatchcenterLiveActivity) {
                val activity: MatchcenterLiveActivity = context as MatchcenterLiveActivity
                val liveHeaderBinding: IncludeLiveHeaderBinding = activity.liveHeader.viewBinding
                // Header children move up at half or a quarter of the scroll speed, capped at the
                // limit. For example, with a cap of 80 px, deltaY -40 gives -20 and -10, while
                // deltaY -120 holds them at -40 and -20.
                if (deltaY > -deltaYCap) {
                    liveHeaderBinding.matchPeriodGoals.translationY = deltaY / 2
                    liveHeaderBinding.minute.translationY = deltaY / 2
                    liveHeaderBinding.homeTeamImage.translationY = deltaY / 4
                    liveHeaderBinding.guestTeamImage.translationY = deltaY / 4
                    liveHeaderBinding.team1Goals.translationY = deltaY / 4
                    liveHeaderBinding.team2Goals.translationY = deltaY / 4
                    liveHeaderBinding.colons.translationY = deltaY / 4
                } else {
                    liveHeaderBinding.matchPeriodGoals.translationY = -deltaYCap / 2
                    liveHeaderBinding.minute.translationY = -deltaYCap / 2
                    liveHeaderBinding.guestTeamImage.translationY = -deltaYCap / 4
                    liveHeaderBinding.homeTeamImage.translationY = -deltaYCap / 4
                    liveHeaderBinding.team1Goals.translationY = -deltaYCap / 4
                    liveHeaderBinding.team2Goals.translationY = -deltaYCap / 4
                    liveHeaderBinding.colons.translationY = -deltaYCap / 4
                }
                // Negating the offset cancels the app bar's upward movement, so these views stay
                // in place on screen.
                activity.bottomRecyclerViewHolder?.translationY = -deltaY
                activity.fabFlipField?.translationY = -deltaY
                activity.tickerFab?.translationY = -deltaY
                activity.toolbar.translationY = -deltaY
                activity.banner.translationY = -deltaY

                // The third argument falls linearly from 1 at deltaY 0 to 0 once the app bar has
                // scrolled by bannerHeightDelta. For example, 1 - 40/100 = 0.6 for deltaY -40 with
                // a delta of 100.
                val scale: Float = Constraints.relativeValue(0.8f, 1f, (1 - abs(deltaY) / bannerHeightDelta))
                Log.d("Scale", scale.toString() + " delta Y:  " + deltaY + " cap: " + deltaYCap)

                // Animations for match period and resizing of team names
                if (scale < 0.95) {
                    // The visibility check keeps a fade-out from starting again after
                    // matchPeriodGoals is already GONE. Any running fade is cancelled first, so
                    // the in and out fades don't overlap.
                    if (activity.liveHeader.viewBinding.matchPeriodGoals.visibility == View.VISIBLE) {
                        fadeOutFastAnimation?.cancel()
                        fadeOutAnimation?.cancel()
                        fadeInAnimation?.cancel()
                        fadeOutFastAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out_mc_banner_fast)
                        fadeOutFastAnimation?.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}
                            override fun onAnimationRepeat(animation: Animation) {}
                            // The views are hidden only once the fade ends, so they stay VISIBLE
                            // while the fade plays.
                            override fun onAnimationEnd(animation: Animation) {
                                activity.liveHeader.viewBinding.let {
                                    it.matchPeriodGoals.visibility = View.GONE
                                    it.matchPeriodGoals.tag = "hidden"
                                }
                                fadeOutFastAnimation = null
                            }
                        })
                        fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out_mc_banner)
                        fadeOutAnimation?.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}
                            override fun onAnimationEnd(animation: Animation) {
                                activity.liveHeader.viewBinding.let {
                                    it.homeTeamName.visibility = View.GONE
                                    it.guestTeamName.visibility = View.GONE
                                }
                                fadeOutAnimation = null
                            }

                            override fun onAnimationRepeat(animation: Animation) {}
                        })
                        activity.liveHeader.viewBinding.let {
                            it.matchPeriodGoals.startAnimation(fadeOutFastAnimation)
                            it.homeTeamName.startAnimation(fadeOutAnimation)
                            // Both team names share one Animation instance, so they fade in step.
                            it.guestTeamName.startAnimation(fadeOutAnimation)
                        }
                    }
                } else {
                    // The fade-in starts only after the fade-out has finished and set
                    // matchPeriodGoals to GONE.
                    if (activity.liveHeader.viewBinding.matchPeriodGoals.visibility == View.GONE) {
                        fadeOutFastAnimation?.cancel()
                        fadeOutAnimation?.cancel()
                        fadeInAnimation?.cancel()
                        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_mc_banner)
                        fadeInAnimation?.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}
                            override fun onAnimationEnd(animation: Animation) {
                                activity.liveHeader.viewBinding.let {
                                    // The views become VISIBLE again only at the end of the
                                    // fade-in, and the tag is set to match.
                                    it.matchPeriodGoals.tag = TAG_VISIBLE
                                    it.matchPeriodGoals.visibility = View.VISIBLE
                                    it.homeTeamName.visibility = View.VISIBLE
                                    it.guestTeamName.visibility = View.VISIBLE
                                }
                                fadeInAnimation = null
                            }

                            override fun onAnimationRepeat(animation: Animation) {}
                        })
                        activity.liveHeader.viewBinding.let {
                            it.matchPeriodGoals.startAnimation(fadeInAnimation)
                            it.homeTeamName.startAnimation(fadeInAnimation)
                            it.guestTeamName.startAnimation(fadeInAnimation)
                        }
                    }
                }
                // Scores, colon and team images are scaled every time, so they track the scroll
                // continuously, unlike the threshold-driven fades.
                activity.liveHeader.viewBinding.let {
                    it.team1Goals.scaleX = scale
                    it.team1Goals.scaleY = scale
                    it.team2Goals.scaleX = scale
                    it.team2Goals.scaleY = scale
                    it.colons.scaleX = scale
                    it.colons.scaleY = scale
                    it.homeTeamImage.scaleY = scale
                    it.homeTeamImage.scaleX = scale
                    it.guestTeamImage.scaleX = scale
                    it.guestTeamImage.scaleY = scale
                }
            }
        }
        // The superclass result is discarded, and false is always reported to CoordinatorLayout.
        return false
    }

    companion object {
        const val TAG_VISIBLE = "visible"
    }
}
