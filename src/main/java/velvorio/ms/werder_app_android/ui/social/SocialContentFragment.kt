/*
 * Shows a social media feed for one category as a paged list, keeping every fetched item in
 * allItems and the subset matching the type filter in visibleItems, which the adapter displays.
 * onViewCreated reads the category and filter from the arguments, restores allItems after a
 * configuration change or calls fetchData for the newest page. Scrolling calls loadContent, which
 * calls loadOlder to append the next older page once the user nears the end of the list. The
 * loadingMore and lastItemCount fields gate paging so only one older page is requested per growth
 * of the list.
 */
package velvorio.ms.werder_app_android.ui.social

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import java.util.ArrayList
import java.util.EnumSet

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.social.SocialCategory
import velvorio.ms.werder_app_android.data.social.SocialItem
import velvorio.ms.werder_app_android.data.social.SocialType
import velvorio.ms.werder_app_android.tracking.AppTracking
import velvorio.ms.werder_app_android.ui.base.DrawerActivity
import velvorio.ms.werder_app_android.ui.web.WebViewMiscLinksActivity
import velvorio.ms.werder_app_android.util.logic_utils.SocialFilterHelper
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SocialContentFragment : BaseSocialContentFragment(), SwipeRefreshLayout.OnRefreshListener,
    SocialListAdapter.SocialItemClickListener {

    /**
     * Social types whose items are copied into visibleItems. It is read from the arguments in
     * onViewCreated and must be set before either fetch callback runs, because both filter with
     * it.
     */
    lateinit var filter: EnumSet<SocialType>
    var adapter: SocialListAdapter? = null
    /**
     * Every item fetched so far, unfiltered. It is the only list restored from saved state, so
     * visibleItems can be rebuilt from it with the current filter.
     */
    var allItems: ArrayList<SocialItem>? = null
    /**
     * Filtered subset bound to the adapter; its last element supplies the id for the next older
     * page.
     */
    var visibleItems: ArrayList<SocialItem>? = null
    /**
     * Adapter item count at the moment paging was last re-armed; a larger count means the previous
     * page has arrived.
     */
    var lastItemCount = 0
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * True while an older page is awaited. It starts true, so paging is first armed only once the
     * item count rises above lastItemCount.
     */
    var loadingMore = true

    /**
     * Paging check run on every scroll and after the first page loads. It first re-arms paging if
     * the list grew, then requests the page older than the last visible item when the end is near.
     */
    private fun loadContent() {
        val childCount = viewBinding.recyclerView.childCount
        val totalItemCount = linearLayoutManager.itemCount
        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
        val items = visibleItems ?: return
        // Read before any check, so an empty list would throw here; both callers check that
        // visibleItems is not empty first.
        val oldestId = items[items.size - 1].id

        if (loadingMore) {
            // Example: after the first page of 20 arrives, the count 20 exceeds lastItemCount 0,
            // so paging is re-armed and lastItemCount becomes 20. When the older page brings the
            // count to 40, it is re-armed again.
            if (totalItemCount > lastItemCount) {
                loadingMore = false
                lastItemCount = totalItemCount
            }
        }

        // Near-end test: with 20 items, 6 attached child views and first visible position 12, 20 -
        // 6 = 14 <= 12 + 2, so the older page is requested.
        if (!loadingMore && totalItemCount - childCount <= firstVisibleItem + 2) {
            try {
                loadingMore = true
                loadOlder(oldestId!!)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: ArrayIndexOutOfBoundsException) {
                e.printStackTrace()
            }
        } else {
            // Otherwise an older page is also requested when the last completely visible position
            // is the final index, whatever loadingMore holds.
            if (findLastCompletelyVisibleItemPosition() == items.size - 1) {
                loadingMore = true
                loadOlder(oldestId!!)
            }
        }
    }

    /**
     * Loads the newest page (last argument "0") and replaces both lists with it. Used on first
     * display, on pull-to-refresh and when the error view is tapped.
     */
    fun fetchData() {
        activity ?: return

        val call = api.getSocial(
            "json",
            resolveQuery(category),
            category.toString(),
            "created",
            1,
            20,
            "0"
        )

        enqueue(
            call,
            object : Callback<List<SocialItem>> {
                override fun onFailure(call: Call<List<SocialItem>>, t: Throwable) {
                    // Retrofit may call back after the fragment is detached, and getString and the
                    // views need an attached fragment.
                    if (!isAdded || activity == null) return

                    // With nothing on screen the full error view is shown; if items are already
                    // listed, only a toast appears and they stay.
                    if (visibleItems.isNullOrEmpty()) {
                        showNoNetworkErrorView()
                    } else {
                        ToastHandler.showToast(context, getString(R.string.network_timeout_alert), Toast.LENGTH_SHORT)
                    }

                    swipeRefreshLayout.isRefreshing = false
                    t.printStackTrace()
                }

                override fun onResponse(
                    call: Call<List<SocialItem>>,
                    response: Response<List<SocialItem>>
                ) {
                    if (!isAdded || activity == null) return

                    swipeRefreshLayout.isRefreshing = false

                    if (response.isSuccessful) {
                        // An empty page shows the no-content view and returns, leaving earlier
                        // lists and adapter untouched.
                        if (response.body().isNullOrEmpty()) {
                            try {
                                showNoContent(category.getResolvedTitle(resources))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            return
                        } else {
                            showContentView()
                        }

                        // Both lists are cleared rather than merged, so a refresh drops any older
                        // pages loaded before it.
                        if (allItems == null) allItems = ArrayList() else allItems!!.clear()
                        if (visibleItems == null) visibleItems = ArrayList() else visibleItems!!.clear()

                        allItems!!.addAll(response.body()!!)
                        visibleItems!!.addAll(
                            SocialFilterHelper.createFilteredListFrom(
                                allItems!!,
                                filter
                            )
                        )

                        if (!visibleItems.isNullOrEmpty()) {
                            // Runs before the new adapter is set, so the paging check sees the
                            // previous layout state and may already request an older page.
                            loadContent()
                        }
                        setupAdapter()
                    }
                }
            }
        )
    }

    /**
     * Requests the page older than lastPostId and appends it to both lists in place, keeping the
     * current adapter.
     */
    fun loadOlder(lastPostId: String) {
        val call = api.getSocial(
            "json",
            resolveQuery(category),
            category.toString(),
            "created",
            1,
            20,
            lastPostId
        )

        enqueue(
            call,
            object : Callback<List<SocialItem>> {
                override fun onFailure(call: Call<List<SocialItem>>, t: Throwable) {
                    if (!isAdded || activity == null) return
                    swipeRefreshLayout.isRefreshing = false
                    // Clearing the flag lets a later scroll retry the same page.
                    loadingMore = false
                    ToastHandler.showToast(context, getString(R.string.network_timeout_alert), Toast.LENGTH_SHORT)
                    t.printStackTrace()
                }

                override fun onResponse(
                    call: Call<List<SocialItem>>,
                    response: Response<List<SocialItem>>
                ) {
                    if (!isAdded || activity == null) return
                    swipeRefreshLayout.isRefreshing = false

                    if (response.isSuccessful) {
                        val oldItems = response.body() ?: return
                        val newItems = ArrayList<SocialItem>()

                        if (visibleItems == null) visibleItems = ArrayList()

                        // Items equal to one already in visibleItems are skipped, so overlapping
                        // pages do not add duplicates.
                        for (item in oldItems) {
                            if (!visibleItems!!.contains(item))
                                newItems.add(item)
                        }

                        if (allItems == null) allItems = ArrayList()

                        allItems!!.addAll(newItems)
                        visibleItems?.addAll(
                            SocialFilterHelper.createFilteredListFrom(
                                newItems,
                                filter
                            )
                        )

                        // New items are appended at the end, so the adapter sorts before the full
                        // refresh.
                        adapter?.sort()
                        viewBinding.recyclerView.requestLayout()
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        )
    }

    /**
     * YouTube uses a fixed query. Other categories ask the hosting SocialStreamActivity for one,
     * or use an empty string when no activity is attached.
     */
    fun resolveQuery(category: SocialCategory): String {
        return when (category) {
            SocialCategory.YOUTUBE -> "youtube"
            else -> (activity as SocialStreamActivity?)?.setupSocialMediaQuery() ?: ""
        }
    }

    fun setupAdapter() {
        // A new adapter wraps visibleItems; if that list is null, the adapter becomes null and the
        // list shows nothing.
        adapter = visibleItems?.let { SocialListAdapter(it, requireContext(), this) }
        viewBinding.recyclerView.adapter = adapter
    }

    fun hasContent(): Boolean {
        val hasContent = !visibleItems.isNullOrEmpty()

        // Show the list if items exist while the error or loading view is still visible
        if (hasContent && (viewBinding.errorView.root.visibility == View.VISIBLE
                        || viewBinding.loadingView.root.visibility == View.VISIBLE)) {
            showContentView()
        }

        return hasContent
    }

    override fun onRefresh() {
        if (activity != null) {
            fetchData()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both lists are written, but onViewCreated restores only the "list" entry and rebuilds
        // the visible list from it.
        outState.putParcelableArrayList("velvorio.ms.werder_app_android.ui.social.SOCIAL_LIST", visibleItems)
        outState.putParcelableArrayList("list", allItems)

        super.onSaveInstanceState(outState)
    }

    override fun onSocialItemClick(position: Int) {
        visibleItems?.let {
            // Takes the item at the adapter position; if it has no URL, the click does nothing.
            val item = it[position] ?: return
            if (item.url == null) return
            var url = item.url!!

            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://$url"
            }

            AppTracking.sendSocialLinkClick(item)

            // A boolean resource chooses between the in-app web view, which first marks the news
            // drawer entry as checked, and a system chooser for any browser.
            if (resources.getBoolean(R.bool.has_open_links_in_app_feature)) {
                (activity as DrawerActivity?)?.setItemChecked(R.id.drawer_news)
                val webViewIntent = Intent(activity, WebViewMiscLinksActivity::class.java)
                webViewIntent.putExtra("INTENT_EXTRA_TITLE", item.title)
                webViewIntent.putExtra("INTENT_EXTRA_URL", url)
                requireActivity().startActivity(webViewIntent)
            } else {
                val webPage = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = webPage
                }
                startActivity(
                    Intent.createChooser(
                        intent,
                        getString(R.string.chooser_link)
                    )
                )
            }
        }
    }

    /**
     * Reads the arguments, sets up the list and scroll paging, then either shows restored items or
     * starts the first fetch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val filterSet: EnumSet<SocialType>? = when {
            arguments == null -> null
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                requireArguments().getSerializable("filter", EnumSet::class.java) as EnumSet<SocialType>?
            }
            else -> requireArguments().getSerializable("filter") as? EnumSet<SocialType>
        }

        // Throws if the fragment was not created by newInstance, since the filter is required.
        filter = filterSet!!

        viewBinding.errorView.root.setOnClickListener {
            showLoadingView()
            fetchData()
        }

        val category: SocialCategory? = when {
            arguments == null -> null
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                requireArguments().getSerializable("velvorio.ms.werder_app_android.ui.social.CATEGORY", SocialCategory::class.java)
            }
            else -> requireArguments().getSerializable("velvorio.ms.werder_app_android.ui.social.CATEGORY") as? SocialCategory
        }

        this.category = category!!

        linearLayoutManager = LinearLayoutManager(requireActivity().baseContext)
        viewBinding.recyclerView.layoutManager = linearLayoutManager
        viewBinding.recyclerView.setHasFixedSize(false)

        viewBinding.recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(activity)
                        .color(ContextCompat.getColor(requireContext(), R.color.black_alpha_30))
                        .sizeResId(R.dimen.divider_height)
                        .margin(32, 32)
                        .build()
        )

        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Pull-to-refresh is first allowed only when item 0 is fully visible, but the
                // assignment below overwrites this value.
                swipeRefreshLayout.isEnabled =
                        linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0

                if (!visibleItems.isNullOrEmpty()) {
                    loadContent()
                }

                try {
                    val firstVisibleChild = recyclerView.layoutManager?.getChildAt(0)
                    val topRowVerticalPosition = firstVisibleChild?.top ?: -1
                    // The final value allows refresh when the first attached child's top is at
                    // least -1. With no child, the fallback -1 also allows it.
                    swipeRefreshLayout.isEnabled = topRowVerticalPosition >= -1
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    Log.w("Social Stream", "Recyclerview might be empty.")
                }

            }
        })

        swipeRefreshLayout.setOnRefreshListener(this)

        if (savedInstanceState != null) {
            // After a configuration change, only the unfiltered list is restored; the visible list
            // is rebuilt from it with the current filter.
            allItems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                savedInstanceState.getParcelableArrayList("list", SocialItem::class.java)
            else
                savedInstanceState.getParcelableArrayList("list")
        }

        visibleItems = SocialFilterHelper.createFilteredListFrom(
            allItems,
            filter
        )

        // An empty or missing list triggers a network load; otherwise the restored items are shown
        // without a request.
        if (visibleItems.isNullOrEmpty()) {
            showLoadingView()
            fetchData()
        } else {
            showContentView()
            setupAdapter()
        }

        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        /**
         * The argument keys must match those read in onViewCreated, or the non-null assertions
         * there throw.
         */
        fun newInstance(category: SocialCategory, filter: EnumSet<SocialType>): SocialContentFragment  =
                SocialContentFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("velvorio.ms.werder_app_android.ui.social.CATEGORY", category)
                        putSerializable("filter", filter)
                    }
                }

    }
}
