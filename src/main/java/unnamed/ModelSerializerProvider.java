/*
 * Hands out CompanyBottomSheetRouteSerializer.INSTANCE, the same object on every call, as the
 * serializer.
 */
package unnamed;

public final class ModelSerializerProvider {

    public final SerialDescriptor2 serializer() {
        return CompanyBottomSheetRouteSerializer.INSTANCE;
    }
}
