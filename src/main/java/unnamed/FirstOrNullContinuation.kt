/*
 * Holds the suspended locals of ReceiveChannel.firstOrNull between suspensions: the channel, its
 * iterator, the last result and the label of the resume point. invokeSuspend stores the incoming
 * result, flags the label and calls firstOrNull again, which resumes from these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.firstOrNull

/**
 * Suspended state of ReceiveChannel.firstOrNull; resuming it calls firstOrNull again with this continuation.
 */
class FirstOrNullContinuation<E>(continuation: Continuation<*>?) :
    ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField var channel: ReceiveChannel<*>? = null
    @JvmField var iterator: ChannelIterator<*>? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks a resume, so firstOrNull reuses this object. For example,
        // label 1 becomes Int.MIN_VALUE or 1.
        label = label or Int.MIN_VALUE
        // The receiver is null because the state comes from this continuation.
        return (ReceiveChannel<Any?>::firstOrNull as (ReceiveChannel<Any?>?, Continuation<Any?>) -> Any?)(null, this)
    }
}
