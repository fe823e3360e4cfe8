/*
 * A Byte Buddy matcher that accepts a TypeDescription assignable to the stored type, so the type
 * itself and its subtypes match.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

public final class SubTypeMatcher extends ElementMatcher.Junction.AbstractBase {
    
    public final TypeDescription type;

    public SubTypeMatcher(TypeDescription type) {
        this.type = type;
    }

    @Override
    public final boolean matches(Object obj) {
        // Any argument that is not a TypeDescription throws ClassCastException.
        return ((TypeDescription) obj).isAssignableTo(this.type);
    }

    @Override
    public final boolean equals(Object other) {
        // The base check runs first and then an exact class check, so subclasses never equal this
        // matcher. Equal matchers also need equal types, and hashCode mixes the type hash with the
        // base hash.
        if (!super.equals(other)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        Class<?> clazz = other.getClass();
        if (SubTypeMatcher.class != clazz) {
            return false;
        }
        SubTypeMatcher castedObject = (SubTypeMatcher) other;
        TypeDescription td = castedObject.type;
        if (!this.type.equals(td)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 31;
        int i = this.type.hashCode();
        return i + result;
    }

    @Override
    public final String toString() {
        return "isSubTypeOf(" + this.type + ")";
    }
}
