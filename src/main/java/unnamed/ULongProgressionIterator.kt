/*
 * Walks an unsigned progression from start to last by step and stops after yielding last.
 */
package unnamed

import kotlin.SinceKotlin

@SinceKotlin("1.3")
class ULongProgressionIterator(start: ULong, last: ULong, step: Long) : Iterator<ULong> {
    private val finalElement = last
    private var hasNext = if (step > 0) start <= last else start >= last
    /**
     * A negative step becomes a large unsigned value, and adding it wraps around, which acts as
     * subtraction.
     */
    private val step = step.toULong()
    private var next = if (hasNext) start else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): ULong {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
