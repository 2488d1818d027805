/*
 * Pairs the elements of two channels in order, combines each pair and sends the result into the
 * producer scope, with the loop driven by the second channel.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

class ZipProducer(
    private val first: ReceiveChannel<Any?>,
    private val second: ReceiveChannel<Any?>,
    private val combine: (Any?, Any?) -> Any?
) {
    suspend fun produce(producerScope : ProducerScope<Any?>){
        val otherIterator = first.iterator()
        second.consume {
            val iterator = iterator()
            while (iterator.hasNext()) {
                val element = iterator.next()
                // Once first runs out, the remaining elements of second are still read but
                // dropped.
                if (!otherIterator.hasNext()) continue
                producerScope.send(combine(element, otherIterator.next()))
            }
        }
    }
}
