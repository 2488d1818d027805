/*
 * Starts the news video once the login reports a valid premium; cancel, failure and an invalid
 * premium do nothing.
 */
package velvorio.ms.werder_app_android.ui.base

import velvorio.ms.werder_app_android.data.news.News

class PremiumNewsLoginListener(private val activity: BaseActivity, private val news: News) : BaseActivity.OnLoginDoneListener {

    override fun onLoginCanceled() {}

    override fun onLoginDone(valid: Boolean) {
        if (valid) {
            activity.startVideo(news)
        }
    }

    override fun onLoginFailed() {}
}
