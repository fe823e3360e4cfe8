/*
 * Supplies a Byte Buddy method-call argument that loads a named field. When make is called for an
 * instrumented type, it locates the field by name through the stored locator factory and wraps the
 * result in a ResolvedFieldLocation. prepare returns the instrumented type unchanged, so the field
 * must already be findable by that locator. Equality and hashing depend only on the field name and
 * the locator factory.
 */
package unnamed;

import net.bytebuddy.dynamic.scaffold.InstrumentedType;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.MethodCall;
import net.bytebuddy.dynamic.scaffold.FieldLocator;

public final class FieldValueProvider implements MethodCall.ArgumentLoader.Factory {

    public final String fieldName;
    public final FieldLocator.Factory locatorFactory;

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
        int result = HashUtils.hashString(FieldValueProvider.class.hashCode() * 31, 31, fieldName);
        return locatorFactory.hashCode() + result;
    }

    @Override
    public MethodCall.ArgumentLoader.ArgumentProvider make(Implementation.Target methodDescription) {
        // Builds a locator for the instrumented type and looks the field up by name; an unresolved
        // lookup takes the failure branch below.
        FieldLocator.Resolution resolution = locatorFactory.make(methodDescription.getInstrumentedType()).locate(fieldName);
        if (resolution.isResolved()) {
            return new ResolvedFieldLocation(resolution.getField());
        } else {
            // A missing field is reported with its name and type. The null return is reached only
            // if fail returns.
            Unreachable.fail("Could not locate field '", fieldName, "' on ", methodDescription.getInstrumentedType());
            return null;
        }
    }

    @Override
    public InstrumentedType prepare(InstrumentedType typeDescription) {
        return typeDescription;
    }
}
