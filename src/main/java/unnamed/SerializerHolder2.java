/*
 * Returns HolderSerializer.INSTANCE as this holder's serializer.
 */
package unnamed;

public final class SerializerHolder2 {

    public final ValueSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
