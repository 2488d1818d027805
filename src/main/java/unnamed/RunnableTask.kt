/*
 * Runnable whose id picks the work: 0 does nothing, and any other id treats first as a
 * WebViewAppLinksActivity and second as nullable HTML, then fills its web view from that HTML or
 * from a URL.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.ui.web.WebViewAppLinksActivity

class RunnableTask(val first: Any?, val second: Any?, val id: Int) : Runnable {
  public override fun run() {
    when (id) {
      0 -> {
      }
      else -> {
          val activity: WebViewAppLinksActivity = first as WebViewAppLinksActivity
          val webUrl: String? = second as String?
          run {
              var isOnline: Boolean
              if (activity.webViewType.useFallback()) {
                  val connectivityManager: ConnectivityManager = activity.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                  val network: Network? = connectivityManager.activeNetwork
                  val capabilities: NetworkCapabilities? = network?.let { connectivityManager.getNetworkCapabilities(it) }
                  // With fallback, an active network with Wi-Fi, cellular, Ethernet or Bluetooth
                  // transport sets true, and no network sets false.
                  isOnline = capabilities != null && (
                      capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                      capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                      capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                      capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
                  // After this inversion, a connected device takes the URL branch and an offline
                  // one takes the HTML branch.
                  isOnline = !isOnline
              } else {
                  // Without fallback, a local cache selects the HTML branch.
                  isOnline = activity.webViewType.hasLocalCache()
              }
              if (isOnline) {
                  if (webUrl != null) {
                      // The base_asset_path string serves as the base URL for the HTML, and a null
                      // HTML string loads nothing.
                      activity.viewBinding.webview.loadDataWithBaseURL(activity.getString(R.string.base_asset_path), webUrl, "text/html; charset=UTF-8", "UTF-8", null)
                  }
              } else {
                  // The URL is printed to standard output and loaded only if getUrl returns one.
                  val u: String? = activity.webViewType.getUrl(activity)
                  println(u)
                  if (u != null) {
                      activity.viewBinding.webview.loadUrl(u)
                  }
              }
          }
      }
    }
  }
}
