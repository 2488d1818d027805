/*
 * Base fragment for a social feed tab that inflates a binding with a recycler list, a loading view
 * and an error view, and switches among them through its show methods. The binding is created in
 * onCreateView and every other member reads it, so none of them may run before that. The swipe
 * refresh layout and layout resource are handed to SwipeBaseFragment through overridden
 * properties. Tab tracking reports the title of the current category.
 */
package velvorio.ms.werder_app_android.ui.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.OrientationHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlin.jvm.JvmField

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.social.SocialCategory
import velvorio.ms.werder_app_android.databinding.FragmentSocialTabBinding
import velvorio.ms.werder_app_android.tracking.AppTracking
import velvorio.ms.werder_app_android.ui.base.SwipeBaseFragment
import velvorio.ms.werder_app_android.util.ui_utils.Memory

open class BaseSocialContentFragment : SwipeBaseFragment() {

    /**
     * Defaults to YOUTUBE; its resolved title is the name sent by sendTracking.
     */
    @JvmField
    var category: SocialCategory = SocialCategory.YOUTUBE
    @JvmField
    val layoutRes = R.layout.fragment_social_tab
    /**
     * Read by the swipeRefreshLayout getter too, so touching that property before onCreateView
     * throws because this lateinit is still unset.
     */
    lateinit var viewBinding: FragmentSocialTabBinding

    override val swipeRefreshLayout: SwipeRefreshLayout get() {
        return viewBinding.swipeRefreshLayout
    }

    override val layoutResource: Int get() {
        return layoutRes;
    }

    /**
     * Returns a child index within the layout manager, not an adapter position, or -1 when there
     * is no layout manager or no child fits. Example: 5 children, padded area 0..1000, child 4 at
     * 950..1100 fails, child 3 at 700..950 gives 3.
     */
    fun findLastCompletelyVisibleItemPosition(): Int {
        val layoutManager = viewBinding.recyclerView.layoutManager

        if (layoutManager != null) {
            val lastVisibleItem = layoutManager.childCount - 1
            val stopIndex = -1
            val helper =
                if (layoutManager.canScrollVertically()) {
                    OrientationHelper.createVerticalHelper(layoutManager)
                } else {
                    OrientationHelper.createHorizontalHelper(layoutManager)
                }

            val startSpace = helper.startAfterPadding
            val endSpace = helper.endAfterPadding
            // Walk the children backwards; the first one lying fully inside the padded area wins
            val step = if (stopIndex <= lastVisibleItem) -1 else 1
            var i = lastVisibleItem

            while (i != stopIndex) {
                val child = layoutManager.getChildAt(i)

                // A child counts only if both its decorated edges lie inside the padded area; a
                // partly clipped child is skipped.
                if (helper.getDecoratedStart(child) < endSpace && helper.getDecoratedEnd(child) > startSpace &&
                    helper.getDecoratedStart(child) >= startSpace && helper.getDecoratedEnd(child) <= endSpace
                ) {
                    return i
                }

                i += step
            }
        }

        return -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewBinding = FragmentSocialTabBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The item view cache size comes from Memory rather than a fixed number.
        viewBinding.recyclerView.setItemViewCacheSize(Memory.getRecyclerCacheSize())
    }

    override fun sendTracking() {
        val name = category.getResolvedTitle(resources)
        AppTracking.sendTabView(activity, "social_tab", name)
    }

    fun showContentView() {
        // Only this state stops the refresh spinner; the error and loading states leave it as it
        // is.
        hideRefreshingIndicator()
        viewBinding.recyclerView.visibility = View.VISIBLE
        viewBinding.loadingView.root.visibility = View.GONE
        viewBinding.errorView.root.visibility = View.GONE
        viewBinding.errorContainerView.visibility = View.GONE
    }

    fun showErrorView() {
        viewBinding.recyclerView.visibility = View.GONE
        viewBinding.loadingView.root.visibility = View.GONE
        viewBinding.errorView.root.visibility = View.VISIBLE
        viewBinding.errorContainerView.visibility = View.VISIBLE
    }

    fun showNoContent(entryName: String?) {
        viewBinding.loadingView.root.visibility = View.GONE
        viewBinding.recyclerView.visibility = View.GONE
        showErrorView()
        // Clears any earlier click listener so tapping the empty-state view does nothing.
        viewBinding.errorView.root.setOnClickListener(null)

        // With a null name the title and text already in the error view are kept.
        if (entryName != null) {
            viewBinding.errorView.errorTitle.setText(R.string.error_title_no_entries)
            viewBinding.errorView.errorText.text = getString(R.string.error_message_no_entries, entryName)
        }
    }

    fun showLoadingView() {
        viewBinding.recyclerView.visibility = View.GONE
        // The error container stays visible in the loading state alongside the loading view.
        viewBinding.errorContainerView.visibility = View.VISIBLE
        viewBinding.errorView.root.visibility = View.GONE
        viewBinding.loadingView.root.visibility = View.VISIBLE
        setLoadingAnimation(viewBinding.loadingView.loadingImage)
    }

    fun showNoNetworkErrorView() {
        showErrorView()
        viewBinding.errorView.errorText.text = getString(R.string.error_message_no_internet)
    }
}
