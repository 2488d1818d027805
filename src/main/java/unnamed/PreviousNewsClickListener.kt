package unnamed

import android.view.View
import velvorio.ms.werder_app_android.data.news.News
import velvorio.ms.werder_app_android.ui.news.details.NewsDetailsActivity

/** Tapping the previous (or next) news under an article loads that news in place. */
class PreviousNewsClickListener(private val activity: NewsDetailsActivity, private val news: News) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.loadLinkedNews(news.parent_id)
    }
}
