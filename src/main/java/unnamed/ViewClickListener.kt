/*
 * A click listener whose behaviour depends on the constructor's type. For any type other than 0
 * and 1, the target is cast to SocialContentFragment, which shows its loading view and then
 * fetches its data again. A target of any other class makes that cast throw ClassCastException.
 */
package unnamed

import android.view.View
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterActivity
import velvorio.ms.werder_app_android.ui.matchcenter.matchinfo.MatchInfoTopView
import velvorio.ms.werder_app_android.ui.social.SocialContentFragment

class ViewClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
            }
            1 -> {
                val source = target as MatchInfoTopView
                source.run {
                    if (context is MatchcenterActivity) {
                        // The cast result is not used any further
                        context as MatchcenterActivity
                    }
                }
            }
            else -> {
                val source = target as SocialContentFragment
                // The loading view is shown before fetchData is called, so the user sees progress
                // while the fetch runs.
                source.showLoadingView()
                source.fetchData()
            }
        }
    }
}
