package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [value] when [predicate] accepts the caught throwable and rethrows it otherwise.
 */
class CatchCollectorLambda(val value: Any?, val predicate: (Throwable) -> Boolean) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        // A throwable the predicate rejects is rethrown unchanged, and an accepted one is replaced
        // by a single emission of value.
        if (!predicate.invoke(cause))
            throw cause

        collector.emit(value)
    }
}
