/*
 * Swipe-to-refresh listener that asks the news activity to reload its news on each pull.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import velvorio.ms.werder_app_android.ui.news.NewsActivity

class NewsRefreshListener(val activity: NewsActivity) : SwipeRefreshLayout.OnRefreshListener {
  override fun onRefresh() {
    activity.reloadNews()
  }
}
