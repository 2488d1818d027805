/*
 * A fragment that lists match days in a RecyclerView, with data kept in the shared
 * BackgroundHandler singleton. loadContent only asks the handler for the page, and Otto bus events
 * then drive the refresh indicator and checkContent. When the fragment has no data but the handler
 * has the page, showLoadedContent fills the list. onViewCreated clears the adapter and the data,
 * so each new view gets its own adapter and divider. A swipe refresh hands off to the hosting
 * activity.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.squareup.otto.Subscribe
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.RequestStatus
import velvorio.ms.werder_app_android.data.matchdate.MatchDayElement
import velvorio.ms.werder_app_android.databinding.FragmentMatchdayBinding
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment
import velvorio.ms.werder_app_android.ui.matchcenter.matchday.adapter.ListAdapterMatches

class MatchDayFragment : MatchcenterBaseFragment(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * This is set in onCreateView, and every view getter below reads it, so they can't be used
     * before the view exists.
     */
    private lateinit var viewBinding: FragmentMatchdayBinding

    private val layoutResId = R.layout.fragment_matchday
    /**
     * Non-null once showLoadedContent has run for the current view, which is what
     * hasContentInFragment reports.
     */
    private var matchDays: List<MatchDayElement>? = null
    private var matchAdapter: ListAdapterMatches? = null

    lateinit var recyclerView: RecyclerView

    /**
     * Content is shown at most once per view: after matchDays is set, later calls do nothing until
     * onViewCreated clears it.
     */
    override fun checkIfNeedToShowContent() {
        if (!hasContentInFragment() && BackgroundHandler.getInstance()
                .hasContentInPage(pageEnum)
        ) {
            showLoadedContent()
        }
    }

    override val contentView: View get() {
        return viewBinding.contentView
    }

    override val errorContainerView: View get() {
        val errorContainerView: NestedScrollView = viewBinding.errorContainerView
        return errorContainerView
    }

    override val errorView: View get() {
        return viewBinding.errorView.root
    }

    override val layoutResource: Int get() {
        return layoutResId
    }

    override val loadingImage: ImageView get() {
        return viewBinding.loadingView.loadingImage
    }

    override val loadingView: View get() {
        return viewBinding.loadingView.root
    }

    override val swipeRefreshLayout: SwipeRefreshLayout get() {
        return viewBinding.swipeRefreshLayout
    }

    override fun hasContentInFragment(): Boolean {
        return matchDays != null
    }

    override fun loadContent() {
        val backgroundHandler = BackgroundHandler.getInstance()
        backgroundHandler.loadPage(pageEnum)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        viewBinding = FragmentMatchdayBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    @Subscribe
    fun onLoadedMatchcenterEvent(event: OttoEvent.MatchCenterEvent) {
        // Every status except running hides the indicator, so a finished load and a failed one
        // both stop it.
        if (event.responseStatus != RequestStatus.STATUS_RUNNING) {
            hideRefreshingIndicator()
        } else {
            showRefreshingIndicator()
        }
    }

    @Subscribe
    fun onLoadedMatchday(event: OttoEvent.MatchdayEvent?) {
        // The event's payload isn't read, and only checkContent runs again.
        checkContent()
    }

    override fun onRefresh() {
        // The nullable cast with a safe call means nothing happens when the fragment has no
        // activity.
        val mcbA = activity as MatchcenterBaseActivity?
        mcbA?.onRefreshByUser()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = viewBinding.contentView
        // A recreated view starts empty, so the adapter and its divider are built again for it.
        matchAdapter = null
        matchDays = null
        // use a linear layout manager
        val mLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(requireActivity().baseContext)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.setHasFixedSize(false)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var activeLayoutIndex = 0
                // pull-to-refresh is only enabled while the first child is fully at the top
                if (recyclerView.layoutManager != null) {
                    // A layout with no children gives -1 and turns refresh off. For example, a
                    // first child at top 0 keeps it on, while one scrolled to top -40 turns it
                    // off.
                    activeLayoutIndex = recyclerView.layoutManager!!.getChildAt(0)?.top ?: -1
                } else {
                    activeLayoutIndex = -1
                }
                viewBinding.swipeRefreshLayout.isEnabled = (activeLayoutIndex >= 0)
            }
        })
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this)
        // This runs after the listeners are set, so a page the handler already holds shows right
        // away.
        checkContent()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            disableRotation()
        }
    }

    override fun showLoadedContent() {
        val backgroundHandler = BackgroundHandler.getInstance()
        // The cast throws if the handler holds a different page type for this pageEnum.
        val matchDayPage = backgroundHandler.getMatchcenterPageBy(pageEnum) as MatchDayMCPage
        val matchDateItems = matchDayPage.matchDateItems as List<MatchDayElement>
        matchDays = matchDateItems
        val competition = backgroundHandler.matchCenter.currentCompetition
        showContentView()
        var adapter = matchAdapter
        // The first call for a view builds the adapter and adds the divider decoration once, with
        // the adapter as both paint and visibility provider.
        if (adapter == null) {
            val context = requireContext()
            matchAdapter = ListAdapterMatches(context, true)
            adapter = matchAdapter
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(getContext())
                    .paintProvider(adapter)
                    .margin(16)
                    .visibilityProvider(adapter)
                    .build()
            )
            // The data is set before the adapter is attached, so the list's first layout already
            // has its rows.
            adapter?.setData(matchDateItems, competition, true)
            recyclerView.adapter = adapter
        } else {
            // Later calls reuse the adapter and add no decoration, so dividers don't pile up, and
            // notifyDataSetChanged redraws every row.
            adapter.setData(matchDateItems, competition, true)
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MatchDayFragment {
            // The bundle stays empty, and no arguments are read.
            val args = Bundle()
            val fragment = MatchDayFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
