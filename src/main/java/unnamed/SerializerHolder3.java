/*
 * Returns the shared PaymentTypeRegistrationBottomSheetRouteSerializer instance typed as v24.
 */
package unnamed;

public final class SerializerHolder3 {
    public final v24 serializer() {
        return PaymentTypeRegistrationBottomSheetRouteSerializer.INSTANCE;
    }
}
