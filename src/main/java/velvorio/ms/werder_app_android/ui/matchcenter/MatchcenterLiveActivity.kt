/*
 * Hosts the live match center screen: it inflates the view binding, sets up the toolbar and
 * drawer, and passes the binding's views to the base activity through the overridden properties.
 * Loading starts in loadContent, which asks BackgroundHandler to fetch the match center. The
 * results come back later as Otto events, and the subscriber methods respond by switching to the
 * content view and filling the live header. Each view property reads viewBinding on every access,
 * so none of them may be used before onCreate has assigned it.
 */
package velvorio.ms.werder_app_android.ui.matchcenter

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.squareup.otto.Subscribe

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.RequestStatus
import velvorio.ms.werder_app_android.databinding.ActivityMatchcenterLiveFrameBinding
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity
import velvorio.ms.werder_app_android.ui.matchcenter.matchinfo.LiveHeaderMatchInfoView
import velvorio.ms.werder_app_android.ui.view.ViewPagerOnOff

/**
 * MatchcenterLiveActivity is used to show the match center.
 */
class MatchcenterLiveActivity : MatchcenterBaseActivity() {

    /**
     * Assigned in onCreate, and every overridden view property below reads through it, so touching
     * any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivityMatchcenterLiveFrameBinding
    override val navigationView: NavigationView
        get() = viewBinding.navigationView
    override val appBarLayout: View
        get() = viewBinding.appbarLayout
    override val toolbar: Toolbar
        get() = viewBinding.toolbar
    override val tabLayout: TabLayout
        get() = viewBinding.slidingTabs
    override val viewPager: ViewPagerOnOff
        get() = viewBinding.matchcenterViewpager
    override val loadingView: View
        get() = viewBinding.loadingView.root
    override val loadingImage: ImageView
        get() = viewBinding.loadingView.loadingImage
    override val errorTitle: TextView
        get() = viewBinding.errorView.errorTitle
    override val errorText: TextView
        get() = viewBinding.errorView.errorText
    override val errorView: View
        get() = viewBinding.errorView.root
    override val drawerLayout: DrawerLayout
        get() = viewBinding.drawerLayout
    val liveHeader: LiveHeaderMatchInfoView
        get() = viewBinding.matchTopView
    val banner: RelativeLayout
        get() = viewBinding.banner

    /**
     * Does nothing while TeamHandler reports that a load is running. Otherwise the loading view is
     * shown only when nothing is on screen yet, meaning there is no matchCenter or the pager has
     * no adapter. When both exist, the current pages stay visible while the refresh runs.
     */
    override fun loadContent() {
        val teamHandler: TeamHandler = TeamHandler.getInstance()
        if (!teamHandler.checkLoading()) {
            if (matchCenter == null) {
                showLoadingView()
            } else if (viewBinding.matchcenterViewpager.adapter == null ) {
                showLoadingView()
            }
            BackgroundHandler.getInstance().loadMatchCenter(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to be inflated and set as content before the toolbar and drawer
        // properties are read.
        viewBinding = ActivityMatchcenterLiveFrameBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.text_color_primary))
        setSupportActionBar(toolbar)

        val ab = supportActionBar
        if (ab != null) {
            // The empty title keeps the action bar text blank, and the home button shows the
            // drawer icon instead of a back arrow.
            ab.title = ""
            ab.setHomeAsUpIndicator(R.drawable.ic_menu_drawer_dark)
            ab.setDisplayHomeAsUpEnabled(true)
        }

        setItemChecked(R.id.drawer_matchcenter)

        // Runs last, once the binding and action bar are ready.
        checkOnCreate()
    }


    //region Events

    @Subscribe
    fun onLoadedMatchCenter(event: OttoEvent.MatchCenterEvent) {
        // The content view is shown before the event is passed on to the base handler.
        showContent()
        onLoaded(event)
    }

    @Subscribe
    fun onLoadedFinalMatchCenter(event: OttoEvent.FinalMatchCenterCallFinished) {
        showContent()
        onLoadedFinished(event)
    }

    @Subscribe
    fun onLoadedTabContent(event: OttoEvent){
        val backHandler = BackgroundHandler.getInstance()

        // Only successful responses lead to a change check, and none are checked while
        // BackgroundHandler is preloading.
        if(event.responseStatus == RequestStatus.STATUS_SUCCESS){
            if(!backHandler.isPreloading) {
                checkForChange()
            }
        }
    }

    //endregion

    fun showContent(){
        showContentView()
        try{
            val matchCenter = BackgroundHandler.getInstance().matchCenter
            // The header is made visible before any data is read, so it stays visible even if a
            // later step throws.
            viewBinding.matchTopView.visibility = View.VISIBLE
            val liveMatch = matchCenter.liveMatch
            if(liveMatch != null) {
                viewBinding.matchTopView.setupMatch(liveMatch, false)
                // The banner is left as it was when type or competitionId is missing. Otherwise a
                // type of "home-match" shows it and any other type hides it.
                if (liveMatch.type != null
                    && liveMatch.competitionId != null) {
                    val isHomematch = liveMatch.type == "home-match"

                    viewBinding.includedVogoBanner.liveVogoBanner.visibility =
                        if (isHomematch) View.VISIBLE else View.GONE
                }
            }

        }
        catch (ex:Exception){
            // Any exception while filling the header is logged at debug level and dropped, and the
            // content view stays shown.
            Log.d("NMS_LOG", "Exception", ex)
        }
    }
}
