/*
 * Declares an annotation source that can be rebuilt around a given annotation set and queried for
 * one annotation class.
 */
package unnamed;

import java.util.HashSet;

public interface AnnotationLookup extends AnnotationSource {
    AnnotationLookup withAnnotationSet(HashSet annotations);

    boolean isAnnotationPresent(Class annotationClass);

    ExitOffsetContext getAnnotationOf(Class annotationClass);
}
