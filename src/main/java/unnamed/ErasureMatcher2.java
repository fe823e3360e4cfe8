/*
 * Matches a Byte Buddy type definition by handing its erasure, the raw type without generic
 * arguments, to a wrapped matcher. Extending AbstractBase lets it be chained into junctions with
 * other matchers.
 */
package unnamed;

import net.bytebuddy.matcher.ElementMatcher;
import net.bytebuddy.description.type.TypeDefinition;

public final class ErasureMatcher2 extends ElementMatcher.Junction.AbstractBase {
    public final ElementMatcher matcher;

    @Override
    public final boolean matches(Object target) {
        // A target that is not a TypeDefinition fails here with ClassCastException rather than
        // returning false.
        TypeDefinition definition = (TypeDefinition) target;
        return this.matcher.matches(definition.asErasure());
    }

    @Override
    public String toString() {
        return "erasure(" + this.matcher + ")";
    }

    public ErasureMatcher2(ElementMatcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality needs the superclass check to pass first, then the same runtime class and an
        // equal wrapped matcher. hashCode folds in the superclass hash the same way, so the two
        // stay consistent.
        if (super.equals(obj)) {
            if (this != obj) {
                if (obj == null || getClass() != obj.getClass()) {
                    return false;
                }
                return this.matcher.equals(((ErasureMatcher2) obj).matcher);
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.matcher.hashCode() + (super.hashCode() * 31);
    }
}
