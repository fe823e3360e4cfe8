/*
 * Annotation set that is always empty: lookups return null or false, and adding annotations
 * returns this same instance unchanged.
 */
package unnamed;

import java.util.HashSet;

public final class NullAnnotations extends AbstractAnnotationSet implements RawIterator {

    public NullAnnotations() {
        super(1);
    }

    @Override
    public final AnnotationValue getAnnotationOf(Class annotationType) {
        return null;
    }

    @Override
    public final boolean isAnnotationPresent(Class annotationType) {
        return false;
    }

    @Override
    public final RawIterator withAnnotationSet(HashSet annotations) {
        return this;
    }
}
