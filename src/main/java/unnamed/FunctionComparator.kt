/*
 * Turns a two-argument comparison function into a Comparator, returning its result unchanged.
 */
package unnamed

class FunctionComparator<T>(private val compareFunction: (T, T) -> Int) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareFunction(o1, o2)
    }
}
