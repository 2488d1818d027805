/*
 * Holds the state of one suspended maxWith call over a channel: its comparator, channel, iterator,
 * current element and last result. invokeSuspend records the result and marks the label, then runs
 * maxWith again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.maxWith

internal class MaxWithContinuation<E>(
    completion: Continuation<in MaxWithContinuation<*>>
) : ContinuationImpl(completion as Continuation<Any?>) {

    @JvmField var comparator: Comparator<*>? = null
    @JvmField var channel: ReceiveChannel<*>? = null
    @JvmField var iterator: ChannelIterator<*>? = null
    @JvmField var element: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is set and the lower bits stay as they were. For example, label 2
        // becomes -2147483646.
        this.label = this.label or Integer.MIN_VALUE
        // the suspending maxWith is called in its compiled form, with this object as its continuation
        val maxWith = ReceiveChannel<E>::maxWith as (ReceiveChannel<E>?, Comparator<in E>?, Continuation<Any?>) -> Any?
        return maxWith(null, null, this)
    }
}
