/*
 * Turns layout changes of a view into window positions, sending a Rect to the producer scope
 * whenever the view's bounds move or resize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Rect
import android.view.View
import androidx.activity.positionInWindow
import kotlinx.coroutines.channels.ProducerScope

class PositionChangeListener(private val scope: ProducerScope<Rect>) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Layout passes that leave all four edges unchanged send nothing; trySend never suspends
        // and returns a failed result if the channel cannot take the value.
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            scope.trySend(view.positionInWindow())
        }
    }
}
