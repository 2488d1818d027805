/*
 * Turns emitted values into a MutableStateFlow. The first value creates the flow, completes
 * deferred with a DefaultStateFlowHolder wrapping it and the scope's job, and stores it in ref.
 * Later values only update the flow's value.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.job
import kotlin.jvm.internal.Ref

class StateFlowCollector<T>(
        val ref: Ref.ObjectRef<MutableStateFlow<T>?>,
        val scope: CoroutineScope,
        val deferred: CompletableDeferred<StateFlow<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        ref.apply {
            // An empty ref means no value has arrived yet. For example, emitting 1 and then 2
            // creates a flow holding 1 and then sets it to 2.
            if (element == null) {
                MutableStateFlow(value).let {
                    deferred.complete(DefaultStateFlowHolder(it, scope.coroutineContext.job))
                    element = it
                }
            } else {
                element?.value = value
            }
        }
    }
}
