package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

/**
 * Sends [element] to [channel] and reports a failed send as a closed [ChannelResult].
 */
@OptIn(InternalCoroutinesApi::class)
class ChannelSendCoroutine(
    val channel: SendChannel<Any?>,
    val element: Any?,
) {
    /**
     * Any exception from send, not only a closed-channel one, is returned as a closed result
     * instead of being thrown.
     */
    suspend fun sendSuspending(): ChannelResult<Unit> = runCatching {
        channel.send(element)
    }.fold({ ChannelResult.success(Unit) }) { exception ->
        ChannelResult.closed(exception)
    }
}
