/*
 * Backs a read-only list of enum constants with the array from entriesProvider. The first read of
 * entries calls the provider and caches the array, and size, get, indexOf and contains all read
 * through it. Lookups go by ordinal and identity, and serialization writes a proxy holding the
 * array.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE")

package unnamed

import java.io.Serializable
import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.collections.AbstractList
import kotlin.collections.getOrNull
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesSerializationProxy

/** A list of enum entries, obtained from [entriesProvider] on first access and cached. */
@ExperimentalStdlibApi
@SinceKotlin("1.8")
class EnumEntriesList<T : Enum<T>>(val entriesProvider: () -> Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    /**
     * Volatile so an array cached on one thread is seen by others; without locking, two threads
     * racing may both call the provider, and the last write wins.
     */
    @Volatile
    var cachedEntries: Array<T>? = null

    val entries: Array<T>
        get() {
            val cached = cachedEntries
            if (cached != null) {
                return cached
            }
            val created = entriesProvider()
            cachedEntries = created
            return created
        }

    private fun writeReplace(): Any = EnumEntriesSerializationProxy(entries)

    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        val current = entries
        // Throws IndexOutOfBoundsException for indices outside 0 until size.
        AbstractList.checkElementIndex(index, current.size)
        return current[index]
    }

    // Only returns the actual index when the matching enum instance is at its natural ordinal slot.
    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * Each enum constant appears once, so the first and last index are the same.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) === element
}
