package unnamed

import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import velvorio.ms.werder_app_android.ui.matchcenter.ticker.FabFlipAnimationListener
import velvorio.ms.werder_app_android.ui.matchcenter.ticker.SoccerTickerFragment

/** Slides the ticker's goal strip up into view; the listener shows it and its close button. */
class FabFlipRunnable(private val fragment: SoccerTickerFragment) : Runnable {
    override fun run() {
        val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
        animation.duration = 300
        animation.setAnimationListener(FabFlipAnimationListener(fragment))
        fragment.fabFlipAnimation = animation
        fragment.binding.bottomRecyclerView.startAnimation(animation)
    }
}
