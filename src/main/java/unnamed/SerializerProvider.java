/*
 * Every serializer() call returns the shared MessengerRouteSerializer.INSTANCE.
 */
package unnamed;

public final class SerializerProvider {
    public final SerialDescriptor2 serializer() {
        return MessengerRouteSerializer.INSTANCE;
    }
}
