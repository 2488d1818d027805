/*
 * Holds the suspended state of last() on a receive channel, keeping the channel, its iterator, the
 * latest element and a resume label; invokeSuspend calls last again with a null receiver and this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.last

/** Continuation that resumes the suspending [last] call on a [ReceiveChannel]. */
class ChannelLastContinuation<E>(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    var channel: ReceiveChannel<*>? = null
    var iterator: ChannelIterator<*>? = null
    var element: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the resumed value, or the failure if the result failed, for last to read.
        this.result = result.value
        // Setting the sign bit flags the label as a resume rather than a fresh call.
        label = label or Int.MIN_VALUE
        val last = ReceiveChannel<E>::last as (ReceiveChannel<E>?, Continuation<Any?>) -> Any?
        return last(null, this)
    }
}
