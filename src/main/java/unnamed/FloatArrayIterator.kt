/*
 * Walks a FloatArray from index 0, raising NoSuchElementException once the array is exhausted.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.FloatIterator

/**
 * An iterator over a sequence of the floating point numbers.
 */
class FloatArrayIterator(val array: FloatArray) : FloatIterator() {

    var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextFloat(): Float {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment, so a failed call on a 3-element array leaves index at 3 and
            // hasNext() stays false.
            index--
            throw NoSuchElementException(e.message)
        }
    }

}
