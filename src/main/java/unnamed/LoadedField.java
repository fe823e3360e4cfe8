package unnamed;

import java.lang.reflect.Field;

import net.bytebuddy.description.type.TypeDescription;

/**
 * Describes a reflected Field by delegating each query to it.
 */
public final class LoadedField extends ReceiverBase {
    public transient DeclaredAnnotations declaredAnnotationsCache;
    public final Field field;

    public LoadedField(Field field) {
        this.field = field;
    }

    // Reads the field's annotations once and caches them.
    @Override
    public final AnnotationLookup getDeclaredAnnotations() {
        DeclaredAnnotations declaredAnnotations = null;
        // The cache is transient, so after deserialization it is null and gets rebuilt from the
        // field on first use.
        if (this.declaredAnnotationsCache == null) {
            declaredAnnotations = new DeclaredAnnotations(this.field.getDeclaredAnnotations());
        }
        if (declaredAnnotations == null) {
            return this.declaredAnnotationsCache;
        }
        this.declaredAnnotationsCache = declaredAnnotations;
        return declaredAnnotations;
    }

    @Override
    public final TypeDescription getDeclaringType() {
        return TypeDescription.ForLoadedType.of(this.field.getDeclaringClass());
    }

    @Override
    public final int getModifiers() {
        return this.field.getModifiers();
    }

    @Override
    public final String getName() {
        return this.field.getName();
    }

    @Override
    public final TypeDescription.Generic getType() {
        // The global raw-types switch picks a description built from the erased Class or one built
        // from the Field itself.
        boolean z = net.bytebuddy.description.type.i.RAW_TYPES;
        Field field = this.field;
        return z ? net.bytebuddy.description.type.i1.I(field.getType()) : new net.bytebuddy.description.type.r0(field);
    }

    @Override
    public final boolean isSynthetic() {
        return this.field.isSynthetic();
    }
}
