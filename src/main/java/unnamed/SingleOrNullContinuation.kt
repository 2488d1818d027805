/*
 * Holds the suspended locals of Flow.singleOrNull: the reference to the value found so far, the
 * collector in use, the last result and the resume label. invokeSuspend stores the result, flags
 * the label and calls singleOrNull again, which continues from these fields rather than starting a
 * new collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.`FlowKt__ReduceKt$singleOrNull$$inlined$collectWhile$1`
import kotlinx.coroutines.flow.singleOrNull

/**
 * Suspended state of Flow.singleOrNull; resuming it calls singleOrNull again with this continuation.
 */
class SingleOrNullContinuation<T>(continuation: Continuation<*>?) :
    ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField var resultRef: Ref.ObjectRef<*>? = null
    @JvmField var collector: `FlowKt__ReduceKt$singleOrNull$$inlined$collectWhile$1`? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks a resume, so singleOrNull reuses this object. For example,
        // label 2 becomes Int.MIN_VALUE or 2.
        label = label or Int.MIN_VALUE
        // The receiver is null because the flow's state comes from this continuation.
        return (Flow<Any?>::singleOrNull as (Flow<Any?>?, Continuation<Any?>) -> Any?)(null, this)
    }
}
