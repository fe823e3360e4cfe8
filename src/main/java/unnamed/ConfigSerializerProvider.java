/*
 * Hands out ConfigSerializer.INSTANCE, the same object on every call, as the serializer.
 */
package unnamed;

public final class ConfigSerializerProvider {

    public final SerialDescriptor2 serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
