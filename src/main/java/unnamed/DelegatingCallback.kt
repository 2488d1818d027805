package unnamed

import androidx.activity.result.ActivityResultCallback
import velvorio.ms.werder_app_android.fcm.FCMHelper
import velvorio.ms.werder_app_android.ui.news.NewsActivity

/**
 * Target must be a NewsActivity when onActivityResult runs, or the cast throws.
 */
class DelegatingCallback(private val target: Any) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        val activity = target as NewsActivity
        val companion = NewsActivity.Companion
        FCMHelper.init(activity, result)
    }
}
