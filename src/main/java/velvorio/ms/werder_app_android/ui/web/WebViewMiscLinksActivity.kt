/*
 * Shows one web page taken from the starting intent inside the drawer screen. onCreate binds the
 * layout, enables JavaScript and DOM storage, and loads the URL. The WebViewClient hides the
 * progress bar and shows the page's own title once a page is visible. At each page start it grants
 * or removes the JS interface by comparing hosts.
 */
package velvorio.ms.werder_app_android.ui.web

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.databinding.ActivityWebviewBinding
import velvorio.ms.werder_app_android.ui.news.details.attachJsInterface

class WebViewMiscLinksActivity : BaseWebViewActivity() {

    companion object {
        const val INTENT_EXTRA_URL = "INTENT_EXTRA_URL"
        const val INTENT_EXTRA_TITLE = "INTENT_EXTRA_TITLE"
    }

    /**
     * Set in onCreate; the toolbar, drawerLayout and navigationView getters read it, so they throw
     * if used before that.
     */
    lateinit var viewBinding: ActivityWebviewBinding

    override val toolbar: Toolbar get() {
        return viewBinding.toolbar
    }

    override val drawerLayout: DrawerLayout get() {
        return viewBinding.drawerLayout
    }

    override val navigationView: NavigationView get() {
        return viewBinding.navigationView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        viewBinding.webview.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView, url: String) {
                super.onPageCommitVisible(view, url)
                viewBinding.progressbar.visibility = View.GONE
                // Replaces the title from the intent extra with the loaded page's own title.
                viewBinding.toolbar.title = view.title
            }

            // Runs at the start of every page load. Only pages on the host of the opened URL get
            // the JS interface; a link to an outside site takes it away again.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Read again from the intent on each load, so redirects and followed links are all
                // compared with the host the activity was started with.
                val openedHost = Uri.parse(intent.getStringExtra(INTENT_EXTRA_URL).orEmpty()).host
                if (Uri.parse(url.orEmpty()).host == openedHost) view.attachJsInterface()
                else view?.removeJavascriptInterface("ucMobileSdk")
            }
        }

        setItemChecked(R.id.drawer_news)
        val extras = intent.extras
        if (extras != null) {
            viewBinding.progressbar.visibility = View.VISIBLE
            // Whenever extras exist, the URL extra is required, and a missing one throws here; a
            // missing title becomes an empty string.
            val url = extras.getString(INTENT_EXTRA_URL)!!
            val title = extras.getString(INTENT_EXTRA_TITLE) ?: ""
            initToolbar(title)
            // Set here, before onResume runs, so the screen view sent there carries this title.
            screenName = title
            viewBinding.webview.loadUrl(url)
        }
    }
}
