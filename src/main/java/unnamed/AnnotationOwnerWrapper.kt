/*
 * Stands in for a declaration known only by its ClassId: it has no annotations, finds none, and
 * equals and hashes by classId alone.
 */
package unnamed

class AnnotationOwnerWrapper(val classId: ClassId) : AnnotatedDeclaration(), AnnotatedTarget {

    override val annotations: Collection<Annotation2>
        get() = emptyList()

    override fun findAnnotation(annotationClassId: ClassId): Annotation2? = null

    override fun equals(other: Any?) = other is AnnotationOwnerWrapper && classId == other.classId
    override fun hashCode() = classId.hashCode()
    override fun toString() = "${AnnotationOwnerWrapper::class.java.name}: $classId"
}
