package unnamed

import android.view.View
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment

/** Tapping a match centre page's error view shows the loader and loads the page again. */
class ErrorRetryListener(private val fragment: MatchcenterBaseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.showLoadingView()
        fragment.loadContent()
    }
}
