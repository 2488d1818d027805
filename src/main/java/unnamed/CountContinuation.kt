/*
 * A hand-written suspension frame for Flow.count(): it keeps the count reference, a state label
 * and the last resumed value, and on resumption stores that value and calls count() again with
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.count

/**
 * Continuation of a suspended Flow.count() call; resuming it re-enters count().
 */
class CountContinuation<T>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    lateinit var countRef: Ref.IntRef
    var label = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the top bit and keeps the lower state bits, so a label of 1 becomes 0x80000001
        // before count() is re-entered.
        label = label or Int.MIN_VALUE
        return (Flow<Any?>::count as (Flow<Any?>?, Continuation<Int>) -> Any?)(null, this as Continuation<Int>)
    }
}
