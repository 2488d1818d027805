/*
 * Shows the live match ticker as a vertical list of all events plus a horizontal strip of non-text
 * events, with the data taken from the BackgroundHandler singleton after the Otto bus reports that
 * the ticker loaded. showLoadedContent fills or refreshes both adapters, and tapping an event in
 * the strip smooth-scrolls the vertical list to that event. A scroll listener adds each vertical
 * step to recyclerScroll, enables pull-to-refresh only at the top, and hides or shows the flip FAB
 * depending on scroll direction. The binding is inflated in onCreateView and must exist before
 * onViewCreated or either animation listener touches it.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.ticker

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.squareup.otto.Subscribe

import java.util.ArrayList

import kotlin.math.abs

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.RequestStatus
import velvorio.ms.werder_app_android.data.enums.TickerEventType
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTicker
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTickerEvent
import velvorio.ms.werder_app_android.databinding.FragmentTickerBinding
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment

import unnamed.ClickDispatcher
import unnamed.CloseButtonClickListener

/**
 * Matchcenter Page Fragment
 */
class SoccerTickerFragment : MatchcenterBaseFragment(), SwipeRefreshLayout.OnRefreshListener,
        SoccerTickerHorizontalAdapter.OnHorizontalEventClickedListener {

    /**
     * Assigned in onCreateView; every view getter below and both animation listeners read it, so
     * touching any of them before inflation throws.
     */
    internal lateinit var binding: FragmentTickerBinding

    override val layoutResource: Int
        get() = R.layout.fragment_ticker

    override val loadingView: View
        get() = binding.loadingView.root

    override val loadingImage: ImageView
        get() = binding.loadingView.loadingImage

    override val errorContainerView: View
        get() = binding.errorContainerView

    override val errorView: View
        get() = binding.errorView.root

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout

    override val contentView: View
        get() = binding.contentView

    /**
     * Kept across view re-creation because onDestroyView does not clear them, which is why
     * showLoadedContent re-attaches them to newly created RecyclerViews.
     */
    private var adapter: SoccerTickerAdapter? = null
    private var horizontalAdapter: SoccerTickerHorizontalAdapter? = null
    private var bottomRecyclerViewOffset = 0f
    /**
     * Internal so that the animation listeners can reset them to null when their animation ends.
     */
    internal var fabFlipAnimation: TranslateAnimation? = null
    internal var closeAnimation: TranslateAnimation? = null
    private var ticker: LiveTicker? = null

    /**
     * Set in onViewCreated to the negated fab_scroll_threshold dimension in pixels and compared
     * against abs(dy) to decide whether a scroll step toggles the FAB.
     */
    private var fabScrollThreshold = 0
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Running sum of every dy the vertical list reported, so zero or below means the list is at
     * its top; it is saved and restored under the key recyclerScroll.
     */
    private var recyclerScroll = 0

    /**
     * Called from onViewCreated, showLoadedContent and onClick; removing the previous listener
     * first keeps repeated calls from stacking listeners that would each add dy to recyclerScroll
     * and count every step more than once.
     */
    private fun setupScrollBehavior() {
        // Only "enable" SwipeToRefresh, if we are on top of the ticker list.
        swipeRefreshLayout.isEnabled = recyclerScroll <= 0

        scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val doUploadBehaviour = abs(dy) > fabScrollThreshold

                // Keep track of the components vertical position
                recyclerScroll += dy

                // Only "enable" SwipeToRefresh, if we are on top of the ticker list.
                swipeRefreshLayout.isEnabled = recyclerScroll <= 0
                Log.d(
                        "dy: ",
                        dy.toString() + " recyclerScroll: " + recyclerScroll +
                                " recyclerView.Scrolly: " + recyclerView.computeVerticalScrollRange()
                )
                // Scrolling down hides the FAB, while scrolling up shows it only when the bottom
                // strip is not visible.
                if (!doUploadBehaviour) return
                if (dy > 0) {
                    hideFab()
                } else if (dy < 0 && binding.bottomRecyclerView.visibility != View.VISIBLE) {
                    showFab()
                }
            }
        }
        scrollListener = listener
        binding.recyclerView.addOnScrollListener(listener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
                requireActivity().baseContext
        )

        // preserve recycler view scrolling position
        savedInstanceState?.let { recyclerScroll = it.getInt("recyclerScroll") }
        bottomRecyclerViewOffset = resources.getDimension(R.dimen.recycler_view_bottom)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(false)

        // references needed to process the position of the fab
        (activity as? MatchcenterBaseActivity)?.run {
            // The activity gets the strip holder and the FAB here and has them cleared again in
            // onDestroyView, so it does not keep views from a destroyed layout.
            bottomRecyclerViewHolder = binding.bottomRecyclerViewHolder
            setTickerFab(binding.fabFlipField)
        }
        // For example, a dimension of 10 px yields a threshold of -10.
        fabScrollThreshold = resources.getDimensionPixelOffset(R.dimen.fab_scroll_threshold) * -1
        val horizontalLayoutManager = LinearLayoutManager(
                requireActivity().baseContext
        )
        horizontalLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.bottomRecyclerView.layoutManager = horizontalLayoutManager
        // The strip and the close button start hidden; the flip and close animation listeners
        // change their visibility later.
        binding.closeButton.visibility = View.GONE
        binding.closeButton.setOnClickListener(CloseButtonClickListener(this, 1))
        binding.bottomRecyclerView.visibility = View.GONE
        binding.fabFlipField.setOnClickListener(ClickDispatcher(this, 0))
        swipeRefreshLayout.setOnRefreshListener(this)
        checkContent()
        // Runs after recyclerScroll was restored, so pull-to-refresh starts enabled only when the
        // saved position is at the top.
        setupScrollBehavior()
    }

    /**
     * Fades the FAB out and sets it GONE; the visibility check keeps repeated scroll events from
     * restarting the fade.
     */
    fun hideFab() {
        with(binding.fabFlipField) {
            if (visibility != View.GONE) {
                startAnimation(
                        AnimationUtils.loadAnimation(
                                activity, R.anim.fade_out_fab
                        )
                )
                visibility = View.GONE
            }
        }
    }

    /**
     * Counterpart to hideFab that acts only while the FAB is GONE, so repeated calls from the
     * scroll listener and CloseAnimationListener have no further effect.
     */
    fun showFab() {
        with(binding.fabFlipField) {
            if (visibility == View.GONE) {
                startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in_fab))
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Locks rotation each time this page becomes visible to the user through the deprecated
     * user-visible hint.
     */
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            disableRotation()
        }
    }

    /**
     * True when the BackgroundHandler already holds data for this page, whereas
     * hasContentInFragment checks whether this fragment has taken that data.
     */
    override fun hasDataInMatchCenterContent(): Boolean {
        return BackgroundHandler.getInstance().hasContentInPage(pageEnum)
    }

    override fun loadContent() {
        BackgroundHandler.getInstance().loadPage(pageEnum)
    }

    override fun hasContentInFragment(): Boolean {
        return ticker != null
    }

    /**
     * Shows the content view, then returns early when detached, since requireContext below would
     * throw; the cast expects pageEnum to map to a SoccerTickerPage.
     */
    override fun showLoadedContent() {
        showContentView()
        if (context == null) return
        val page = BackgroundHandler.getInstance().getMatchcenterPageBy(pageEnum) as SoccerTickerPage
        ticker = page.ticker
        // The strip keeps only events that have a DTO whose type is not TEXT, so [goal, text,
        // card] becomes [goal, card], while the vertical list shows all events.
        val eventsHorizontal = ArrayList<LiveTickerEvent>()
        for (event in page.events) {
            val eventDTO = event.eventDTO
            if (eventDTO != null && eventDTO.eventType != TickerEventType.TEXT) {
                eventsHorizontal.add(event)
            }
        }
        val eventsVertical = page.events
        if (adapter == null) {
            adapter = SoccerTickerAdapter(eventsVertical)
            binding.recyclerView.adapter = adapter
        } else {
            adapter?.setData(eventsVertical)
            adapter?.notifyDataSetChanged()
            // Re-attaches the adapter when a re-created RecyclerView has no adapter or a different
            // one while the fragment still holds the old one.
            if (binding.recyclerView.adapter !== adapter) binding.recyclerView.adapter = adapter
        }
        setupScrollBehavior()
        if (horizontalAdapter == null) {
            horizontalAdapter = SoccerTickerHorizontalAdapter(
                    eventsHorizontal, requireContext(), this
            )
            binding.bottomRecyclerView.adapter = horizontalAdapter
        } else {
            horizontalAdapter?.setData(this, eventsHorizontal)
            horizontalAdapter?.notifyDataSetChanged()
            if (binding.bottomRecyclerView.adapter !== horizontalAdapter) {
                binding.bottomRecyclerView.adapter = horizontalAdapter
            }
        }
    }

    /**
     * Called by the horizontal adapter when a strip event is tapped; it smooth-scrolls the
     * vertical list to the position the vertical adapter reports, snapping that event to the top.
     */
    override fun onClick(clickedEvent: LiveTickerEvent) {
        if (context == null) return
        val context = requireContext()
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        adapter?.let { smoothScroller.targetPosition = it.getEventPosition(clickedEvent) }
        if (binding.recyclerView.layoutManager != null) {
            binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
            setupScrollBehavior()
        }
    }

    /**
     * Hands pull-to-refresh to the hosting activity, and does nothing when the fragment is
     * detached.
     */
    override fun onRefresh() {
        val activity = activity as MatchcenterBaseActivity?
        activity?.onRefreshByUser()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentTickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clears the view references handed to the activity in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? MatchcenterBaseActivity)?.run {
            bottomRecyclerViewHolder = null
            setTickerFab(null)
        }
    }

    /**
     * Otto bus callback: a running request shows the refresh indicator, and every other status
     * hides it.
     */
    @Subscribe
    fun onLoadedMatchcenterEvent(event: OttoEvent.MatchCenterEvent) {
        if (event.responseStatus != RequestStatus.STATUS_RUNNING) {
            hideRefreshingIndicator()
        } else {
            showRefreshingIndicator()
        }
    }

    /**
     * Otto bus callback for ticker loads that re-checks content only while the fragment is
     * attached and added.
     */
    @Subscribe
    fun onTickerLoader(event: OttoEvent.TickerEvent?) {
        if (activity != null && isAdded) {
            checkContent()
        }
    }

    /**
     * Fills the lists only while the fragment holds no ticker, so once ticker is non-null, later
     * calls leave the lists unchanged.
     */
    override fun checkIfNeedToShowContent() {
        if (!hasContentInFragment() && hasDataInMatchCenterContent()) {
            showLoadedContent()
        }
    }

    /**
     * The key must match the one read back in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("recyclerScroll", recyclerScroll)
        super.onSaveInstanceState(outState)
    }

    companion object {

        /**
         * Creates this Fragment with an empty arguments bundle.
         *
         * @return A new fragment of type [SoccerTickerFragment]
         */
        @JvmStatic
        fun newInstance(): MatchcenterBaseFragment {
            val args = Bundle()
            val fragment = SoccerTickerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
