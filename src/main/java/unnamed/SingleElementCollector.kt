@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * Collect single value into the [holder] and throw if there are more elements in the flow.
 */
class SingleElementCollector<T>(val holder: Ref.ObjectRef<Any?>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // NULL marks an empty holder, so any second emission is rejected, even after a null value.
        if (holder.element !== NULL) throw IllegalArgumentException("Flow has more than one element")
        holder.element = value
    }
}
