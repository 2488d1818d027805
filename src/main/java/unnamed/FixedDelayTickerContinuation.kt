/*
 * Holds the suspended locals of the fixed-delay ticker: the delay timeMillis, the target channel,
 * the last result and the resume label. invokeSuspend stores the result, flags the label and calls
 * the ticker again so it continues from these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.`_access$fixedDelayTicker`

/**
 * Suspended state of the fixed delay ticker; resuming it calls the ticker again with this continuation.
 */
class FixedDelayTickerContinuation(continuation: Continuation<*>?) :
    ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField var timeMillis: Long = 0L
    @JvmField var channel: SendChannel<*>? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this as a resume, so the ticker reuses this object instead of making
        // a new one.
        label = label or Int.MIN_VALUE
        // The zeros and null are placeholders, because the ticker reads its values from this
        // continuation.
        return `_access$fixedDelayTicker`(0L, 0L, null, this)
    }
}
