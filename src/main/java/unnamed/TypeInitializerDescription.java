/*
 * Describes a type's initializer, <clinit>, as a method with no annotations, parameters, type
 * variables, declared exceptions or default value, and a void return. MethodGraphCompiler appends
 * one after the type's declared virtual methods, so the initializer is also offered to each
 * entry's type context.
 */
package unnamed;

import net.bytebuddy.description.type.TypeList;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.description.annotation.AnnotationList;
import net.bytebuddy.description.annotation.AnnotationValue;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.method.ParameterDescription;
import net.bytebuddy.description.method.ParameterList;

public final class TypeInitializerDescription extends MethodDescription.InDefinedShape.AbstractBase {
    public final TypeDescription declaringType;

    public TypeInitializerDescription(TypeDescription declaringType) {
        this.declaringType = declaringType;
    }

    @Override
    public final AnnotationList getDeclaredAnnotations() {
        return new AnnotationList.Empty();
    }

    @Override
    public final String getInternalName() {
        return "<clinit>";
    }

    @Override
    public final AnnotationValue<?, ?> getDefaultValue() {
        return null;
    }

    @Override
    public final int getModifiers() {
        // 8 is the static modifier bit, as in java.lang.reflect.Modifier.STATIC, and a type
        // initializer is always static.
        return 8;
    }

    @Override
    public final ParameterList<ParameterDescription.InDefinedShape> getParameters() {
        return new ParameterList.Empty<ParameterDescription.InDefinedShape>();
    }

    @Override
    public final TypeDescription.Generic getReturnType() {
        // The return type is built from the loaded void class, as the JVM requires of <clinit>.
        return TypeDescription.Generic.OfNonGenericType.ForLoadedType.of(void.class);
    }

    @Override
    public final TypeList.Generic getTypeVariables() {
        return new TypeList.Generic.Empty();
    }

    @Override
    public final TypeList.Generic getExceptionTypes() {
        return new TypeList.Generic.Empty();
    }

    @Override
    public final TypeDescription getDeclaringType() {
        return this.declaringType;
    }
}
