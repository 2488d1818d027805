/*
 * Shows a paged list of YouTube social items with pull-to-refresh, and loads further pages as the
 * list is scrolled. onViewCreated either restores the list saved by onSaveInstanceState or calls
 * fetchData, which replaces items with the first page and builds a YoutubeListAdapter over that
 * same ArrayList. Scrolling calls checkLoadMore, which passes the id of the last item to loadMore.
 * loadMore appends unseen items to the shared list, and the adapter sees them after sort and
 * notifyDataSetChanged. The items list and the loadingMore/previousItemCount pair are the shared
 * state, and the network callbacks return early once the fragment is detached.
 */
package velvorio.ms.werder_app_android.ui.social

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.social.SocialCategory
import velvorio.ms.werder_app_android.data.social.SocialItem
import velvorio.ms.werder_app_android.tracking.AppTracking
import velvorio.ms.werder_app_android.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SocialYoutubeFragmentListener : BaseSocialContentFragment(), SwipeRefreshLayout.OnRefreshListener,
    YoutubeListAdapter.YoutubeItemClickListener {

    /**
     * Same ArrayList the adapter displays and sorts, so adapter positions index straight into it;
     * null means nothing is loaded, and it is what onSaveInstanceState stores.
     */
    private var items: ArrayList<SocialItem>? = null
    private var adapter: YoutubeListAdapter? = null
    /**
     * Item count recorded when the last page landed; checkLoadMore compares against it to see that
     * a requested page has arrived.
     */
    private var previousItemCount = 0
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var currentCall: Call<List<SocialItem>>? = null
    /**
     * Starts true so no page is requested before the first batch; cleared once the item count
     * grows and set again whenever loadMore is called.
     */
    private var loadingMore = true
    override fun onViewCreated(view: View, bundle: Bundle?) {
        category = SocialCategory.YOUTUBE
        linearLayoutManager = LinearLayoutManager(requireActivity().baseContext)
        viewBinding.errorView.root.setOnClickListener { }
        viewBinding.recyclerView.layoutManager = linearLayoutManager
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this)
        viewBinding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity)
                .color(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black_alpha_50
                    )
                )
                .sizeResId(R.dimen.divider_height)
                .margin(16, 16)
                .build()
        )
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Top edge of the first attached child, or -1 when there is no child or no layout
                // manager.
                val firstToShow =
                    recyclerView.layoutManager?.let { layoutManager ->
                        layoutManager.getChildAt(0)?.top ?: -1
                    } ?: -1
                // Pull-to-refresh is allowed only while that top is -1 or more, so it turns off
                // once the first child is scrolled more than a pixel off the top.
                viewBinding.swipeRefreshLayout.isEnabled = firstToShow >= -1
                checkLoadMore()
            }
        })
        if (bundle == null) {
            showLoadingView()
            fetchData()
        } else {

            items = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelableArrayList("playlist", SocialItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList("playlist")
            }


            if (items != null && !items!!.isEmpty()) {
                showContentView()
                setupAdapter()
            } else if (items != null) {
                showNoContent(getString(R.string.youtube))
            } else {
                showLoadingView()
                fetchData()
            }
        }
        super.onViewCreated(view, bundle)
    }

    /**
     * Loads the next page once the list is scrolled close to its end.
     */
    private fun checkLoadMore() {
        val childCount = viewBinding.recyclerView.childCount
        val itemCount = linearLayoutManager.itemCount
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        // With no list there is nothing to page from; the last item's id becomes the offset for
        // loadMore.
        val currentItems = items ?: return
        val oldestId = currentItems[currentItems.size - 1].id
        // A grown item count means the pending page has arrived, so paging is unlocked. Example:
        // after the first page previousItemCount is 0 and itemCount 20, so loadingMore turns false
        // and 20 is recorded.
        if (loadingMore && itemCount > previousItemCount) {
            loadingMore = false
            previousItemCount = itemCount
        }
        // Requests the next page when no more than five items remain below the visible ones: with
        // 20 items, 6 children and the first visible at 9, 20 - 6 = 14 <= 14, so loadMore runs.
        if (!loadingMore && itemCount - childCount <= firstVisibleItemPosition + 5) {
            loadingMore = true
            loadMore(oldestId)
            return
        }

        // This check ignores loadingMore, so reaching the last item requests again even while a
        // request is pending or after a page that added nothing.
        val isReachingListsEnd = (findLastCompletelyVisibleItemPosition() == currentItems.size - 1)
        if (isReachingListsEnd) {
            loadingMore = true
            loadMore(oldestId)
        }
    }

    /**
     * Requests the first page with the arguments 1, 20 and "0", and on success replaces the whole
     * list, so it serves both the initial load and pull-to-refresh.
     */
    fun fetchData() {
        currentCall =
            api.getSocial(
                "json",
                "youtube",
                SocialCategory.YOUTUBE.toString(),
                "created",
                1,
                20,
                "0"
            )
        currentCall!!.enqueue(object : Callback<List<SocialItem>> {
            override fun onFailure(call: Call<List<SocialItem>>, t: Throwable) {
                val activity = activity
                if (!isAdded || activity == null) {
                    return
                }
                // The error view replaces the list only when nothing is shown; otherwise the old
                // items stay and only the spinner stops.
                if (items == null || items!!.isEmpty()) {
                    showErrorView()
                }
                viewBinding.swipeRefreshLayout.isRefreshing = false
            }

            override fun onResponse(
                call: Call<List<SocialItem>>,
                response: Response<List<SocialItem>>
            ) {
                val activity = activity
                if (!isAdded || activity == null) {
                    return
                }
                viewBinding.swipeRefreshLayout.isRefreshing = false
                if (response.isSuccessful) {
                    val socialContent = response.body()
                    if (socialContent != null) {
                        if (!isAdded) {
                            return
                        }
                        // An empty first page sets the list to null, so later checkLoadMore calls
                        // return at once.
                        if (socialContent.isEmpty()) {
                            items = null
                            showNoContent(getString(R.string.youtube))
                            return
                        }
                        showContentView()
                        // Resetting to 0 makes the next checkLoadMore see a grown count and unlock
                        // paging; the direct call lets a short first page request more at once.
                        previousItemCount = 0
                        items = ArrayList()
                        items!!.addAll(socialContent)
                        setupAdapter()
                        checkLoadMore()
                    }
                } else {
                    // A non-successful reply clears the current list in place, and the adapter
                    // holds that same list.
                    showNoContent(getString(R.string.youtube))
                    items?.clear()
                }
            }
        })
    }

    /**
     * Fetches the page after itemOffset, which checkLoadMore sets to the last item's id, and
     * merges it into the list.
     */
    fun loadMore(itemOffset: String) {
        currentCall =
            api.getSocial(
                "json",
                "youtube",
                SocialCategory.YOUTUBE.toString(),
                "created",
                1,
                20,
                itemOffset
            )
        currentCall!!.enqueue(object : Callback<List<SocialItem>> {
            // loadingMore stays true on failure, so only the end-of-list check in checkLoadMore
            // asks again.
            override fun onFailure(call: Call<List<SocialItem>>, t: Throwable) {
                if (!isAdded || activity == null) {
                    return
                }
                viewBinding.swipeRefreshLayout.isRefreshing = false
            }

            override fun onResponse(
                call: Call<List<SocialItem>>,
                response: Response<List<SocialItem>>
            ) {
                if (!isAdded || activity == null) {
                    return
                }
                if (response.isSuccessful) {
                    val socialContent = response.body()
                    if (socialContent != null) {
                        for (newSocialContent in socialContent) {
                            // contains relies on SocialItem equality to skip items already shown;
                            // while items is null, arriving items are dropped.
                            if (items != null && !items!!.contains(newSocialContent)) {
                                items!!.add(newSocialContent)
                            }
                        }
                        // Sorting through the adapter reorders this fragment's list too, since
                        // both refer to the same ArrayList.
                        adapter?.sort()
                        viewBinding.recyclerView.requestLayout()
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    /**
     * Builds a new adapter over the current list on each call; with null items the RecyclerView is
     * left without an adapter.
     */
    fun setupAdapter() {
        adapter = if (items != null) {
            YoutubeListAdapter(items!!, requireContext(), this)
        } else {
            null
        }
        viewBinding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    override fun onRefresh() {
        if (activity != null) {
            fetchData()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the key onViewCreated restores from; a null list comes back as null there
        // and leads to a new fetch.
        outState.putParcelableArrayList("playlist", items)
        super.onSaveInstanceState(outState)
    }

    /**
     * position comes from the adapter, which indexes the same sorted list, so it picks the tapped
     * item; the click is tracked before the hosting BaseActivity opens the video.
     */
    override fun onYoutubeItemClick(position: Int) {
        val item = items?.get(position)
        if (item != null) {
            AppTracking.sendSocialLinkClick(item)
            val videoId = item.foreignSystemId
            var title = item.title
            if (title.isEmpty()) {
                title = ""
            }
            (activity as BaseActivity?)?.startYoutubeVideo(videoId, title)
        }
    }

    companion object {
        fun newInstance(): Fragment {
            return SocialYoutubeFragmentListener()
        }
    }
}
