/*
 * Serializes and deserializes kotlinx JsonPrimitive values in JSON formats. Decoding reads a whole
 * element through the JSON decoder and accepts it only if it is a primitive. Encoding sends the
 * null case and the literal case each to its own serializer. The descriptor is built once in the
 * static initializer with a string primitive kind.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.JsonDecodingException;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonPrimitiveSerializer implements SerialDescriptor2 {
   public static final SerialDescriptorImpl descriptor;
   public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();

   static {
      descriptor = BaseItem.buildSerialDescriptor_EqualsFormat("kotlinx.serialization.json.JsonPrimitive", PrimitiveKinds.STRING, new SerialDescriptor[0]);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      JsonReader2 jsonReader = PaddingUtils.asJsonDecoder(decoder);
      JsonElement element = jsonReader.decodeJsonElement();
      if (element instanceof JsonPrimitive) {
         return (JsonPrimitive) element;
      }
      // The message names the Kotlin class of the element actually found, for example an object or
      // array element where a primitive was expected.
      String message = "Unexpected JSON element, expected JsonPrimitive, had " + Reflection.getOrCreateKotlinClass(element.getClass());
      // An excerpt of the element's text is attached only when verboseErrors is set in the Json
      // configuration, and is null otherwise. The offset passed is -1.
      String input = jsonReader.getJson().configuration.verboseErrors ? CollectionUtils.excerpt(-1, element.toString()).toString() : null;
      throw new JsonDecodingException(CollectionUtils.formatMessage(-1, message, null, null, input), message, -1, null, input, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(PrimitiveEncoder encoder, Object obj) {
      JsonPrimitive value = (JsonPrimitive) obj;
      PaddingUtils.asJsonEncoder(encoder);
      // JsonNull is checked first, because every other primitive is then cast to LiteralElement,
      // and a primitive of another subtype would throw ClassCastException.
      if (value instanceof JsonNull) {
         encoder.encodeSerializableValue(NullElementSerializer.INSTANCE, JsonNull.INSTANCE);
      } else {
         encoder.encodeSerializableValue(LiteralElementSerializer.INSTANCE, (LiteralElement) value);
      }
   }
}
