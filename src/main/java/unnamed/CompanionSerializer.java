/*
 * Hands out the shared PeriodBottomSheetRoute serializer instance as a ModelSerializer.
 */
package unnamed;

public final class CompanionSerializer {
    public final ModelSerializer serializer() {
        return PeriodBottomSheetRouteSerializer.INSTANCE;
    }
}
