/*
 * A java.lang.reflect.WildcardType with exactly one upper bound and at most one lower bound. A
 * lower bound is accepted only when the upper bound is Object. The constructor rejects other
 * shapes, and the accessors, hashCode and toString rebuild their results from the two stored
 * fields.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl
        implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // An invalid shape calls fm7.c and then throws null, which raises NullPointerException if
        // that call returns, so no instance is created.
        if (lowerBounds.length > 1) {
            fm7.c();
            throw null;
        }
        if (upperBounds.length != 1) {
            fm7.c();
            throw null;
        }
        // Example: upper {Object.class} with lower {String.class} stores String as the lower
        // bound, while upper {Number.class} with no lower bound stores Number and leaves
        // lowerBound null.
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            rs7.t(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                fm7.c();
                throw null;
            }
            lowerBound = lowerBounds[0];
            upperBound = Object.class;
        } else {
            Objects.requireNonNull(upperBounds[0]);
            rs7.t(upperBounds[0]);
            lowerBound = null;
            upperBound = upperBounds[0];
        }
    }

    public boolean equals(Object obj) {
        return (obj instanceof WildcardType) && rs7.w(this, (WildcardType) obj);
    }

    @Override
    public Type[] getLowerBounds() {
        // A new one-element array is built on every call; with no lower bound, rs7.m is returned.
        if (lowerBound != null) {
            return new Type[]{lowerBound};
        }
        return rs7.m;
    }

    @Override
    public Type[] getUpperBounds() {
        return new Type[]{upperBound};
    }

    public int hashCode() {
        int i;
        // Without a lower bound the second term is 1, so only the upper bound varies the hash.
        if (lowerBound != null) {
            i = 31 + lowerBound.hashCode();
        } else {
            i = 1;
        }
        return (31 + upperBound.hashCode()) ^ i;
    }

    public String toString() {
        if (lowerBound != null) {
            return "? super " + rs7.Y(lowerBound);
        }
        // With no lower bound and an upper bound of Object, the result is a bare ?, as for bounds
        // {Object.class} and {}.
        if (upperBound == Object.class) {
            return "?";
        }
        return "? extends " + rs7.Y(upperBound);
    }
}
