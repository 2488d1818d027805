// JsonLiteral and the helpers used below are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonLiteral
import kotlinx.serialization.json.asJsonDecoder
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.verify
import kotlinx.serialization.json.internal.JsonDecodingException

public object JsonLiteralSerializer : KSerializer<JsonLiteral> {
    /**
     * Declared as a primitive STRING kind, though serialize may write a long, double or boolean
     * depending on the literal's content.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "kotlinx.serialization.json.JsonLiteral",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): JsonLiteral {
        // Reads one whole element through the JSON decoder and accepts only a literal, so objects,
        // arrays and JsonNull are rejected.
        val element = decoder.asJsonDecoder().decodeJsonElement()
        if (element !is JsonLiteral) {
            throw JsonDecodingException(-1, "Unexpected JSON element, expected JsonLiteral, had ${element::class}", element.toString())
        }

        return element
    }

    override fun serialize(encoder: Encoder, value: JsonLiteral) {
        verify(encoder)
        // The order of checks matters: quoted strings keep their text, and then the narrowest
        // numeric form wins, so unquoted 5 is written as a long.
        when {
            value.isString -> encoder.encodeString(value.content)
            value.longOrNull != null -> encoder.encodeLong(value.longOrNull!!)
            // Content above Long.MAX_VALUE, such as 18446744073709551615, parses only as a ULong
            // and is written inline as its long bits, here -1.
            value.content.toULongOrNull() != null -> encoder.encodeInline(ULong.serializer().descriptor)
                .encodeLong(value.content.toULongOrNull()!!.toLong())

            value.doubleOrNull != null -> encoder.encodeDouble(value.doubleOrNull!!)
            // Content like 1.5 is written as a double and true as a boolean; any other unquoted
            // content falls back to its raw text.
            value.booleanOrNull != null -> encoder.encodeBoolean(value.booleanOrNull!!)
            else -> encoder.encodeString(value.content)
        }
    }
}
