/*
 * Byte Buddy junction matcher that erases every type in an iterable and hands the list of
 * erasures, in the same order, to the wrapped matcher. An empty iterable yields an empty list.
 * Equality and hash code combine the superclass's with the wrapped matcher, and toString prints
 * that matcher inside erasures(...).
 */
package unnamed;

import net.bytebuddy.matcher.ElementMatcher;
import java.util.ArrayList;

import net.bytebuddy.description.type.TypeDefinition;

public final class ErasureMatcher extends ElementMatcher.Junction.AbstractBase {
    public final ElementMatcher matcher;

    public ErasureMatcher(ElementMatcher typeListMatcher) {
        this.matcher = typeListMatcher;
    }

    @Override
    public final boolean matches(Object obj) {
        ArrayList arrayList = new ArrayList();
        // The argument must be an Iterable of TypeDefinition, or the cast fails with
        // ClassCastException.
        for (TypeDefinition typeDefinition : (Iterable<TypeDefinition>) obj) {
            arrayList.add(typeDefinition.asErasure());
        }
        return this.matcher.matches(arrayList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        if (this != obj) {
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            if (!this.matcher.equals(((ErasureMatcher) obj).matcher)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.matcher.hashCode() + (super.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("erasures(");
        append.append(this.matcher);
        return append.append(')').toString();
    }
}
