/*
 * Holds one default SerializerBox built at class load, while serializer always returns
 * ModelSerializer.INSTANCE.
 */
package unnamed;

public abstract class SerializerHolder {
    public static final SerializerBox defaultSerializer;
    static {
        defaultSerializer = new SerializerBox(SerializerSource.DEFAULT);
    }

    public final SerialAdapter serializer() {
        return ModelSerializer.INSTANCE;
    }
}
