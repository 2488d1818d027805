/*
 * Folds each emitted value into the shared ref: the first value is stored as is, and each later
 * one is combined with the accumulated result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

class ReduceFlowCollector<T>(
    private val ref: Ref.ObjectRef<Any?>,
    private val function: suspend (Any?, T) -> Any?
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        ref.apply {
            // NULL marks that nothing has been accumulated yet
            element =
                if (element !== NULL) {
                    // The accumulator goes first; with addition, emitting 1, 2, 3 leaves 1, then
                    // 3, then 6.
                    function(element, value)
                } else
                    value
        }
    }

}
