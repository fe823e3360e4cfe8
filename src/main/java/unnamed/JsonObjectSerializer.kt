/*
 * Encodes and decodes a JsonObject as a map of string keys to JsonElement values by delegating to
 * a MapEntriesSerializer built from the string and JsonElement codecs. Decoding wraps the
 * resulting map in a new JsonObject.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

object JsonObjectSerializer : DataSerializer<JsonObject> {
    override val descriptor = JsonObjectDescriptor.instance

    override fun deserialize(decoder: DataDecoder): JsonObject {
        // Both directions pass the decoder or encoder to a verify call before building the map
        // serializer.
        PaddingUtils.verifyDecoder(decoder)
        KeyEventUtils.stringSerializer(String.Companion)
        val keySerializer = StringValueSerializer.instance
        val valueSerializer = JsonElementCodec.instance
        // The map serializer returns an untyped result, so it is cast to the key and value types
        // used here.
        @Suppress("UNCHECKED_CAST")
        val map = MapEntriesSerializer(keySerializer, valueSerializer).deserialize(decoder) as Map<String, JsonElement>
        return JsonObject(map)
    }

    override fun serialize(encoder: DataEncoder, value: JsonObject) {
        PaddingUtils.verifyEncoder(encoder)
        KeyEventUtils.stringSerializer(String.Companion)
        val keySerializer = StringValueSerializer.instance
        val valueSerializer = JsonElementCodec.instance
        MapEntriesSerializer(keySerializer, valueSerializer).serialize(encoder, value)
    }
}
