/*
 * Collects flow through a StateFlowCollector, which completes deferred on the first value. On any
 * failure, deferred is completed exceptionally and the throwable is rethrown.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow

class ToStateFlowLambda(
    val flow: Flow<Any?>,
    val deferred: CompletableDeferred<StateFlow<Any?>>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // The ref starts empty so that the first emission creates the state flow.
            val state = Ref.ObjectRef<MutableStateFlow<Any?>?>()

            flow.collect(StateFlowCollector(state, scope, deferred))
        } catch (t: Throwable) {
            // Waiters on deferred see the failure. If deferred already holds a value, this call
            // has no effect.
            deferred.completeExceptionally(t)
            throw t
        }
    }
}
