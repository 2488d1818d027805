package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

/**
 * Sends each element of [channel], mapped through [transform], to the producer scope.
 * The source channel is cancelled when done or on failure.
 */
public class ChannelMapProducer(val channel: ReceiveChannel<Any?>, val transform: suspend (Any?) -> Any?) {
    /**
     * consume cancels the source channel whether the loop ends normally, throws, or this coroutine
     * is cancelled.
     */
    public suspend fun produce(producerScope: ProducerScope<Any?>) {
        channel.consume {
            for (element in this) {
                producerScope.send(transform(element))
            }
        }
    }
}
