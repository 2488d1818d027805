/*
 * Gives an ordered spliterator of unknown size over the sequence, calling iterator() again on each
 * get.
 */
package unnamed

import java.util.Spliterator
import java.util.Spliterators
import java.util.function.Supplier
import kotlin.sequences.Sequence

class SequenceSpliteratorSupplier<T>(private val s: Sequence<T>) : Supplier<Spliterator<T>> {
    override fun get(): Spliterator<T> =
        Spliterators.spliteratorUnknownSize(s.iterator(), Spliterator.ORDERED)
}
