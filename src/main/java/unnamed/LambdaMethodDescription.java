/*
 * Describes a synthetic method built from an existing source method. Its name is the name
 * transformer's output for that method, and its parameters, return type and exceptions are the
 * source's erased types. It declares no type variables, annotations or default value. The
 * declaring type comes from the source method, while the stored owner type only decides the access
 * flag in getModifiers.
 */
package unnamed;

import net.bytebuddy.description.annotation.AnnotationList;
import net.bytebuddy.description.annotation.AnnotationValue;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.method.ParameterDescription;
import net.bytebuddy.description.method.ParameterList;
import net.bytebuddy.description.type.TypeList;
import net.bytebuddy.dynamic.scaffold.inline.MethodNameTransformer;
import net.bytebuddy.description.type.TypeDescription;

public final class LambdaMethodDescription extends MethodDescription.InDefinedShape.AbstractBase {
    public final MethodDescription.InDefinedShape method;
    public final TypeDescription ownerType;
    public final MethodNameTransformer suffix;

    @Override
    public String getInternalName() {
        return this.suffix.transform(this.method);
    }

    @Override
    public AnnotationValue<?, ?> getDefaultValue() {
        return null;
    }

    @Override
    public ParameterList<ParameterDescription.InDefinedShape> getParameters() {
        // Parameters are rebuilt from the source's erased parameter types and attached to this
        // description, so only their types carry over.
        return new ParameterList.Explicit.ForTypes(this, this.method.getParameters().asTypeList().asRawTypes());
    }

    @Override
    public TypeList.Generic getTypeVariables() {
        return new TypeList.Generic.Empty();
    }

    @Override
    public AnnotationList getDeclaredAnnotations() {
        return new AnnotationList.Empty();
    }

    @Override
    public TypeList.Generic getExceptionTypes() {
        return this.method.getExceptionTypes().asRawTypes();
    }

    @Override
    public int getModifiers() {
        // Standard JVM flags: 8 is static, 4096 synthetic, 272 native plus final, 2 private and 1
        // public. A non-static, non-native source gives 4096|2 = 4098 with a class owner, or
        // 4096|1 = 4097 with an interface owner.
        MethodDescription.InDefinedShape target = this.method;
        // synthetic, plus static/native as on the target; private unless an interface default
        return ((target.isStatic() ? 8 : 0) | 4096 | (target.isNative() ? 272 : 0)) | ((!this.ownerType.isInterface() || target.isNative()) ? 2 : 1);
    }

    @Override
    public TypeDescription.Generic getReturnType() {
        return this.method.getReturnType().asRawType();
    }

    @Override
    public TypeDescription getDeclaringType() {
        return this.method.getDeclaringType();
    }

    /**
     * Argument order differs from field order: owner type first, then source method, then name
     * transformer.
     */
    public LambdaMethodDescription(TypeDescription typeDescription, MethodDescription.InDefinedShape key3, MethodNameTransformer suffix) {
        this.ownerType = typeDescription;
        this.method = key3;
        this.suffix = suffix;
    }
}
