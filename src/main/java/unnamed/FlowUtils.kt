/*
 * Wraps a flow in DistinctUntilChangedFlow with a key selector and an equivalence check, and
 * returns an existing wrapper unchanged when it already uses both.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

object FlowUtils {
    @JvmField
    val AreEqualsFn = { old: Any?, new: Any? -> old == new }
    @JvmField
    val IdentityFn = { value: Any? -> value }

    @JvmStatic
    public fun <T> distinctFlow(
        flow: Flow<T>,
        keySelector: (T) -> Any?,
        areEquivalent: (Any?, Any?) -> Boolean
    ): Flow<T> {
        if (flow !is DistinctUntilChangedFlow<*>) {
            return DistinctUntilChangedFlow(flow, keySelector, areEquivalent)
        }
        // Lambdas are compared by identity, so a different instance with the same behaviour still
        // gets a new wrapper.
        if (flow.keySelector === keySelector && flow.areEquivalent === areEquivalent) {
            return flow as Flow<T>
        }
        return DistinctUntilChangedFlow(flow, keySelector, areEquivalent)
    }
}
