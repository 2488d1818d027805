/*
 * Clears the shared flag before passing each value on to the wrapped collector, so any emission
 * leaves the flag false.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class BooleanResetCollector<T>(
    val flag: Ref.BooleanRef,
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        flag.element = false
        collector.emit(value)
    }
}
