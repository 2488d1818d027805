/*
 * Decodes a JSON array one element at a time, using each element's index, written as a string, as
 * its tag.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

internal class JsonArrayDecoder(json: Json, val value: JsonArray) : t(json, value) {
    private val size: Int = value.size
    private var currentIndex = -1

    /**
     * The tag is parsed back to the index that elementName produced.
     */
    override fun b(tag: String): JsonElement = value[tag.toInt()]

    override fun e(): JsonElement = value

    /**
     * currentIndex starts at -1 and goes up by one on each call. A 3-element array yields 0, 1 and
     * 2, then DECODE_DONE. An empty array yields DECODE_DONE at once, because -1 is not less than
     * -1.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        val index = currentIndex
        return if (index < size - 1) {
            ++currentIndex
        } else CompositeDecoder.DECODE_DONE
    }

    override fun elementName(desc: SerialDescriptor, index: Int): String = index.toString()
}
