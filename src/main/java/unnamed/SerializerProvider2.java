/*
 * Returns the shared ModelSerializer.INSTANCE as a v24 on every call.
 */
package unnamed;

public final class SerializerProvider2 {
   public final v24 serializer() {
      return ModelSerializer.INSTANCE;
   }
}
