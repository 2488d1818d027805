/*
 * Suspend function object that starts the channel flow's producer in the given scope and passes
 * every element it sends to collector until the channel closes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
class ProduceAndEmitLambda<T>(
    val collector: FlowCollector<T>,
    val flow: ChannelFlow<T>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collector.emitAll(flow.produceImpl(scope))
    }
}
