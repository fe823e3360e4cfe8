/*
 * Describes a loaded reflective constructor through the description interface its superclass
 * implements. Each accessor casts the stored element to Constructor or GenericDeclaration and
 * reads modifiers, name, declaring class, descriptor, type parameters and exception types from it.
 * The constructor-specific answers are fixed constants, and declared annotations are wrapped once
 * and then cached.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.GenericDeclaration;

import net.bytebuddy.description.type.TypeDescription;

public final class ConstructorDescription extends AbstractExecutableDescription {
    /**
     * Filled on the first getDeclaredAnnotations call and returned afterwards; being transient, it
     * is not serialized and is rebuilt after deserialization.
     */
    public transient AnnotationLookup cachedAnnotations;

    @Override
    public final boolean isConstructor() {
        return true;
    }

    @Override
    public final AnnotationGroup getDeclaredAnnotations() {
        AnnotationLookup annotationLookup = this.cachedAnnotations;
        if (annotationLookup != null) {
            return annotationLookup;
        }
        AnnotationLookup annotationLookup2 = new AnnotationLookup(((Constructor) this.element).getDeclaredAnnotations());
        this.cachedAnnotations = annotationLookup2;
        return annotationLookup2;
    }

    @Override
    public final TypeDescription getDeclaringType() {
        return TypeDescription.ForLoadedType.of(((Constructor) this.element).getDeclaringClass());
    }

    @Override
    public final DefaultAnnotationValue getDefaultValue() {
        // Only annotation members carry default values, so a constructor has none.
        return null;
    }

    @Override
    public final String getDescriptor() {
        return Descriptors.ofConstructor((Constructor) this.element);
    }

    @Override
    public final String getInternalName() {
        // The JVM names every constructor <init> in class files, whatever its Java-level name.
        return "<init>";
    }

    @Override
    public final int getModifiers() {
        return ((Constructor) this.element).getModifiers();
    }

    @Override
    public final String getName() {
        return ((Constructor) this.element).getName();
    }

    @Override
    public final ParameterList getParameters() {
        Constructor constructor = (Constructor) this.element;
        boolean securityManagerEnabled = AbstractBytecodeUtil.securityManagerEnabled;
        throw null;
    }

    @Override
    public final TypeDescription.Generic getReturnType() {
        // Constructors are described as returning void, matching the V return in their JVM
        // descriptors.
        return net.bytebuddy.description.type.i1.I(void.class);
    }

    @Override
    public final net.bytebuddy.description.type.x3 getTypeVariables() {
        return new net.bytebuddy.description.type.p3(((GenericDeclaration) this.element).getTypeParameters());
    }

    @Override
    public final boolean isSynthetic() {
        return ((Constructor) this.element).isSynthetic();
    }

    @Override
    public final boolean isMethod() {
        return false;
    }

    @Override
    public final net.bytebuddy.description.type.x3 getExceptionTypes() {
        return new net.bytebuddy.description.type.s3((Constructor) this.element);
    }

    /**
     * The executable must be a Constructor, since the accessors cast it without checking.
     */
    public ConstructorDescription(Executable executable) {
        super(executable);
    }
}
