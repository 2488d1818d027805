/*
 * Sends tracking once a pager page becomes visible. If setUserVisibleHint(true) arrives before the
 * fragment is added, a pending flag defers sendTracking until onViewCreated or onActivityCreated.
 * Whichever of these runs first clears the flag, so the deferred call happens once.
 */
package velvorio.ms.werder_app_android.ui.base

import android.os.Bundle
import android.view.View

abstract class TrackablePagerFragment : BaseFragment() {
    /**
     * Set only when the page becomes visible before the fragment is attached.
     */
    private var pendingTracking: Boolean = false

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (pendingTracking) {
            pendingTracking = false
            sendTracking()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (pendingTracking) {
            pendingTracking = false
            sendTracking()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (!isAdded) {
                pendingTracking = true
            } else {
                pendingTracking = false
                sendTracking()
            }
        }
    }

    abstract fun sendTracking()
}
