/*
 * Returns the shared PayloadSerializer.INSTANCE on every call instead of building a serializer.
 */
package unnamed;

public final class SerializerProvider3 {
    public final SerialDescriptor2 serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
