/*
 * Base activity for the match center screens. It reads match data and page lists from the shared
 * BackgroundHandler singleton and shows them as tabbed pages in a ViewPager. onCreate and both
 * load-event handlers first call redirectToRightActivity, which swaps between MatchcenterActivity
 * and MatchcenterLiveActivity according to the match's isLive flag. While resumed, the activity is
 * registered on the BusProvider bus. onLoaded and onLoadedFinished take load events and choose
 * between the loading, error and content views, building the pager with setupViewPager or
 * rebuilding it through checkForChange. The inner adapter reads the dataset field directly, so
 * that list must be replaced before the adapter is notified.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.base

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.getbase.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.JvmField
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.RequestStatus
import velvorio.ms.werder_app_android.ui.base.TeamSelectActivity
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterActivity
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterLiveActivity
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.BusProvider
import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenter
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import velvorio.ms.werder_app_android.ui.view.ViewPagerOnOff
import velvorio.ms.werder_app_android.util.font.FontHelper
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils

abstract class MatchcenterBaseActivity : TeamSelectActivity() {
    /**
     * Backing field for the adapter property; a new instance is stored on each successful pass
     * through setupViewPager.
     */
    private var pagerAdapter: MatchCenterPagerAdapter? = null
    abstract val viewPager: ViewPagerOnOff
    abstract val loadingImage: ImageView?
    abstract val appBarLayout: View
    abstract val tabLayout: TabLayout
    var bottomRecyclerViewHolder: RelativeLayout? = null
    var adapter: MatchCenterPagerAdapter?
        get() = this.pagerAdapter
        set(adapter) { this.pagerAdapter = adapter }
    @JvmField
    var matchCenter: MatchCenter? = null
    /**
     * Holds the push flag only between reading the intent in onResume and handing it to
     * BackgroundHandler; it is reset to false right after.
     */
    private var pushIntent = false
    var fabFlipField: FloatingActionButton? = null
        private set
    private var tickerFabButton: FloatingActionButton? = null
    val tickerFab: View?
        get() = tickerFabButton
    /**
     * Pages currently shown; the adapter takes its count, fragments and titles from this list. It
     * is null before setupViewPager runs and empty after clearViewPager.
     */
    private var dataset: ArrayList<MatchCenterPage>? = null

    fun setLineupFab(fab: FloatingActionButton?) {
        fabFlipField = fab
    }

    fun setTickerFab(fab: FloatingActionButton?) {
        tickerFabButton = fab
    }

    /**
     * With an empty list, getCount returns 0 and the pager drops its pages; the empty dataset also
     * makes onLoadedFinished build a fresh pager instead of only comparing sizes.
     */
    fun clearViewPager() {
        dataset = ArrayList()
        adapter?.notifyDataSetChanged()
        showLoadingView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        invalidateOptionsMenu()
        redirectToRightActivity()
    }

    /**
     * Returns true when it started another activity, so callers stop handling the event. Example:
     * live data while on MatchcenterActivity opens MatchcenterLiveActivity; finished data on any
     * other subclass opens MatchcenterActivity. Without match data it returns false.
     */
    fun redirectToRightActivity(): Boolean {
        val backgroundHandler = BackgroundHandler.getInstance()
        val matchData = backgroundHandler.matchCenter
        if (matchData != null) {

            if (this is MatchcenterActivity) { // on the non-live activity
                if (matchData.isLive) { // redirect to live activity
                    startClearActivity(MatchcenterLiveActivity::class.java)
                    return true
                }
            } else if(!matchData.isLive) { // match is over but on live activity
                startClearActivity(MatchcenterActivity::class.java)
                return true
            }
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume: the handler is told about the pause and the bus stops delivering
        // events to this activity.
        BackgroundHandler.getInstance().onActivityPause()
        BusProvider.getInstance().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        val backgroundHandler = BackgroundHandler.getInstance()
        // The push flag is removed from the extras so it is only handled once
        val extras = intent.extras
        if (extras != null) {
            pushIntent = intent.getBooleanExtra("PUSH_INTENT_KEY", false)
            intent.removeExtra("PUSH_INTENT_KEY")
        }
        // The flag is passed once, then cleared, so a later resume without a new push reports
        // false.
        backgroundHandler.onActivityResume(pushIntent)
        pushIntent = false
        BusProvider.getInstance().register(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back always leads to the news screen through startClearActivity, after the default back
        // handling has run.
        startClearActivity(NewsActivity::class.java)
    }

    override fun hideLoadingView() {
        loadingView.visibility = View.GONE
    }

    override fun showLoadingView() {
        // Pager and tabs are hidden together with the error view, so only the loading animation
        // stays visible.
        viewPager.visibility = View.GONE
        tabLayout.visibility = View.GONE
        hideErrorView()
        loadingView.visibility = View.VISIBLE
        setLoadingAnimation(loadingImage)
    }

    override fun hideErrorView() {
        errorView.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Picking a team from this menu group empties the pager and shows loading, so the previous
        // team's pages are not left on screen until new data arrives.
        if (item.groupId == R.id.menu_choose_team_group) {
            clearViewPager()
        }
        return super.onOptionsItemSelected(item)
    }

    fun onLoaded(event: OttoEvent.MatchCenterEvent) {
        // If the match state no longer fits this activity, it has already been replaced and the
        // event is ignored.
        if(redirectToRightActivity()) return;

        val requestStatus = event.responseStatus
        when (requestStatus) {
            // Loading is shown only when the pager has no pages yet and the loading view is not
            // already up, so a reload does not hide pages already on screen.
            RequestStatus.STATUS_RUNNING -> if ((viewPager.adapter == null || viewPager.adapter?.count == 0) && loadingView.visibility != View.VISIBLE) {
                showLoadingView()
            }
            RequestStatus.STATUS_NO_DATA -> showErrorView(null, getString(R.string.error_no_data_matchcenter))
            else -> if (BackgroundHandler.getInstance().matchCenter.isEmptyMatchcenter) {
                showErrorView(null, getString(R.string.error_no_data_matchcenter))
            }
        }
    }

    fun onLoadedFinished(event: OttoEvent.FinalMatchCenterCallFinished) {
        // The options menu is rebuilt before the possible redirect.
        invalidateOptionsMenu()
        if(redirectToRightActivity()) return;

        val backgroundHandler = BackgroundHandler.getInstance()
        val requestStatus = event.responseStatus
        if (requestStatus == RequestStatus.STATUS_FAILURE) {
            // On failure, pages already held by the handler are still shown; the error view
            // appears only when there is no match center or no page with content.
            if (backgroundHandler.matchCenter == null || backgroundHandler.pagesWithContentAsList.size == 0) {
                showErrorView(null, getString(R.string.error_message_no_data))
            } else {
                showContentView()
                // First build, or a rebuild after clearViewPager, goes through setupViewPager;
                // otherwise only a change in page count leads to a rebuild.
                if (adapter == null || dataset == null || dataset!!.isEmpty()) {
                    setupViewPager()
                } else {
                    checkForChange()
                }
            }
        } else if (requestStatus != RequestStatus.STATUS_RUNNING) { // its success or no data
            showContentView()
            if (adapter == null || dataset == null || dataset!!.isEmpty()) {
                setupViewPager()
            } else {
                checkForChange()
            }

            backgroundHandler.hasPreloadedFailures()
        }
    }

    fun showNoNetworkToast() {
        ToastHandler.showToast(
            this,
            getString(R.string.network_timeout_alert),
            Toast.LENGTH_SHORT
        )
    }

    /**
     * Stores the handler's page list as the new dataset even when it is empty. Returns true only
     * when pages exist and the adapter was attached; it returns false for an empty list or when
     * setup throws.
     */
    fun setupViewPager(): Boolean {
        showContentView()
        invalidateOptionsMenu()

        val backgroundHandler = BackgroundHandler.getInstance()
        val dataset = backgroundHandler.pagesWithContentAsList
        this.dataset = dataset
        val matchCenter = backgroundHandler.matchCenter

        if (dataset != null && dataset.isNotEmpty()) {

            // ViewPager
            viewPager.offscreenPageLimit = 4
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(position: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {}
            })
            try {
                this.pagerAdapter = MatchCenterPagerAdapter(supportFragmentManager)
                // The match center must be set before the adapter is attached, because getCount
                // returns 0 while it is null.
                pagerAdapter!!.matchCenter = matchCenter
                viewPager.adapter = pagerAdapter

                // In portrait (rotation 0 or 180) the toolbar, tabs and app bar are shown and
                // swiping is enabled; in landscape they are hidden and paging is locked.
                if (UIUtils.getRotation(this) == Surface.ROTATION_0 || UIUtils.getRotation(this) == Surface.ROTATION_180) {
                    tabLayout.setupWithViewPager(viewPager)
                    toolbar.visibility = View.VISIBLE
                    tabLayout.visibility = View.VISIBLE
                    appBarLayout.visibility = View.VISIBLE
                    viewPager.setPagingEnabled(true)
                } else {
                    viewPager.setPagingEnabled(false)
                    appBarLayout.visibility = View.GONE
                    toolbar.visibility = View.GONE
                    tabLayout.visibility = View.GONE
                }
            } catch (e: Exception) {
                Log.d("NMS_LOG", "Exception", e)
                return false
            }

            // Runs after setupWithViewPager, so the font also reaches the tabs created for the new
            // adapter.
            FontHelper.overrideFont(tabLayout)
            return true
        }
        return false
    }

    /**
     * When the handler already has a match center with pages, the pager is built at once and the
     * live activity also shows its content. If the dataset is still empty, a new load starts, or,
     * while preloading, only the loading view is shown until that load ends. Without data, loading
     * starts right away.
     */
    fun checkOnCreate() {
        val backgroundHandler = BackgroundHandler.getInstance()
        if (backgroundHandler.matchCenter != null && backgroundHandler.pagesWithContentAsList.size > 0) {
            setupViewPager()
            if (this is MatchcenterLiveActivity) {
                showContent()
            }
            if (!backgroundHandler.isPreloading && (dataset == null || dataset!!.isEmpty())) {
                // Pending timers are cancelled before a fresh loadContent starts.
                backgroundHandler.cancelTimers()
                showLoadingView()
                loadContent()
            } else if (backgroundHandler.isPreloading && (dataset == null || dataset!!.isEmpty())) {
                viewPager.visibility = View.GONE
                tabLayout.visibility = View.GONE
                showLoadingView()
            }

        } else {
            showLoadingView()
            loadContent()
        }
    }

    /**
     * Compares only page counts. Example: 3 pages shown and the handler now has 4, so the pager is
     * rebuilt; 3 different pages against 3 shown leave it unchanged.
     */
    fun checkForChange() {
        val backgroundHandler = BackgroundHandler.getInstance()
        if (backgroundHandler.matchCenterPages == null) {
            return
        }
        val pagesWithContentAsList = backgroundHandler.pagesWithContentAsList
        if (pagesWithContentAsList != null && (dataset == null || dataset!!.size != pagesWithContentAsList.size)) {
            setupViewPager()
        }
    }

    fun onRefreshByUser() {
        // Reloads through the handler with a null argument; the results come back through the load
        // events handled above.
        BackgroundHandler.getInstance().loadMatchCenter(null)
    }

    fun showContentView() {
        hideLoadingView()
        hideErrorView()
        viewPager.visibility = View.VISIBLE
        tabLayout.visibility = View.VISIBLE
    }

    /**
     * Fragments are created from the dataset entries of the enclosing activity; the state adapter
     * can drop fragments of pages that are far from the current one.
     */
    inner class MatchCenterPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {

        var matchCenter: MatchCenter? = null

        override fun getCount(): Int {
            // Returns 0 until matchCenter is set or while the dataset is null.
            if (matchCenter == null || dataset == null || dataset == null) return 0
            return dataset!!.size
        }

        // Return the Fragment associated with a specified position.
        override fun getItem(position: Int): Fragment {
            // Each call builds a new fragment from the page entry at that position.
            return dataset!![position].newFragmentInst()
        }

        // Invalidates both fragment + title on every data change
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        override fun getPageTitle(position: Int): CharSequence {
            val backgroundHandler = BackgroundHandler.getInstance()
            // The title resource comes from the handler's page that matches the entry's pageEnum.
            return getString(backgroundHandler.getMatchcenterPageBy(dataset?.get(position)?.pageEnum).titleRessourceId)
        }
    }
}
