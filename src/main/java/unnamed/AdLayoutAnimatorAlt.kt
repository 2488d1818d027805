package unnamed

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import velvorio.ms.werder_app_android.ui.news.NewsActivity

class AdLayoutAnimatorAlt(
    val newsActivity: NewsActivity,
    val speed: Int,
): Runnable {
    override fun run() {
        // Moves the ad layout to adTopY; speed is the duration in milliseconds, e.g. 300 is 0.3 s.
        newsActivity.viewBinding.adLayout.animate()
            .y(newsActivity.adTopY)
            .setInterpolator(LinearOutSlowInInterpolator())
            .setDuration(speed.toLong())
    }
}
