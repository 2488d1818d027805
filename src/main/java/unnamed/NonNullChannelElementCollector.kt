/*
 * Checks elements taken from a channel. A non-null element is returned unchanged, and a null
 * element throws IllegalArgumentException naming the channel.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

class NonNullChannelElementCollector<E : Any>(private val channel: ReceiveChannel<E>) : suspend (E?) -> E {
    override suspend fun invoke(element: E?): E {
        if (element == null) {
            throw IllegalArgumentException("null element found in $channel.")
        }

        return element
    }
}
