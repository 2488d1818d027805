package velvorio.ms.werder_app_android.ui.iheft

import velvorio.ms.werder_app_android.ui.web.WebViewAppLinksActivity

/**
 * Web view that never opens the first requested URL externally; later URLs follow the default behavior.
 */
class IHeftWebViewActivity : WebViewAppLinksActivity() {

    private var hasOpenedOnce = false

    override fun shouldOpenExternally(url: String): Boolean {
        // The first call returns false whatever super decides, and the flag is set only
        // afterwards; every later call returns super's result.
        return (super.shouldOpenExternally(url) && hasOpenedOnce).also { hasOpenedOnce = true }
    }
}
