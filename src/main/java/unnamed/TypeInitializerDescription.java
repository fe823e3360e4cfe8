package unnamed;

import net.bytebuddy.description.type.TypeList;
import net.bytebuddy.description.type.TypeDescription;

/**
 * Describes the static initializer of declaringType. It is named <clinit>, returns void, and has
 * no annotations, default value or type variables.
 */
public final class TypeInitializerDescription extends MethodDescriptionBase {
    public final TypeDescription declaringType;

    public TypeInitializerDescription(TypeDescription declaringType) {
        this.declaringType = declaringType;
    }

    @Override
    public final AnnotationCollection getDeclaredAnnotations() {
        return new NullAnnotations();
    }

    @Override
    public final String getInternalName() {
        return "<clinit>";
    }

    @Override
    public final AnnotationContainer getDefaultValue() {
        return null;
    }

    @Override
    public final int getModifiers() {
        // 8 is the static modifier flag.
        return 8;
    }

    @Override
    public final MethodParameterList getParameters() {
        return new ArityParameterList(1);
    }

    @Override
    public final TypeDescription.Generic getReturnType() {
        return net.bytebuddy.description.type.i1.I(void.class);
    }

    @Override
    public final TypeList.Generic getTypeVariables() {
        return new net.bytebuddy.description.type.j3();
    }

    @Override
    public final TypeList.Generic getGenericTypeVariables() {
        return new net.bytebuddy.description.type.j3();
    }

    @Override
    public final TypeDescription getDeclaringType() {
        return this.declaringType;
    }
}
