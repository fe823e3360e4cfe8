package unnamed;

import net.bytebuddy.dynamic.scaffold.FieldLocator;

/**
 * Factory that resolves one named field on the instrumented type through the given locator
 * factory.
 */
public final class FieldValueProvider implements MakerFactory {

    public final String fieldName;
    public final FieldFinderFactory locatorFactory;

    public FieldValueProvider(String fieldName, FieldLocator.ForClassHierarchy.Factory locatorFactory) {
        this.fieldName = fieldName;
        this.locatorFactory = locatorFactory;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FieldValueProvider that = (FieldValueProvider) o;
        if (!fieldName.equals(that.fieldName)) return false;
        return locatorFactory.equals(that.locatorFactory);
    }

    @Override
    public int hashCode() {
        // The hash covers the class, the field name and the locator factory, matching what equals
        // compares.
        int result = HashHelpers.combine(FieldValueProvider.class.hashCode() * 31, 31, fieldName);
        return locatorFactory.hashCode() + result;
    }

    @Override
    public ArgumentResolver make(TargetContext methodDescription) {
        // A locator is built for each instrumented type, so one provider can resolve against
        // different types.
        FieldResolution resolution = locatorFactory.make(((TypedTargetContext) methodDescription).instrumentedType).locate(fieldName);
        if (resolution.isResolved()) {
            return new ResolvedFieldLocation(resolution.getField());
        } else {
            // A missing field is reported with its name and type. The null return is reached only
            // if failWith returns.
            LookupErrors.failWith(CommonHelpers.concat("Could not locate field '", fieldName, "' on "), ((TypedTargetContext) methodDescription).instrumentedType);
            return null;
        }
    }

    @Override
    public TypeDefinition2 prepare(TypeDefinition2 typeDescription) {
        // The type passes through unchanged.
        return typeDescription;
    }
}
