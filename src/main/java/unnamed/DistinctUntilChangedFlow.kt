@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

/**
 * Emits a value only if its key is not equivalent to the key of the previously emitted value.
 */
class DistinctUntilChangedFlow<T>(
    val source: Flow<T>,
    @JvmField val keySelector: (T) -> Any?,
    @JvmField val areEquivalent: (Any?, Any?) -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val lastKey = Ref.ObjectRef<Any?>()
        // The NULL sentinel means no key has been seen yet. The first value is therefore always
        // emitted, even when its key is null.
        lastKey.element = NULL
        source.collect { newValue ->
            val newKey = keySelector(newValue)
            // areEquivalent is never called with the sentinel.
            val isSame = lastKey.element !== NULL && areEquivalent(lastKey.element, newKey)

            if (!isSame) {
                // The key is stored before emitting, so each later value is compared against the
                // last value that was emitted.
                lastKey.element = newKey
                collector.emit(newValue)
            }
        }
    }
}
