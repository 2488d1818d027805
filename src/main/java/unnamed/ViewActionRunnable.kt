/*
 * Runnable that calls g() on the view as a PlayerControlView when type is 0, and otherwise calls
 * d() on it as a UCControllerId.
 */
package unnamed

import android.view.ViewGroup
import com.google.android.exoplayer2.ui.PlayerControlView
import com.usercentrics.sdk.ui.components.UCControllerId

class ViewActionRunnable(val view: ViewGroup, val type: Int) : Runnable {
    override fun run() {
        if (type == 0) {
            (view as PlayerControlView).g()
        } else {
            (view as UCControllerId).d()
        }
    }
}
