/*
 * Field description backed by a reflected Field. Name, modifiers, synthetic flag and declaring
 * type are read from it on each call, while annotations are read lazily into a transient cache.
 * The field type is a plain non-generic description of Field.getType when RAW_TYPES is set, and
 * otherwise a lazy projection that resolves the generic field type on demand.
 */
package unnamed;

import java.lang.reflect.Field;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.description.annotation.AnnotationList;
import net.bytebuddy.description.field.FieldDescription;

public final class LoadedField extends FieldDescription.InDefinedShape.AbstractBase {
    public transient AnnotationList declaredAnnotationsCache;
    public final Field field;

    public LoadedField(Field field) {
        this.field = field;
    }

    // Reads the field's annotations once and caches them.
    @Override
    public final AnnotationList getDeclaredAnnotations() {
        // declaredAnnotations stays null when the cache is already filled, which routes the call
        // to the cached list, so later calls never reread the Field.
        AnnotationList declaredAnnotations = null;
        if (this.declaredAnnotationsCache == null) {
            declaredAnnotations = new AnnotationList.ForLoadedAnnotations(this.field.getDeclaredAnnotations());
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
        boolean z = TypeDescription.AbstractBase.RAW_TYPES;
        Field field = this.field;
        return z ? TypeDescription.Generic.OfNonGenericType.ForLoadedType.of(field.getType()) : new TypeDescription.Generic.LazyProjection.ForLoadedFieldType(field);
    }

    @Override
    public final boolean isSynthetic() {
        return this.field.isSynthetic();
    }
}
