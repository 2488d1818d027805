/*
 * Runs one action picked by kind on an untyped target: nothing for 0, starting a MediaCodec for 1,
 * and otherwise moving a NewsActivity's ad layout to its stored y.
 */
package unnamed

import android.media.MediaCodec

import velvorio.ms.werder_app_android.ui.news.NewsActivity

class ActionRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
            }
            1 -> {
                // MediaCodec.start()
                (target as MediaCodec).start()
            }
            else -> {
                // Moves the ad layout to the stored y position
                val b = target as NewsActivity
                with(b.viewBinding) { adLayout.animate().y(b.adBottomY).setDuration(1L) }
            }
        }
    }
}
