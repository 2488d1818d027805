/*
 * Base fragment for one match center page, identified by the pageEnum read from its arguments.
 * checkContent turns the status of that page in BackgroundHandler into the loading view, a refresh
 * indicator, the content or an error view. Subclasses supply the views and the hooks that report
 * their own content, load data and render it. The fragment is registered on the BusProvider bus
 * only while resumed. The show and hide helpers keep loading, error and content visible one at a
 * time, and they show the optional error container for both loading and errors.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import kotlin.jvm.JvmField
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum
import velvorio.ms.werder_app_android.data.enums.RequestStatus
import velvorio.ms.werder_app_android.tracking.AppTracking
import velvorio.ms.werder_app_android.ui.base.SwipeBaseFragment
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.BusProvider
import velvorio.ms.werder_app_android.ui.matchcenter.report.MatchReportFragment
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler
import unnamed.ErrorRetryListener

abstract class MatchcenterBaseFragment : SwipeBaseFragment() {
    @JvmField
    var pageEnum: MatchcenterPageEnum? = null

    @JvmField
    var needsInitialization = false

    abstract val loadingImage: ImageView

    abstract val loadingView: View


    override fun onCreate(savedInstanceState: Bundle?) {
        // Android 13 and later use the typed getSerializable; older versions cast with as?, which
        // gives null when the argument is missing or of another type. The value is read before
        // super.onCreate runs.
        pageEnum = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("pageEnum", MatchcenterPageEnum::class.java)
        } else {
            arguments?.getSerializable("pageEnum") as? MatchcenterPageEnum
        }

        super.onCreate(savedInstanceState)
    }

    override fun sendTracking() {
        // Tracking is sent only when match data exists; the flag is true only for a
        // MatchReportFragment shown as the PRE_REPORT page.
        if (BackgroundHandler.getInstance().matchCenter != null) {
            AppTracking.sendMatchcenterTab(
                activity,
                javaClass.name,
                this is MatchReportFragment && pageEnum == MatchcenterPageEnum.PRE_REPORT
            )
        }
    }

    abstract fun hasContentInFragment(): Boolean

    /**
     * By default, asks the handler whether this page has content; subclasses may override.
     */
    open fun hasDataInMatchCenterContent(): Boolean {
        return BackgroundHandler.getInstance().hasContentInPage(pageEnum)
    }

    abstract fun loadContent()

    abstract fun checkIfNeedToShowContent()

    fun checkContent() {
        val backgroundHandler = BackgroundHandler.getInstance()
        // While preloading, the page's own status is not read and the page is treated as still
        // loading.
        if (backgroundHandler.isPreloading) {
            checkForLoadingView()
            checkIfNeedToShowContent()
            return
        }

        val matchcenterPage = backgroundHandler.getMatchcenterPageBy(pageEnum)

        if (matchcenterPage != null) {
            // FAILURE keeps cached content when the handler has data for the page and shows the
            // network error otherwise. NO_DATA decides by hasContentInFragment instead.
            when (matchcenterPage.status) {
                RequestStatus.STATUS_RUNNING -> {
                    checkForLoadingView()
                    checkIfNeedToShowContent()
                }
                RequestStatus.STATUS_SUCCESS -> {
                    hideRefreshingIndicator()
                    hideLoadingView()
                    showLoadedContent()
                }
                RequestStatus.STATUS_FAILURE -> {
                    hideRefreshingIndicator()
                    hideLoadingView()
                    if (!hasDataInMatchCenterContent()) {
                        showNetworkErrorView()
                    } else {
                        checkIfNeedToShowContent()
                    }
                }
                RequestStatus.STATUS_NO_DATA -> {
                    hideLoadingView()
                    hideRefreshingIndicator()
                    if (!hasContentInFragment()) {
                        showNoDataErrorView(getString(R.string.error_message_no_data))
                    } else {
                        checkIfNeedToShowContent()
                    }
                }
                else -> {}
            }
        }
    }

    fun checkForLoadingView() {
        // The full loading view replaces the screen only when neither error nor content is
        // visible; otherwise only the refresh indicator appears and the current view stays.
        if(errorView.visibility != View.VISIBLE && contentView.visibility != View.VISIBLE ){
            showLoadingView()
        }else{
            showRefreshingIndicator()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (needsInitialization) {
            showLoadedContent()
        }
    }

    abstract fun showLoadedContent()

    override fun onPause() {
        super.onPause()
        BusProvider.getInstance().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        BusProvider.getInstance().register(this)
    }


    fun showLoadingView() {
        hideErrorView()
        hideContentView()

        if (errorContainerView != null) {
            // The error container is shown for loading as well, not only for errors.
            errorContainerView!!.visibility = View.VISIBLE
        }

        loadingView.visibility = View.VISIBLE
        setLoadingAnimation(loadingImage)

    }

    fun hideLoadingView() {
        if (errorContainerView != null) {
            errorContainerView!!.visibility = View.GONE
        }
        loadingView.visibility = View.GONE
    }

    fun hideErrorView() {
        if (errorContainerView != null) {
            errorContainerView!!.visibility = View.GONE
        }
        errorView.visibility = View.GONE
    }

    fun hideContentView() {
        contentView.visibility = View.GONE
    }

    fun showContentView() {
        hideErrorView()
        hideLoadingView()
        contentView.visibility = View.VISIBLE
    }


    fun checkForNoNetworkForErrorView() {
        // Without visible content, the error view is shown; with content, only a toast appears and
        // the content stays.
        if (contentView.visibility != View.VISIBLE) {
            showNetworkErrorView()
        } else {
            showNoNetworkToast()
        }
    }
    fun showNetworkErrorView() {
        showErrorView()
    }

    fun showNoDataErrorView(message: String?) {
        showErrorView()

        val errorText = errorView.findViewById<TextView>(R.id.error_text)
        // A null message keeps the error view's current text, while the title is always set to the
        // no-data title.
        if (message != null) {
            errorText.text = message
        }

        val errorTitleText = errorView.findViewById<TextView>(R.id.error_title)
        errorTitleText.text = getString(R.string.error_title_no_data)
    }

    fun showErrorView() {
        hideLoadingView()
        hideContentView()
        if (errorContainerView != null) {
            errorContainerView!!.visibility = View.VISIBLE
        }
        errorView.visibility = View.VISIBLE
        // Tapping the error view hands this fragment to ErrorRetryListener to retry.
        errorView.setOnClickListener(ErrorRetryListener(this))
    }

    fun showNoNetworkToast() {
        // Uses the fragment's context.
        ToastHandler.showToast(context, getString(R.string.network_timeout_alert), Toast.LENGTH_SHORT)
    }

    abstract val errorView: View

    abstract val errorContainerView: View?

    abstract val contentView: View

    companion object {
        const val NO_FLAGS = 0
    }
}
