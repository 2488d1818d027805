/*
 * Customises WebView handling for the news screen. It reports each finished page to an optional
 * listener and re-attaches the ucMobileSdk JavaScript bridge whenever a page starts. It answers
 * HTTP auth challenges with credentials supplied by the app. It also sends every link the user
 * taps to the hosting BaseActivity's handleLink instead of loading that link in the WebView.
 */
package velvorio.ms.werder_app_android.ui.news.details

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebViewDatabase

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.ui.base.BaseActivity
import velvorio.ms.werder_app_android.util.Mandant
import velvorio.ms.werder_app_android.util.ResHelper

class VelvorioWebViewClient @JvmOverloads constructor(val context: Context, val listener: PageFinishedListener? = null) :
    WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        listener?.onPageFinishedLoading()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        view.attachJsInterface()
    }

    interface PageFinishedListener {
        fun onPageFinishedLoading()
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler,
        host: String?,
        realm: String?
    ) {
        // The team name and a string resource are saved as credentials for this host and realm,
        // and the request then proceeds with the same pair. WebViewFragment clears the saved
        // credentials each time its view is created.
        WebViewDatabase.getInstance(context)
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

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Strip URL-encoded quotes from the link
        val uri = Uri.parse(request?.url.toString().replace("%22", ""))
        (context as? BaseActivity?)?.handleLink(uri)
        // Returning true cancels the WebView's own load for every URL, so navigation depends
        // entirely on handleLink. If the context is not a BaseActivity, the tap has no effect.
        return true
    }

}

/**
 * Extension function for WebView to attach the UserCentrixJsBridge. A null WebView is ignored. Page
 * scripts reach the bridge as window.ucMobileSdk.
 */
fun WebView?.attachJsInterface() {
    this?.addJavascriptInterface(UserCentrixJsBridge(), "ucMobileSdk")
}
