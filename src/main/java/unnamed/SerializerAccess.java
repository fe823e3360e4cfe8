/*
 * Returns the shared ItemSerializer instance as the model serializer.
 */
package unnamed;

public final class SerializerAccess {
    public final ModelSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
