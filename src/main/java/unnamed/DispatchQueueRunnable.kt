/*
 * Runnable whose action depends on kind: 0 runs the wrapped runnable and then calls a() on the
 * target; any other kind enqueues it on a DispatchQueue and drains it.
 */
package unnamed

import androidx.lifecycle.DispatchQueue

class DispatchQueueRunnable(val target: Any, val runnable: Runnable, val kind: Int) : Runnable {

	override fun run() {
		when (kind) {
			0 -> {
				val owner = target as androidx.appcompat.app.e.a
				try {
					runnable.run()
				} finally {
					owner.a()
				}
			}
			else -> {
				val queue = target as DispatchQueue
				// If offer returns false, check throws IllegalStateException rather than silently
				// dropping the runnable.
				check(queue.d.offer(runnable)) { "cannot enqueue any more runnables" }
				queue.drainQueue()
			}
		}
	}
}
