/*
 * Flow collector that stores each emitted value in the shared Ref, so only the last one remains.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class RefCollector<T>(private val ref: Ref.ObjectRef<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        ref.element = value
    }
}
