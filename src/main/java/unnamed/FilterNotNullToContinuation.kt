package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Appends all non-null elements to the given [destination] collection and returns it.
 */
public suspend inline fun <E : Any, C : MutableCollection<in E>> ReceiveChannel<E?>.filterNotNullTo(
    destination: C
): C {
    // Consumes elements until the channel closes, and skips nulls.
    for (element in this) {
        if (element != null) destination.add(element)
    }
    return destination
}
