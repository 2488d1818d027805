/*
 * Shows a team's upcoming match dates as swipeable tabs, one tab per competition. The activity
 * requests the selected team's matches for its season through the backend API and handles the
 * reply itself as the Retrofit callback. onResponse keeps only the matches that DateHelper judges
 * to come after the server's response time, sorts them by start date and files them into
 * per-competition lists. setupViewPager then turns competitionsToDisplay, whose order is the tab
 * order, into pager fragments. The chosen competition IDs are kept across recreation through the
 * saved-state bundle.
 */
package velvorio.ms.werder_app_android.ui.matchdate

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.CompetitionType
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto
import velvorio.ms.werder_app_android.databinding.ActivityMatchDatesBinding
import velvorio.ms.werder_app_android.ui.base.TeamSelectActivity
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import velvorio.ms.werder_app_android.util.data_utils.DateHelper
import velvorio.ms.werder_app_android.util.font.FontHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatchDatesActivity : TeamSelectActivity(), Callback<ArrayList<MatchDto>> {
    lateinit var viewBinding: ActivityMatchDatesBinding

    /**
     * These overrides give the base class the error, loading, toolbar and drawer views. Each
     * getter reads viewBinding, so none may be used before onCreate has inflated it.
     */
    override val errorView: View
        get() = viewBinding.errorView.root

    override val errorTitle: TextView
        get() = viewBinding.errorView.errorTitle

    override val errorText: TextView
        get() = viewBinding.errorView.errorText

    override val loadingView: View
        get() = viewBinding.loadingView.root

    override val toolbar: Toolbar
        get() = viewBinding.toolbar

    override val navigationView: NavigationView
        get() = viewBinding.navigationView

    override val drawerLayout: DrawerLayout
        get() = viewBinding.drawerLayout

    /**
     * Tab order for the pager. onResponse and onFailure clear it, and an empty list gives a pager
     * with no pages.
     */
    var competitionsToDisplay: ArrayList<CompetitionType> = ArrayList()
    /**
     * Sized to the number of CompetitionType values. onCreate gives every type an empty list, so a
     * lookup with a known type returns a list from then on.
     */
    private val matchesByCompetition = HashMap<CompetitionType, ArrayList<MatchDto>>(CompetitionType.values().size)

    private fun setupViewPager() {
        val adapter = MatchDatesPagerAdapter(supportFragmentManager)
        for (index in competitionsToDisplay.indices) {
            val competition = competitionsToDisplay[index]
            // Map keys are unique, so each listed competition yields at most one fragment, and the
            // pages follow the order of competitionsToDisplay.
            for (competitionType in matchesByCompetition.keys) {
                if (competition === competitionType) {
                    val matches = matchesByCompetition[competitionType]
                    adapter.addFrag(MatchDatesFragment.newInstance(matches), getString(competitionType.competitionStringResource))
                }
            }
        }
        viewBinding.viewpager.adapter = adapter
        // setupWithViewPager builds the tabs from the adapter's page titles, so the font override
        // has to run after it to reach those tabs.
        viewBinding.slidingTabs.setupWithViewPager(viewBinding.viewpager)
        FontHelper.overrideFont(viewBinding.slidingTabs)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, NewsActivity is started through startClearActivity.
        startClearActivity(NewsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMatchDatesBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.toolbar.setTitleTextColor(Color.WHITE)
        viewBinding.toolbar.setTitle(R.string.dates)
        setSupportActionBar(viewBinding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        setLoadingAnimation(viewBinding.loadingView.loadingImage)
        setItemChecked(R.id.drawer_dates)
        // Fills the map with an empty list per competition before any response or restored state
        // can read it.
        for (competitionType in CompetitionType.values()) {
            matchesByCompetition[competitionType] = ArrayList()
        }
        savedInstanceState?.let {
            val competitionNames = it.getStringArrayList("competitionsToDisplay")

            /*
            * CompetitionTypes are then determined by the received competitionIds
            * */if (competitionNames != null) {
                competitionsToDisplay = ArrayList()
                // Saved competition IDs that getCompetitionType cannot resolve are dropped.
                for (competitionName in competitionNames) {
                    val competition = CompetitionType.getCompetitionType(competitionName)
                    competition?.let { competitionsToDisplay.add(it) }
                }
            }
        }
        // With nothing restored, content is requested only when TeamHandler.checkLoading() returns
        // false; otherwise the loading view stays up.
        if (competitionsToDisplay.isEmpty()) {
            val teamHandler: TeamHandler = TeamHandler.getInstance()
            if (!teamHandler.checkLoading()) {
                loadContent()
            } else {
                showLoadingView()
            }
        } else {
            setupViewPager()
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        /*
         * CompetitionIds to be returned from already determined competitionTypes
         * */
        val competitionNames: ArrayList<String> = ArrayList()
        for (competition in competitionsToDisplay) {
            competitionNames.add(competition.competitionId)
        }
        savedInstanceState.putStringArrayList("competitionsToDisplay", competitionNames)
        // Each competition's match list is stored under its toString() key, next to the ID list
        // written above.
        for (competition in matchesByCompetition.keys) {
            savedInstanceState.putParcelableArrayList(competition.toString(), matchesByCompetition[competition])
        }
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onResponse(call: Call<ArrayList<MatchDto>>, response: Response<ArrayList<MatchDto>>) {
        invalidateOptionsMenu()
        // Cleared first so that every branch below, including the error branches, starts from an
        // empty tab list before setupViewPager runs at the end.
        competitionsToDisplay.clear()
        if (response.isSuccessful) {
            // The server's Date header is the reference time. If it is missing or cannot be
            // parsed, newMatches stays empty and the "no game dates" error is shown.
            val responseTime = DateHelper.getDateFromServerDateString(response.headers()["Date"])
            val newMatches = ArrayList<MatchDto>()
            if (responseTime != null && response.body() != null) {
                for (match in response.body()!!) {
                    // A match is kept only when it has a startDate and
                    // isDateAfterServerDate(responseTime, startDate) returns true.
                    if (match.startDate?.let { it1 ->
                                DateHelper.isDateAfterServerDate(responseTime,
                                        it1)
                            } == true) {
                        newMatches.add(match)
                    }
                }
            }
            // Old lists are replaced only when at least one match passed the filter. A reply with
            // no upcoming matches leaves the previous lists as they were, but the tab list is
            // already empty.
            if (response.body() != null && !response.body()!!.isEmpty() && !newMatches.isEmpty()) {
                for (matches in matchesByCompetition.values) {
                    matches.clear()
                }
                // Sorting first keeps every competition's list in date order and puts the earliest
                // match at index 0.
                newMatches.sortWith(compareBy { it.startDate })
                for (match in newMatches) {
                    // Matches whose competitionId maps to no CompetitionType are silently skipped.
                    val competitionMatches = CompetitionType.getCompetitionType(match.competitionId)
                            ?.let { matchesByCompetition[it] }
                    competitionMatches?.add(match)
                }

                competitionsToDisplay.clear()

                /*
				* Add the first competition
				* */val currentCompetitionId: String = if (newMatches.size > 0) {
                    newMatches[0].competitionId
                } else {
                    "0"
                }
                // The competition of the earliest match becomes the first tab. Example: a German
                // cup game on day 3, a friendly on day 7 and a league game on day 5 give the tabs
                // cup, friendly, first league. The cup comes first, and the others follow
                // competitionOrder.
                val currentCompetitionType = CompetitionType.getCompetitionType(currentCompetitionId)
                if (currentCompetitionType != null) {
                    competitionsToDisplay.add(currentCompetitionType)
                }

                /*
				* now add all other competitions
				* */for (competition in competitionOrder) {
                    // Other competitions with matches are appended in competitionOrder. A type
                    // missing from that array gets a tab only if it holds the earliest match.
                    if (matchesByCompetition[competition]?.isNotEmpty() == true && !competitionsToDisplay.contains(competition)) {
                        competitionsToDisplay.add(competition)
                    }
                }
                hideLoadingView()
                hideErrorView()
            } else {
                showErrorView()
                setErrorText(
                    getString(R.string.error_title_no_game_dates),
                    getString(R.string.error_message_no_game_dates)
                )
            }
        } else {
            // Status codes of 500 and above show the server error; any other unsuccessful code
            // shows the "no data" error.
            if (response.raw().code >= 500) {
                showErrorView()
                setErrorText(
                    getString(R.string.error_title_server),
                    getString(R.string.error_message_server),
                )
            } else {
                showErrorView()
                setErrorText(
                    getString(R.string.error_title_no_data),
                    getString(R.string.error_message_no_data),
                )
            }
        }
        // Runs on every path, so an error leaves an empty pager behind the error view.
        setupViewPager()
    }

    override fun setOnErrorViewClickListener(): View.OnClickListener {
        // Tapping the error view retries the request.
        return View.OnClickListener { loadContent() }
    }

    /**
     * Network or conversion failure: the tabs are emptied, the loading view is hidden and the
     * no-internet error is shown.
     */
    override fun onFailure(call: Call<ArrayList<MatchDto>>, t: Throwable) {
        competitionsToDisplay.clear()
        setupViewPager()
        hideLoadingView()
        invalidateOptionsMenu()
        t.printStackTrace()
        showErrorView()
        setErrorText(
            getString(R.string.error_title_no_internet),
            getString(R.string.error_message_no_internet),
        )
    }

    override fun loadContent() {
        showLoadingView()
        val teamHandler: TeamHandler = TeamHandler.getInstance()
        // The return value is ignored here; the call only precedes the isLoading check below.
        teamHandler.checkLoading()
        // The request is sent only when the handler is idle and a team is selected. Otherwise the
        // loading view shown above stays visible.
        if (!teamHandler.isLoading && teamHandler.selectedTeam != null) {
            val seasonId = teamHandler.seasonFromSelectedTeam
            enqueue(backendApi.getMatchDates(teamHandler.selectedTeam!!.id, seasonId), this)
        }
    }

    companion object {
        /**
         * Fixed tab order for every competition after the first.
         */
        private val competitionOrder = arrayOf(
            CompetitionType.TEST_GAME,
            CompetitionType.FRIENDLY_GAME,
            CompetitionType.NATIONAL_CUP_GERMANY,
            CompetitionType.FIRST_NATIONAL_LEAGUE,
            CompetitionType.SECOND_NATIONAL_LEAGUE,
            CompetitionType.NATIONAL_CUP_SWITZERLAND,
            CompetitionType.FIRST_NATIONAL_LEAGUE_SWITZERLAND,
            CompetitionType.UEFA_CONFERENCE_LEAGUE,
            CompetitionType.UEFA_CHAMPIONS_LEAGUE,
            CompetitionType.UEFA_SUPER_CUP,
            CompetitionType.EUROPA_LEAGUE,
            CompetitionType.SPECIAL_GAME,
        )
    }
}
