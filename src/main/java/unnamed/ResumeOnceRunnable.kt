/*
 * A Runnable that resumes its continuation with Unit at most once.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeOnceRunnable(@JvmField val continuation: Continuation<Unit>) : AtomicBoolean(false), Runnable {
    override fun run() {
        // The atomic flip means that only the first run, even across threads, resumes the
        // continuation.
        if (compareAndSet(false, true)) {
            continuation.resume(Unit)
        }
    }

    override fun toString(): String =
        "ContinuationRunnable(ran = ${get()})"
}
