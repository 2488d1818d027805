/*
 * Maps each lifecycle change onto the controller: DESTROYED cancels parentJob and finishes the
 * controller, a state below controller.minState pauses its dispatch queue, and any other state
 * resumes it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class LifecycleControllerObserver(
    val controller: LifecycleController,
    val parentJob: Job,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            parentJob.cancel()
            controller.finish()
        } else if (source.lifecycle.currentState < controller.minState) {
            controller.dispatchQueue.pause()
        } else {
            controller.dispatchQueue.resume()
        }
    }
}
