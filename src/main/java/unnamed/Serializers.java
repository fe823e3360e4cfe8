/*
 * Returns the static CompositeOfferSerializer instance on every call.
 */
package unnamed;

public final class Serializers {
    public final SerializerHandle serializer() {
        return CompositeOfferSerializer.instance;
    }
}
