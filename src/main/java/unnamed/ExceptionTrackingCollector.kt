/*
 * Forwards each value downstream, and if that emission throws, stores the throwable in the shared
 * reference before rethrowing it unchanged.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class ExceptionTrackingCollector<T>(
    val downstream: FlowCollector<T>,
    val failure: Ref.ObjectRef<Throwable?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (t: Throwable) {
            failure.element = t
            throw t
        }
    }
}
