/*
 * Collector for a running fold: state carries the accumulated value across emits, and each
 * incoming value is merged into it and sent downstream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

class TransformCollector<T>(
    val state: Ref.ObjectRef<Any?>,
    val transform: suspend (T, T) -> T,
    val downstream: FlowCollector<T>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        var newValue = value
        // NULL marks that nothing has arrived yet, so the first value passes through unchanged.
        if (state.element !== NULL) {
            newValue = transform(state.element as T, value as T)
        }
        state.element = newValue
        downstream.emit(state.element as T)
    }
}
