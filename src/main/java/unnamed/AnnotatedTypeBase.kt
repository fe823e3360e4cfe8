/*
 * Compares wrapped Java types by javaType alone, whatever the subclass. findAnnotation turns each
 * annotation into a class id and returns the first match, or null.
 */
package unnamed

import java.lang.reflect.Type

abstract class AnnotatedTypeBase : AnnotatedTarget {
    abstract val javaType: Type

    override fun findAnnotation(annotationType: ClassId): AnnotationWrapper?
    {
        return annotations.find {
            TypeDescriptors.of(
                ClassMapping.javaClassOf(ClassMapping.annotationClassOf((it as AnnotationWrapper).annotation))
            ).classId() == annotationType
        } as AnnotationWrapper?
    }

    override fun equals(other: Any?): Boolean {
        return other is AnnotatedTypeBase && javaType == other.javaType
    }

    override fun hashCode(): Int {
        return javaType.hashCode()
    }

    override fun toString(): String {
        return "${this::class.java.name}: $javaType"
    }
}
