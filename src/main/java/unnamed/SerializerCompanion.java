/*
 * Returns the single shared serializer instance for the site bottom-sheet route.
 */
package unnamed;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return SiteBottomSheetRouteSerializer.INSTANCE;
    }
}
