/*
 * Pager fragment with pull-to-refresh that only allows the swipe gesture while the host's app bar
 * is fully expanded. The app bar is looked up in onViewCreated. It is listened to only between
 * onResume and onPause, and onPause also stops any running refresh animation. The rotation helpers
 * lock a MatchcenterBaseActivity host to portrait or hand orientation back to the sensor.
 */
package velvorio.ms.werder_app_android.ui.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity

abstract class SwipeBaseFragment : TrackablePagerFragment(), AppBarLayout.OnOffsetChangedListener {

    private lateinit var appBarLayout: AppBarLayout
    abstract val swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Throws ClassCastException if the host is not a MatchcenterBaseActivity; it is null while
     * detached.
     */
    private val matchCenterActivity: MatchcenterBaseActivity?
        get() = activity as MatchcenterBaseActivity?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout.setColorSchemeResources(R.color.primary)
        // Must run before onResume uses the lateinit field; the host layout must contain
        // R.id.appbarLayout.
        appBarLayout = requireActivity().findViewById(R.id.appbarLayout)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // An offset of 0 means fully expanded; a collapsed offset such as -40 disables swiping, so
        // scrolling up does not start a refresh.
        swipeRefreshLayout.isEnabled = verticalOffset == 0
    }

    override fun onResume() {
        super.onResume()
        appBarLayout.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        swipeRefreshLayout.apply {
            removeCallbacks(null)
            // Clears any running refresh indicator and its animation before pausing; the listener
            // removal below pairs with the add in onResume.
            if (isRefreshing) isRefreshing = false
            clearAnimation()
        }

        appBarLayout.removeOnOffsetChangedListener(this)
        super.onPause()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun disableRotation() {
        matchCenterActivity?.let {
            if (it.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            // Besides locking portrait, re-enables swiping between the host's pages.
            it.viewPager.isPagingEnabled = true
        }
    }

    fun enableRotation() {
        activity?.let {
            if (it.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        }
    }

    fun hideRefreshingIndicator() {
        swipeRefreshLayout.let {
            if (it.isRefreshing) it.isRefreshing = false
        }
    }

    fun showRefreshingIndicator() {
        swipeRefreshLayout.let {
            if (!it.isRefreshing) it.isRefreshing = true
        }
    }
}
