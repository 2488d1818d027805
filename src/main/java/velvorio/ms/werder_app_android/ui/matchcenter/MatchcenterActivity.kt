/*
 * Runs the match center screen and drives its loading through the shared BackgroundHandler and
 * TeamHandler singletons. The layout is inflated with view binding, and its toolbar, drawer, tabs,
 * pager, loading view and error view are handed to MatchcenterBaseActivity through overridden
 * properties. When the user picks a competition or matchday in a dialog, the shared matchCenter
 * selection is updated, the pager is cleared and a new load is requested. Results come back as
 * Otto events to the @Subscribe methods, which pass them to base-class handlers. The options menu
 * is built and enabled from the same shared state, and team events rebuild it.
 */
package velvorio.ms.werder_app_android.ui.matchcenter

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.squareup.otto.Subscribe
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.RequestStatus
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto
import velvorio.ms.werder_app_android.databinding.ActivityMatchcenterFrameBinding
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity
import velvorio.ms.werder_app_android.ui.view.ViewPagerOnOff

/**
 * The activity thats used by match center
 */
class MatchcenterActivity : MatchcenterBaseActivity(),
        MatchDaysDialogFragment.OnMatchdaySelectedListener,
        CompetitionsDialogFragment.OnCompetitionSelectedListener {
    // region Members --------------------------------------------------------------------------
    private var matchDaysDialog: MatchDaysDialogFragment? = null
    /**
     * Each dialog field is non-null while its dialog is on screen. The dismiss callbacks and
     * onPause set it back to null, and the menu handler opens a new dialog only when the field is
     * null.
     */
    private var competitionsDialog: CompetitionsDialogFragment? = null
    /**
     * Set in onCreate. The overridden view properties read it, so reading any of them before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivityMatchcenterFrameBinding
    //endregion Members


    //region Public Methods -----------------------------------------------------------------
    /**
     * switch to match
     * @param matchDto
     */
    fun switchToMatch(matchDto: MatchDto) {
        // The current tabs are cleared before the shared selection changes, so the previous
        // match's pages are gone before the new load starts.
        clearViewPager()
        val matchCenter = BackgroundHandler.getInstance().matchCenter
        // The matchday is stored on the shared matchCenter before loading. The load then gets this
        // match's id, while competition changes and the default load pass null.
        matchCenter.setupSelectedMatchDay(matchDto)
        BackgroundHandler.getInstance().loadMatchCenter(matchDto.getId())
    }
    //endregion Public Methods


    //region Inherited Methods --------------------------------------------------------------
    override fun loadContent() {
        // Wenn das Laden der Teams schon stattfindet, nichts laden
        if (TeamHandler.getInstance().checkLoading()) {
            // No match center load is requested while TeamHandler reports that teams are still
            // loading.
            return
        }
        BackgroundHandler.getInstance().loadMatchCenter(null)
    }
    //endregion Inherited Methods


    //region  Protected Inherited Methods -----------------------------------------------------------------
    override val appBarLayout: View get() {
        return viewBinding.appbarLayout
    }

    override val drawerLayout: DrawerLayout get() {
        return viewBinding.drawerLayout
    }

    override val errorText: TextView
        get() = viewBinding.errorView.errorText
    override val errorTitle: TextView
        get() = viewBinding.errorView.errorTitle
    override val errorView: View
        get() = viewBinding.errorView.root

    override val loadingImage: ImageView
        get() = viewBinding.loadingView.loadingImage

    override val loadingView: View
        get() = viewBinding.loadingView.root

    override val navigationView: NavigationView get() {
        return viewBinding.navigationView
    }

    override val tabLayout: TabLayout get() {
        return viewBinding.slidingTabs
    }

    override val toolbar: Toolbar get() {
        return viewBinding.toolbar
    }

    override val viewPager: ViewPagerOnOff get() {
        return viewBinding.matchcenterViewpager
    }

    override fun onTeamHandlerEvent(event: OttoEvent.TeamHandlerEvent) {
        // Makes Android call onCreateOptionsMenu and onPrepareOptionsMenu again, because both
        // depend on TeamHandler's loading state and selected team.
        invalidateOptionsMenu()
        super.onTeamHandlerEvent(event)
    }
    //endregion  Protected Inherited Methods


    //region Public Inherited Methods --------------------------------------------------------------
    public override fun onCompetitionDialogDismissed() {
        // Clearing the reference lets the competition menu item open a new dialog next time.
        competitionsDialog = null
    }

    public override fun onCompetitionSelected(competition: ManagedCompetitionSeasonRelationDto) {
        clearViewPager()
        // Follows the same order as switchToMatch: clear the pager, store the selection, then
        // load. Here the load is called with a null id.
        BackgroundHandler.getInstance().matchCenter.setupSelectedCompetition(competition)
        BackgroundHandler.getInstance().loadMatchCenter(null)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setContentView and before the base class reads any
        // of the overridden view properties.
        viewBinding = ActivityMatchcenterFrameBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // white title text
        viewBinding.toolbar.setTitleTextColor(Color.WHITE)
        viewBinding.toolbar.setTitle(R.string.matchcenter)

        // This must come before the supportActionBar block, because supportActionBar stays null
        // until an action bar is set, and the apply block would be skipped.
        setSupportActionBar(viewBinding.toolbar)

        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white)
            setDisplayHomeAsUpEnabled(true)
        }

        // Marks the match center entry in the navigation drawer. The checkOnCreate call then runs
        // the base class's startup check.
        setItemChecked(R.id.drawer_matchcenter)
        checkOnCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val teamHandler = TeamHandler.getInstance()
        val matchesByCompetitionId = BackgroundHandler.getInstance().matchCenter.matchesByCompetitionId

        // The menu is inflated only when teams are not loading and the matches map is non-null and
        // non-empty. Otherwise the menu stays empty, though true is still returned.
        if (!teamHandler.isLoading && matchesByCompetitionId != null && !matchesByCompetitionId.isEmpty()) {
            menuInflater.inflate(R.menu.matchcenter, menu)
        }
        return true
    }

    @Subscribe
    public fun onLoadedFinalMatchCenter(event: OttoEvent.FinalMatchCenterCallFinished) {
        onLoadedFinished(event)
    }

    @Subscribe
    public fun onLoadedMatchCenter(event: OttoEvent.MatchCenterEvent) {
        onLoaded(event)
    }

    /**
     * Otto also delivers subclass events to a handler of a supertype. That means, for example, a
     * successful MatchCenterEvent reaches checkForChange here unless preloading is under way.
     */
    @Subscribe
    public fun onLoadedTabContent(event: OttoEvent) {
        val backgroundHandler = BackgroundHandler.getInstance()
        if (event.responseStatus == RequestStatus.STATUS_SUCCESS && !backgroundHandler.isPreloading()) {
            checkForChange()
        }
    }

    public override fun onMatchdayDialogDismissed() {
        matchDaysDialog = null
    }

    public override fun onMatchdaySelected(selectedMatch: MatchDto) {
        switchToMatch(selectedMatch)
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.matchdays -> {
                try {
                    // The null check stops repeated taps from stacking a second dialog. If show
                    // throws, the exception is only logged, and the tap still counts as handled.
                    if (matchDaysDialog == null) {
                        matchDaysDialog = MatchDaysDialogFragment.newInstance()
                        matchDaysDialog?.show(supportFragmentManager, "MatchDaysDialog")
                    }
                } catch (exception: Exception) {
                    Log.d("NMS_LOG", " Exception", exception)
                }
            }
            R.id.competition_item -> {
                try {
                    if (competitionsDialog == null) {
                        competitionsDialog = CompetitionsDialogFragment.newInstance()
                        competitionsDialog?.show(supportFragmentManager, "CompetitionsDialog")
                    }
                } catch (exception: Exception) {
                    Log.d("NMS_LOG", " Exception", exception)
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Both dialog items are reported as handled, including when the dialog was already open.
        return true
    }

    public override fun onPause() {
        super.onPause()
        // Any open dialog is dismissed on pause and its reference cleared, so no dialog survives
        // the pause and the menu can create a new one later.
        matchDaysDialog?.let {
            matchDaysDialog?.dismiss()
            matchDaysDialog = null
        }
        competitionsDialog?.let {
            competitionsDialog?.dismiss()
            competitionsDialog = null
        }
    }

    public override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val teamHandler = TeamHandler.getInstance()
        // findItem returns null when onCreateOptionsMenu did not inflate the menu, so each item is
        // null-checked.
        val competition_item = menu.findItem(R.id.competition_item)
        val matchCenter = BackgroundHandler.getInstance().matchCenter
        if (competition_item != null) {
            val selectedTeam = teamHandler.getSelectedTeam()
            // The competition item is enabled only if a team is selected, a current competition is
            // set, and the team has at least one valid competition. For example, a selected team
            // with an empty valid-competition list leaves it disabled.
            if (selectedTeam == null) {
                competition_item.isEnabled = false
            } else if (matchCenter.currentCompetition != null && !teamHandler.getValidCompetitionsForTeam(
                    selectedTeam
                ).isEmpty()
            ) {
                competition_item.isEnabled = true
            } else {
                competition_item.isEnabled = false
            }
        }

        // The matchday item is enabled only when the current competition has at least one match.
        val matchdayItem = menu.findItem(R.id.matchdays)
        if (matchdayItem != null) {
            val competition = matchCenter.currentCompetition
            if (competition == null) {
                matchdayItem.isEnabled = false
            } else {
                val matches = matchCenter.getMatchesForCompetition(competition)
                matchdayItem.isEnabled = !matches.isEmpty()
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }
    //endregion Public Inherited Methods
}
