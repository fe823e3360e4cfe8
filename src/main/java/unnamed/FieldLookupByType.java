/*
 * Finds fields by walking the types produced by a type description's iterator. It returns the
 * matching declared fields of the first type that has any match, or an empty list when none does.
 * Equality and hashing combine the base class's values with the described type.
 */
package unnamed;

import java.util.Iterator;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.description.field.FieldDescription;
import net.bytebuddy.description.field.FieldList;
import net.bytebuddy.dynamic.scaffold.FieldLocator;
import net.bytebuddy.matcher.ElementMatcher;

public final class FieldLookupByType extends FieldLocator.AbstractBase {
    public final TypeDescription typeDescription;

    public FieldLookupByType(TypeDescription typeDescription) {
        super(typeDescription);
        this.typeDescription = typeDescription;
    }

    @Override
    public final FieldList<?> locate(ElementMatcher<? super FieldDescription> combinedMatcher) {
        Iterator iterator = this.typeDescription.iterator();
        while (iterator.hasNext()) {
            // Only declared fields are filtered, so matches from later types in the iteration are
            // never merged with earlier ones.
            FieldList<?> fieldGroup = ((TypeDefinition) iterator.next()).getDeclaredFields().filter(combinedMatcher);
            if (fieldGroup.isEmpty()) continue;
            return fieldGroup;
        }
        return new FieldList.Empty<FieldDescription>();
    }

    @Override
    public final boolean equals(Object object) {
        // The base class comparison runs first; two lookups are equal only when that comparison
        // and the described type both match.
        if (!super.equals(object)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (this.getClass() != object.getClass()) {
            return false;
        }
        TypeDescription typeDescription = ((FieldLookupByType) object).typeDescription;
        if (!this.typeDescription.equals(typeDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same two parts that equals compares, keeping the two methods consistent.
        return this.typeDescription.hashCode() + super.hashCode() * 31;
    }

}
