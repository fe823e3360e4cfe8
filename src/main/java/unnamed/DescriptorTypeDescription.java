/*
 * Describes a type known by its slash-separated internal name. The superclass comes from the
 * source's resolved type, and the erasure is a lazy reference looked up by dotted name in the
 * source's type pool.
 */
package unnamed;

import net.bytebuddy.pool.LazyTypeReference;

import net.bytebuddy.description.type.TypeDescription;

public final class DescriptorTypeDescription extends net.bytebuddy.description.type.a1 {
    public final LazyDescriptionSource source;
    public final String internalName;

    public DescriptorTypeDescription(LazyDescriptionSource source, String internalName) {
        this.source = source;
        this.internalName = internalName;
    }

    @Override
    public final TypeDescription.Generic I() {
        return this.source.getResolvedType().getSuperClass();
    }

    @Override
    public final TypeDescription asErasure() {
        return new LazyTypeReference(this.source.typePool, this.internalName.replace('/', '.'), 0);
    }

    @Override
    public final AnnotationLookup getDeclaredAnnotations() {
        // Annotations come from the same superclass that I() returns.
        return I().getDeclaredAnnotations();
    }
}
