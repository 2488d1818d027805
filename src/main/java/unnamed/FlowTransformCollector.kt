/*
 * Emits each value passed in to the given collector after mapping it through transform.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowTransformCollector(private val transform: suspend (Any?) -> Any?) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(transform(value))
    }
}
