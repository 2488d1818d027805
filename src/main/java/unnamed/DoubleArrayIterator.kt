package unnamed

import java.util.NoSuchElementException

/**
 * An iterator over the elements of a [DoubleArray].
 */
class DoubleArrayIterator(private val array: DoubleArray) : DoubleIterator() {
    private var index = 0
    override fun hasNext() = index < array.size
    /**
     * Past the end, the index is stepped back, so later calls fail the same way.
     */
    override fun nextDouble() = try { array[index++] } catch (e: ArrayIndexOutOfBoundsException) { index--; throw NoSuchElementException(e.message) }
}
