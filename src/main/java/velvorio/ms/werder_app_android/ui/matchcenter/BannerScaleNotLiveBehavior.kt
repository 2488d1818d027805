/*
 * Translates the match-center bottom views against the app bar's scroll offset, for matches that
 * aren't live. When the app bar moves, the bottom holder and both floating buttons are shifted by
 * the negated app bar top, so they hold their screen position. The superclass then positions the
 * scrolling child as usual.
 */
package velvorio.ms.werder_app_android.ui.matchcenter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity

/**
 * The Banner Scale Not Live Behavior is used when the match is not live; it only changes the translationY of the
 * bottom views.
 */
class BannerScaleNotLiveBehavior @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppBarLayout.ScrollingViewBehavior(context, attrs) {
    private var context: Context

    init {
        this.context = context
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val params: CoordinatorLayout.LayoutParams = dependency.layoutParams as CoordinatorLayout.LayoutParams
        if (params.behavior is AppBarLayout.Behavior) {
            val deltaY: Float = dependency.top.toFloat()
            // Only a MatchcenterBaseActivity host has these views; under any other context nothing
            // is translated.
            if (context is MatchcenterBaseActivity) {
                val activity: MatchcenterBaseActivity = context as MatchcenterBaseActivity
                activity.bottomRecyclerViewHolder?.translationY = -deltaY
                activity.fabFlipField?.translationY = -deltaY
                activity.tickerFab?.translationY = -deltaY
            }
        }
        // Unlike the live variant, this returns the superclass's result, so CoordinatorLayout
        // learns whether the child was repositioned.
        return super.onDependentViewChanged(parent, child, dependency)
    }
}
