/*
 * Click listener dispatched on type: 0 ignores clicks, and any other value reads target as a
 * StageFragment and argument as a News item.
 */
package unnamed

import android.view.View
import velvorio.ms.werder_app_android.data.news.News
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import velvorio.ms.werder_app_android.ui.news.StageFragment

class ClickActionListener(val target: Any, val argument: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (type == 0) {
        } else {
            val fragment = target as StageFragment
            val news = argument as News
            // A detached fragment has no activity, so the call is skipped.
            val activity = fragment.activity as NewsActivity?
            activity?.checkStageClick(news)
        }
    }
}
