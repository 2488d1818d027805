/*
 * Appendable extensions that append several char sequences and return the receiver for chaining,
 * append one element through an optional transform, and append a subrange of a sequence.
 */
package unnamed

import java.io.IOException

import kotlin.SinceKotlin

@Throws(IOException::class)
public fun <T : Appendable> T.append(vararg value: CharSequence?): T {
    for (item in value) {
        append(item)
    }
    return this
}

@Throws(IOException::class)
public fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        // This check comes before Char, so null and CharSequence values reach append unconverted,
        // and only other types fall back to toString.
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

@SinceKotlin("1.4")
@Throws(IOException::class)
public fun <T : Appendable> T.appendRange(value: CharSequence, startIndex: Int, endIndex: Int): T {
    @Suppress("UNCHECKED_CAST")
    return append(value, startIndex, endIndex) as T
}
