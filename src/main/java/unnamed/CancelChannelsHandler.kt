/*
 * Cancels every given channel with the same cause and gathers any failures along the way. The
 * first exception is thrown only after all channels have been handled, and later exceptions are
 * attached to it as suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

class CancelChannelsHandler(private val channels: Array<out ReceiveChannel<*>>) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        var result: Throwable? = null
        for (channel in channels) {
            try {
                channel.cancelConsumed(e)
            } catch (ex: Throwable) {
                if (result == null) {
                    result = ex
                } else { // first bad catch is exception, others are suppressed
                    result.addSuppressed(ex)
                }
            }
        }
        // The throw comes after the loop, so a failing channel does not stop the remaining
        // channels from being cancelled.
        if (result != null) throw result
    }
}
