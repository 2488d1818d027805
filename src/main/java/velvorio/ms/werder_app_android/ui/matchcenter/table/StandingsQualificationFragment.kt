/*
 * Shows the qualification standings table inside the match center. The header cells are built once
 * per view from the match center's standing view config, filtered to the columns that suit the
 * current orientation. The rows come from the qualification standings page that BackgroundHandler
 * holds, and are bound by an adapter that is created once and then updated. Otto events drive the
 * flow: a standings event calls checkContent, and match center events toggle the refresh
 * indicator. Swipe-to-refresh and view-pager paging are switched on or off by screen rotation and
 * by the list's scroll position.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.table

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.squareup.otto.Subscribe

import java.util.ArrayList
import java.util.Locale

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.RequestStatus
import velvorio.ms.werder_app_android.data.standings.ManagedSportStandingViewColumnDto
import velvorio.ms.werder_app_android.data.standings.ManagedSportStandingViewDto
import velvorio.ms.werder_app_android.data.standings.ProvidedStandingWithRoundDto
import velvorio.ms.werder_app_android.databinding.FragmentTableBinding
import velvorio.ms.werder_app_android.ui.base.DrawerActivity
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment
import velvorio.ms.werder_app_android.util.font.FontHelper
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils

class StandingsQualificationFragment : MatchcenterBaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewBinding: FragmentTableBinding
    /**
     * Last visibility hint from the pager; showLoadedContent reads it to decide whether to
     * re-enable rotation after binding data.
     */
    private var userVisible = false
    /**
     * Created on the first showLoadedContent call and reused afterwards through update, so later
     * loads keep the same instance.
     */
    private var adapter: ListAdapterQualificationStandings? = null
    private var standings: ArrayList<ProvidedStandingWithRoundDto>? = null
    /**
     * Set in onViewCreated only when at least one column passes the filter; while it is null,
     * showLoadedContent binds no adapter.
     */
    private var columns: ArrayList<ManagedSportStandingViewColumnDto>? = null

    /**
     * These overrides hand the base fragment the views of this binding, which it uses to switch
     * between loading, error and content states.
     */
    override val contentView: View
        get() = viewBinding.contentView
    override val errorContainerView: View
        get() = viewBinding.errorContainerView
    override val errorView: View
        get() = viewBinding.errorView.root
    override val layoutResource: Int
        get() = R.layout.fragment_table
    override val loadingImage: ImageView
        get() = viewBinding.loadingView.loadingImage
    override val loadingView: View
        get() = viewBinding.loadingView.root
    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = viewBinding.swipeRefreshLayout


    companion object {

        /**
         * This *heading* in the view will be wider.
         * It holds the team names, which are long and the main information.
         */
        const val TEAM_COLUMN_WEIGHT_ADDITION = 2f

        @JvmStatic
        fun newInstance(): StandingsQualificationFragment {

            // The bundle is empty; the fragment needs no arguments because it reads everything
            // from BackgroundHandler.
            val bundle = Bundle()
            val fragment = StandingsQualificationFragment()
            fragment.arguments = bundle

            return fragment
        }

        /**
         * Filters the standing view columns to use only the relevant ones.
         *
         * @param context Context for getting the orientation of the display, which will be used in addition to the
         * application specific filter for mobile and desktop.
         *
         * @param standingViewDto the standing view configuration holding all columns
         *
         * @return an ArrayList of the columns that should be visible
         */
        private fun getValidColumns(
                context: Context, standingViewDto: ManagedSportStandingViewDto
        ): ArrayList<ManagedSportStandingViewColumnDto> {

            val result = ArrayList<ManagedSportStandingViewColumnDto>()

            // field names of the columns that are shown in portrait
            val validMobileFieldNames = arrayListOf(
                    "{{prefix}}position", "team.name", "{{prefix}}played", "{{prefix}}goaldiff", "{{prefix}}points"
            )

            // Landscape counts as desktop, so rotating the device swaps which column set appears.
            val isOrientationDesktop =
                    context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

            // Columns keep the order of the config, so the header and rows follow that order.
            for (column in standingViewDto.getColumns()) {

                // the column is desktop && we are in landscape
                // or
                // the column is mobile && we are in Portrait && is in valid mobile column names
                if (isOrientationDesktop && column.isDesktop
                        || !isOrientationDesktop && column.isMobile
                        && column.fieldName != null
                        && validMobileFieldNames.contains(column.fieldName.toLowerCase(Locale.getDefault()))) {
                    result.add(column)
                }
            }

            return result
        }
    }

    /**
     * Binds data only when the fragment has no standings yet and the match center already has
     * data; otherwise it does nothing and returns Unit.
     */
    override fun checkIfNeedToShowContent() = if (!hasContentInFragment() && hasDataInMatchCenterContent()) {
        showLoadedContent()
    } else Unit

    /**
     * A null list and an empty list both count as no content.
     */
    override fun hasContentInFragment() = !standings.isNullOrEmpty()

    override fun loadContent() {
        BackgroundHandler.getInstance().loadPage(pageEnum)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        viewBinding = FragmentTableBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    @Subscribe
    fun onLoadedMatchcenterEvent(event: OttoEvent.MatchCenterEvent) {

        // Any status other than running, including failures, hides the indicator.
        if (event.responseStatus !== RequestStatus.STATUS_RUNNING) hideRefreshingIndicator() else showRefreshingIndicator()
    }

    @Subscribe
    fun onLoadedStandings(event: OttoEvent.QualificationStandingsEvent?) {

        // Events can arrive while the fragment is detached, so content is only checked while it is
        // attached to an activity.
        if (isAdded && activity != null) {
            checkContent()
        }
    }

    /**
     * Reloading is delegated to the hosting activity; when there is no activity, nothing happens.
     */
    override fun onRefresh() {

        (activity as MatchcenterBaseActivity?)?.onRefreshByUser()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // table header
        val applicationContext = requireContext()

        val standingViewDto = BackgroundHandler.getInstance().matchCenter.standingViewConfig
        val validColumns = getValidColumns(applicationContext, standingViewDto)

        // prepare table header layout
        val tableHeaderTabs = viewBinding.tableHeader.headerTabs
        // With five valid columns the sum is 7: the team cell gets weight 3 (1 plus the addition)
        // and the other four get 1 each, so the team name takes 3/7 of the row width.
        tableHeaderTabs.weightSum = (validColumns.size + TEAM_COLUMN_WEIGHT_ADDITION).toFloat()

        val columnCount = validColumns.size

        for (i in 0 until columnCount) {

            val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)

            val tv = LayoutInflater.from(applicationContext)
                    .inflate(R.layout.table_row_grid_item, viewBinding.tableHeader.root, false) as TextView

            val column = validColumns[i]

            // This match is case-sensitive, unlike the lowercased check in getValidColumns.
            if (column.fieldName?.contains("team.name") == true) {

                layoutParams.weight = 3f
                tv.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            } else {

                tv.gravity = Gravity.CENTER
            }

            tv.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            tv.setTypeface(null, Typeface.BOLD) // set as default
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.black))

            // Each header cell gets the same small spacing on both sides.
            val margin = applicationContext.resources.getDimension(R.dimen.spacing_xsmall).toInt()
            layoutParams.leftMargin = margin
            layoutParams.rightMargin = margin

            tv.text = column.shortDescription
            tv.layoutParams = layoutParams
            FontHelper.overrideFont(tv)
            tableHeaderTabs.addView(tv)

            // Assigned on every pass with the same list; it stays null if the loop never runs.
            columns = validColumns
        }

        // prepare recycler view
        val layoutManager = LinearLayoutManager(activity)
        viewBinding.recyclerView.layoutManager = layoutManager
        // Fixed size lets the RecyclerView skip relayout of its own bounds when the adapter
        // content changes.
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this)

        (activity as DrawerActivity?)?.closeDrawer()

        // Disable Swipe to refresh depending on rotation.
        // Enables it again after scrolling up on the recycler view.
        if (UIUtils.getRotation(applicationContext) == Surface.ROTATION_0) {
            // ... but keep if it the refreshing indicator shows
            if (!viewBinding.swipeRefreshLayout.isRefreshing) viewBinding.swipeRefreshLayout.isEnabled = false
        } else {
            // An ongoing refresh keeps whatever enabled state it had, so the running indicator is
            // not cut off.
            if (!viewBinding.swipeRefreshLayout.isRefreshing) viewBinding.swipeRefreshLayout.isEnabled = true
        }

        val headerHeight = resources.getDimension(R.dimen.matchcenter_header_height)
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                super.onScrolled(recyclerView, dx, dy)

                // With no child laid out the fallback -1 keeps refresh disabled, as long as the
                // header height is not negative.
                val topRowVerticalPosition = recyclerView.layoutManager?.getChildAt(0)?.top ?: -1
                // Refresh turns on only once the first row sits at or below the header height,
                // that is, when the list is scrolled to the top.
                viewBinding.swipeRefreshLayout.isEnabled = topRowVerticalPosition >= headerHeight
            }
        })

        // Loads content straight away, since the data may already be present before any event
        // arrives.
        checkContent()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

        // paging in the activity's viewpager is only enabled in the default rotation
        super.setUserVisibleHint(isVisibleToUser)
        // Stored for showLoadedContent, which may run later than this hint.
        this.userVisible = isVisibleToUser

        if (isVisibleToUser) enableRotation() else disableRotation()

        val activity: MatchcenterBaseActivity? = activity as MatchcenterBaseActivity?
        if (activity != null) {
            // Paging between match center pages is allowed only in the default rotation, so in
            // other rotations horizontal swipes stay inside this page.
            if (UIUtils.getRotation(requireContext()) == Surface.ROTATION_0) {
                activity.viewPager.setPagingEnabled(true)
            } else activity.viewPager.setPagingEnabled(false)
        }
    }

    override fun showLoadedContent() {

        showContentView()

        // load all data of the standings
        val standingsQualificationMCPage: StandingsQualificationMCPage =
                BackgroundHandler.getInstance().getMatchcenterPageBy(pageEnum) as StandingsQualificationMCPage
        // The page lookup is cast to StandingsQualificationMCPage, so pageEnum must map to that
        // page type.
        standings = standingsQualificationMCPage.standings

        // and the header information
        val competition = BackgroundHandler.getInstance().matchCenter.currentCompetition

        // content match day and event description:
        viewBinding.tableHeader.tableHeaderMatchdayAndEvent.text =
                LogicUtils.getEventString(
                        requireContext(),
                        competition.managedSeason.seasonName,
                        BackgroundHandler.getInstance().matchCenter.currentCompetition,
                        BackgroundHandler.getInstance().matchCenter.selectedMatch
                )

        // Sorts the rows in place in ascending order of their standing value before they are
        // handed to the adapter.
        standings?.sortWith { first, second -> first.standing.compareTo(second.standing) }

        if (standings != null && columns != null) {

            // A local copy lets the smart cast work in the branch below, because the field is
            // mutable.
            val adapter = adapter
            if (adapter == null) {

                this.adapter = ListAdapterQualificationStandings(standings!!, columns!!, requireContext())
                viewBinding.recyclerView.adapter = this.adapter

            } else {

                adapter.update(standings!!, columns!!)
                // Setting the adapter again covers a newly inflated RecyclerView after the
                // fragment kept its existing adapter across a view recreation.
                viewBinding.recyclerView.adapter = adapter
                this.adapter?.notifyDataSetChanged()
            }
        }

        // Rotation is only unlocked when this page is the one the user sees.
        if (userVisible) {

            enableRotation()
        }
    }
}
