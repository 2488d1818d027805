/*
 * A match center fragment that shows a match report as a web page. The base class works through
 * the overridden view getters, all of which read the view binding created in onCreateView.
 * loadContent asks the BackgroundHandler singleton to load the page for pageEnum. When an Otto
 * MatchReportEvent arrives, checkContent runs. showLoadedContent then reads the report from the
 * handler, picks the before or after news list according to the page, and loads the first item's
 * mobile URL into the WebView. A non-null newsList is what counts as content; MatchCenterEvents
 * only toggle the refresh indicator.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.report

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewDatabase
import android.widget.ImageView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.squareup.otto.Subscribe

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum
import velvorio.ms.werder_app_android.data.enums.RequestStatus
import velvorio.ms.werder_app_android.data.news.News
import velvorio.ms.werder_app_android.databinding.FragmentMatchreportBinding
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment
import velvorio.ms.werder_app_android.ui.news.details.VelvorioWebViewClient

class MatchReportFragment : MatchcenterBaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Null means this fragment has no content yet; hasContentInFragment relies on exactly that.
     */
    private var newsList: ArrayList<News>? = null

    private val layoutResId: Int = R.layout.fragment_matchreport

    override val layoutResource: Int get() = layoutResId

    private lateinit var viewBinding: FragmentMatchreportBinding

    /**
     * All these getters read the lateinit binding, so calling them before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override val errorContainerView: View get() {
        return viewBinding.errorContainerView
    }

    override val errorView: View get() {
        return viewBinding.errorView.root
    }

    override val loadingImage: ImageView get() {
        return viewBinding.loadingView.loadingImage
    }

    override val loadingView: View get() {
        return viewBinding.loadingView.root
    }

    override val contentView: View get() {
        return viewBinding.contentView
    }

    override val swipeRefreshLayout: SwipeRefreshLayout get() {
        return viewBinding.swipeRefreshLayout
    }

    override fun hasContentInFragment(): Boolean {
        return newsList != null
    }

    override fun loadContent() {
        BackgroundHandler.getInstance().loadPage(pageEnum)
    }

    override fun checkIfNeedToShowContent() {
        // Content is only shown while no list is held and the match center data is ready, so once
        // newsList is set, later checks do not reload the WebView through this path.
        if (!hasContentInFragment() && hasDataInMatchCenterContent()) {
            showLoadedContent()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentMatchreportBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = arguments
        // JavaScript and DOM storage are enabled before any loadUrl call in showLoadedContent.
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.settings.domStorageEnabled = true
        viewBinding.webview.webViewClient = VelvorioWebViewClient(requireContext())

        val webViewDatabase = WebViewDatabase.getInstance(context)
        // Stored HTTP auth usernames and passwords in the WebView database are cleared every time
        // the view is created.
        webViewDatabase.clearHttpAuthUsernamePassword()

        // API 33 and above use the type-safe overload, and older versions use the deprecated one.
        // A bundle from newInstance has no "newsList" key, so this yields null.
        newsList = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("newsList", News::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList("newsList")
            }
        }

        // checkContent runs after the arguments are read, so hasContentInFragment already sees any
        // list passed in.
        checkContent()

        viewBinding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * Refresh is delegated to the hosting activity; with no activity attached, nothing happens.
     */
    override fun onRefresh() {
        (activity as MatchcenterBaseActivity?)?.onRefreshByUser()
    }

    override fun showLoadedContent() {
        // The cast expects the page for pageEnum to be a MatchReportMCPage; any other type throws
        // ClassCastException.
        val matchReportPageObj = BackgroundHandler.getInstance()
            .getMatchcenterPageBy(pageEnum) as MatchReportMCPage
        val report = matchReportPageObj.report

        // PRE_REPORT takes the before list and every other page takes the after list. A null
        // report leaves newsList unchanged, possibly still null.
        if (pageEnum == MatchcenterPageEnum.PRE_REPORT) {
            if (report != null) {
                newsList = report.before
            }
        } else {
            if (report != null) {
                newsList = report.after
            }
        }

        // The content view is shown even when newsList is still null.
        showContentView()

        // Only the first news item's URL is loaded; an empty list or a null URL leaves the WebView
        // as it was.
        val url = newsList?.firstOrNull()?.newsUrlMobile
        if (url != null)
            viewBinding.webview.loadUrl(url)
    }

    @Subscribe
    fun onLoadedMatchcenterEvent(event: OttoEvent.MatchCenterEvent) {
        // Any status other than STATUS_RUNNING hides the indicator, whether loading succeeded or
        // not.
        if (event.responseStatus != RequestStatus.STATUS_RUNNING) {
            hideRefreshingIndicator()
        } else {
            showRefreshingIndicator()
        }
    }

    @Subscribe
    fun onLoadedMatchreport(matchreportEvent: OttoEvent.MatchReportEvent?) {
        // Otto can deliver events after the fragment is detached, so the content check runs only
        // while it is attached to an activity.
        if (activity != null && isAdded) {
            checkContent()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Rotation is disabled only when the fragment becomes visible; becoming hidden changes
        // nothing here.
        if (isVisibleToUser) {
            disableRotation()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MatchReportFragment {
            // The bundle stays empty, so onViewCreated finds no "newsList" entry.
            val arguments = Bundle()

            val fragment = MatchReportFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
