/*
 * Describes a package by its name and reads its annotations from the package's package-info type
 * in a type pool.
 */
package unnamed;

public final class PackageDescription extends PackageDescriptionBase {

    public final TypeLookup typePool;

    public final String packageName;

    public PackageDescription(TypeLookup typePool, String packageName) {
        this.typePool = typePool;
        this.packageName = packageName;
    }

    @Override
    public final Annotations getDeclaredAnnotations() {
        // A package named a.b looks up a.b.package-info. When that type cannot be resolved,
        // NullAnnotations is returned instead.
        TypeResolution typeDescription = typePool.describe(packageName.concat(".package-info"));
        return typeDescription.isResolved()
                ? typeDescription.resolve().getDeclaredAnnotations()
                : new NullAnnotations();
    }

    @Override
    public final String getName() {
        return packageName;
    }
}
