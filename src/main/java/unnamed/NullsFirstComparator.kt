/*
 * Orders nulls before every non-null value, treats two nulls as equal, and delegates the rest to
 * the wrapped comparator.
 */
package unnamed

class NullsFirstComparator<T>(private val comparator: Comparator<in T>) : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int = when {
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> comparator.compare(a, b)
    }
}
