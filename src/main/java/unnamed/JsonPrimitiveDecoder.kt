/*
 * Decodes a single JSON primitive through the tree decoder base by exposing it under one fixed
 * tag.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

class JsonPrimitiveDecoder(json: Json, val primitive: JsonPrimitive) : JsonTreeDecoderBase(json, primitive) {

    init {
        // Pushed at construction so the first decode reads the primitive through currentElement.
        pushTag("primitive")
    }

    override fun currentElement(tag: String): JsonElement {
        require(tag === "primitive") { "This input can only handle primitives with 'primitive' tag" }
        return primitive
    }

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        return 0
    }

    override fun currentObject(): JsonElement = primitive
}
