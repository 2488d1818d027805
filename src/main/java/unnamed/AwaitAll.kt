// JobNode and CancelHandler are internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)

package unnamed

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.resume
import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.JobNode
import kotlinx.coroutines.suspendCancellableCoroutine

class AwaitAll<T>(
    val deferreds: Array<out Deferred<T>>
) {
    private companion object {
        @JvmStatic
        private val notCompletedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(AwaitAll::class.java, "notCompletedCount")
    }

    @Volatile
    private var notCompletedCount: Int = deferreds.size

    /**
     * Every deferred is started, so lazy ones run too. Order of the steps matters: a node that
     * fails before its disposer is set cannot dispose, which the isCompleted check covers.
     */
    suspend fun awaitAll(): List<T> = suspendCancellableCoroutine { cont ->
        // Step 1: start each deferred and install a completion handler on it
        val nodes = Array(deferreds.size) { i ->
            val deferred = deferreds[i]
            deferred.start()
            AwaitNode(cont).also { it.handle = deferred.invokeOnCompletion(it) }
        }
        val disposer = DisposeHandlers(nodes)
        // Step 2: give every handler the shared disposer
        nodes.forEach { it.setDisposer(disposer) }
        // Here we know that all node.handles are installed.
        // Step 3: dispose the handlers right away if already completed, else on cancellation
        if (cont.isCompleted) {
            disposer.dispose()
        } else {
            cont.invokeOnCancellation(disposer)
        }
    }

    // Completion handler of a single deferred; resumes the continuation on the first failure or once all completed
    private inner class AwaitNode(
        private val continuation: CancellableContinuation<List<T>>
    ) : JobNode() {
        lateinit var handle: DisposableHandle
        @Volatile
        private var disposer: DisposeHandlers? = null

        fun setDisposer(disposer: DisposeHandlers?) {
            this.disposer = disposer
        }

        override fun invoke(cause: Throwable?) {
            if (cause != null) {
                // Only the first resume gets a token; later failures return null and are ignored,
                // so the continuation is resumed once.
                val token = continuation.tryResumeWithException(cause)
                if (token != null) {
                    continuation.completeResume(token)
                    disposer?.dispose()
                }
            } else {
                // The count reaches zero only after every deferred completed normally, so
                // getCompleted cannot throw for lack of a result.
                if (notCompletedUpdater.decrementAndGet(this@AwaitAll) == 0) {
                    // If this was the last completed one then resume cont
                    val list = ArrayList<T>(deferreds.size)
                    for (deferred in deferreds) list.add(deferred.getCompleted())
                    continuation.resume(list)
                }
            }
        }
    }

    private inner class DisposeHandlers(
        val nodes: Array<AwaitNode>
    ) : CancelHandler() {
        override fun invoke(cause: Throwable?) {
            dispose()
        }

        fun dispose() {
            // Every handle is already set here, because handles are assigned before the disposer
            // exists.
            for (node in nodes) node.handle.dispose()
        }

        override fun toString(): String = "DisposeHandlersOnCancel[$nodes]"
    }
}
