/*
 * Retry rule for a flow: it refuses once attempt i reaches retries and otherwise asks predicate.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RetryIfSuspendLambda(
    val retries: Long,
    val predicate: suspend (Throwable) -> Boolean
) : suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, t: Throwable, i: Long): Boolean {
        // With retries 3, attempts 0 to 2 consult predicate and attempt 3 returns false.
        return if (i >= retries) false else predicate(t)
    }
}
