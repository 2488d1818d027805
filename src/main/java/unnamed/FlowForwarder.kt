package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * A [FlowCollector] of flows that emits all values of each received flow into [collector].
 */
public class FlowForwarder<T>(val collector: FlowCollector<T>) : FlowCollector<Flow<T>> {

    /**
     * Delegates to emitAll, so each received flow is collected to completion before emit returns;
     * flows are forwarded one after another, never interleaved.
     */
    override suspend fun emit(value: Flow<T>) {
        emitAll(value)
    }

    public suspend fun emitAll(flow: Flow<T>) {
        collector.emitAll(flow)
    }

}
