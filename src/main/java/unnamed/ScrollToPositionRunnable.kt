/*
 * Runnable whose action depends on kind: 0 passes target and position to a static a() on b, and
 * any other kind scrolls the RecyclerView target to position.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ScrollToPositionRunnable(
    val target: Any,
    val position: Int,
    val kind: Int,
): Runnable {
    override fun run() {
        // target must have the type kind expects, or the cast throws ClassCastException.
        when (kind) {
            0 -> com.longtailvideo.jwplayer.core.b.b.a(target as com.longtailvideo.jwplayer.core.b.b, position)
            else -> (target as RecyclerView).scrollToPosition(position)
        }
    }
}
