/*
 * Shows a match statistics web page in a WebView as one tab of the match center. BackgroundHandler
 * drives the loading: loadContent asks it to fetch the page, and an Otto StatisticEvent then
 * triggers checkContent. showLoadedContent reads the widget URL from the handler's page and loads
 * it against the frontend base URL. contentUrl doubles as the "already has content" flag, so it is
 * reset in onViewCreated and on network failure to allow a later load. The inner WebViewClient
 * reveals the WebView only once a page finishes, and it answers HTTP auth challenges with the team
 * name and a string resource.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.statistics

import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebViewDatabase
import android.widget.ImageView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.squareup.otto.Subscribe

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.RequestStatus
import velvorio.ms.werder_app_android.databinding.FragmentStatisticsBinding
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment
import velvorio.ms.werder_app_android.util.Mandant
import velvorio.ms.werder_app_android.util.ResHelper
import velvorio.ms.werder_app_android.util.data_utils.NetworkConnectionHelper

class StatisticFragment : MatchcenterBaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    override val layoutResource: Int = R.layout.fragment_statistics

    private lateinit var webView: WebView
    /**
     * Null until a widget URL has been read; hasContentInFragment treats any non-null value as
     * loaded content.
     */
    private var contentUrl: String? = null

    private lateinit var viewBinding: FragmentStatisticsBinding

    override val loadingView: View
        get() {
            return viewBinding.loadingView.root
        }

    override fun hasContentInFragment(): Boolean {
        return contentUrl != null
    }
    /**
     * Always null, so this fragment supplies no separate error container.
     */
    override val errorContainerView: View?
        get() {
            return null
        }

    /**
     * Only requests the page; the result arrives later through the Otto subscriptions below.
     */
    override fun loadContent() {
        BackgroundHandler.getInstance().loadPage(pageEnum)
    }

    /**
     * Loads the WebView at most once per reset: it is skipped when a URL is already set or when
     * the match center has no data yet.
     */
    override fun checkIfNeedToShowContent() {
        if (!hasContentInFragment() && hasDataInMatchCenterContent()) {
            showLoadedContent()
        }
    }

    override val contentView: View
        get() {
            return viewBinding.contentView
        }

    override val errorView: View
        get() {
            return viewBinding.errorView.root
        }

    override val loadingImage: ImageView
        get() {
            return viewBinding.loadingView.loadingImage
        }

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() {
            return viewBinding.swipeRefreshLayout
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentStatisticsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Mirrors the match center request status in the swipe indicator; any status other than
     * STATUS_RUNNING, failures included, hides it.
     */
    @Subscribe
    fun onLoadedMatchcenterEvent(evt: OttoEvent.MatchCenterEvent) {
        if (evt.responseStatus != RequestStatus.STATUS_RUNNING) {
            hideRefreshingIndicator()
        } else {
            showRefreshingIndicator()
        }
    }

    /**
     * The event payload is ignored and may be null; the activity and isAdded guard keeps
     * checkContent from touching views after the fragment is detached.
     */
    @Subscribe
    fun onLoadedUrl(event: OttoEvent.StatisticEvent?) {
        if (activity != null && isAdded) {
            checkContent()
        }
    }

    /**
     * Hands pull-to-refresh to the hosting activity, which this code expects to be a
     * MatchcenterBaseActivity.
     */
    override fun onRefresh() {
        if (activity != null) {
            (activity as MatchcenterBaseActivity?)?.onRefreshByUser()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getString(R.string.error_no_data, "Statistik")
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this)
        webView = viewBinding.contentView
        webView.settings.javaScriptEnabled = true
        // Stored HTTP auth credentials are cleared on every view creation; StatisticWebViewClient
        // stores them again when a challenge arrives.
        WebViewDatabase.getInstance(context).clearHttpAuthUsernamePassword()
        // Kept hidden until onPageFinished, so a half-loaded page is not shown.
        webView.visibility = View.GONE
        webView.webViewClient = StatisticWebViewClient()
        // Resetting here forces checkContent to load the page again after the view is recreated.
        contentUrl = null
        checkContent()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Rotation is locked whenever this tab becomes visible; nothing in this class enables it
        // again.
        if (isVisibleToUser) {
            disableRotation()
        }
    }

    /**
     * showContentView runs before the context check, so the content container is shown even when
     * the context is gone.
     */
    override fun showLoadedContent() {
        showContentView()
        context ?: return
        val bgHandler = BackgroundHandler.getInstance()
        // The cast assumes the page registered for pageEnum is a MatchStatisticsMCPage; any other
        // type throws ClassCastException.
        val widgetUrl =
            (bgHandler.getMatchcenterPageBy(pageEnum) as MatchStatisticsMCPage).widgetURL
        // A null widget URL keeps any earlier contentUrl, so a previously read URL is loaded
        // again.
        if (widgetUrl != null) {
            contentUrl = widgetUrl.url
        }
        val url = contentUrl ?: return
        if (NetworkConnectionHelper.isNetworkAvailable(requireContext())) {
            // The base URL carries no trailing slash, so contentUrl must begin with its own slash
            // to form a valid path.
            webView.loadUrl(
                Mandant.getFrontendBaseUrlWithoutSlash() + url
            )
        } else {
            // Clearing the URL makes hasContentInFragment false, so a later checkContent tries the
            // load again.
            contentUrl = null
            showNetworkErrorView()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): StatisticFragment {
            // The arguments bundle is empty; it is set only so that arguments is non-null.
            val fragment = StatisticFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    inner class StatisticWebViewClient : WebViewClient() {

        /**
         * Reveals the WebView and clears both the refresh and loading indicators when a page load
         * completes.
         */
        override fun onPageFinished(view: WebView, url: String) {
            webView.visibility = View.VISIBLE
            hideRefreshingIndicator()
            hideLoadingView()
            showContentView()
            super.onPageFinished(view, url)
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView,
            handler: HttpAuthHandler,
            host: String,
            realm: String
        ) {
            // Saves the credentials for this host and realm, then answers the current challenge
            // with the same pair.
            WebViewDatabase.getInstance(view.context)
                .setHttpAuthUsernamePassword(
                    host,
                    realm,
                    Mandant.getAppTeamName(),
                    ResHelper.getInstance().getStringFromRes(R.string.matchday_tracker)
                )
            handler.proceed(
                Mandant.getAppTeamName(),
                ResHelper.getInstance().getStringFromRes(R.string.matchday_tracker)
            )
        }

        /**
         * This callback and the ones below only defer to WebViewClient's default handling.
         */
        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            super.onReceivedSslError(view, handler, error)
        }

        override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) {
            super.onReceivedClientCertRequest(view, request)
        }

        override fun onReceivedLoginRequest(
            view: WebView,
            realm: String,
            account: String?,
            args: String
        ) {
            super.onReceivedLoginRequest(view, realm, account, args)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
        }
    }
}
