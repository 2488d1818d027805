package velvorio.ms.werder_app_android.ui.web

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import velvorio.ms.werder_app_android.data.enums.WebViewType
import velvorio.ms.werder_app_android.databinding.ActivityWebviewBinding
import unnamed.WebListenerAdapter

/**
 * Shows one of the app's own web pages (privacy, imprint, ...), started with its [WebViewType] under
 * the extra "velvorio.ms.werder_app_android.ui.web.TYPE". WebInfoProvider fetches the page (or the
 * cached or bundled copy); mail and phone links go to their apps, other links leave the app.
 */
open class WebViewAppLinksActivity : BaseWebViewActivity() {

    lateinit var viewBinding: ActivityWebviewBinding

    lateinit var webViewType: WebViewType

    override val toolbar: Toolbar get() = viewBinding.toolbar

    override val drawerLayout: DrawerLayout get() = viewBinding.drawerLayout

    override val navigationView: NavigationView get() = viewBinding.navigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        webViewType = intent.getSerializableExtra("velvorio.ms.werder_app_android.ui.web.TYPE") as WebViewType
        val title = webViewType.getDescription(resources)
        initToolbar(title)
        screenName = title
        setItemChecked(webViewType.drawerMenuResource)

        viewBinding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                when {
                    isEmail(url) -> openEmailClient(url)
                    isPhoneNumber(url) -> setupPhoneCall(url)
                    shouldOpenExternally(url) -> openExternalLink(url)
                    else -> return false
                }
                return true
            }

            override fun onPageCommitVisible(view: WebView, url: String) {
                viewBinding.progressbar.visibility = View.GONE
            }
        }
        viewBinding.progressbar.visibility = View.VISIBLE
        WebInfoProvider(this).load(webViewType) { WebListenerAdapter(this).onInfoReceived(it) }
    }

    /** Web links leave the app; links within the shown content don't. */
    open fun shouldOpenExternally(url: String): Boolean = url.startsWith("http")
}
