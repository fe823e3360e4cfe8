package unnamed;

import net.bytebuddy.description.type.TypeList;
import net.bytebuddy.description.type.TypeDescription;

public final class LambdaMethodDescription extends MethodDescriptionBase {
    public final Key3 method;
    public final TypeDescription ownerType;
    public final NameSuffix suffix;

    @Override
    public String getInternalName() {
        // Target internal name plus "$" and the suffix field. For example, "run" with field name
        // "x" gives "run$x".
        return this.method.getInternalName() + "$" + ((StringKey) this.suffix).fieldName;
    }

    @Override
    public AnnotationContainer getDefaultValue() {
        return null;
    }

    @Override
    public MethodParameters getParameters() {
        // Parameters are rebuilt from the target's parameter types only, against this description.
        return new ParametersFromTypes(this, this.method.getParameters().asTypes().o());
    }

    @Override
    public TypeList.Generic getTypeVariables() {
        // Never declares type variables, annotations or a default value.
        return new net.bytebuddy.description.type.j3();
    }

    @Override
    public AnnotationLookup getDeclaredAnnotations() {
        return new NullAnnotations();
    }

    @Override
    public TypeList.Generic declaredTypeList() {
        return this.method.declaredTypeList().o();
    }

    @Override
    public int getModifiers() {
        // For example, a static, non-native target in a class gives 8 | 4096 | 2 = 4106. A native
        // target adds 272 and is always private, even in an interface.
        MethodDescriptionSupport target = (MethodDescriptionSupport) this.method;
        // synthetic, plus static/native as on the target; private unless an interface default
        return ((target.isStatic() ? 8 : 0) | 4096 | (target.isNative() ? 272 : 0)) | ((!this.ownerType.isInterface() || target.isNative()) ? 2 : 1);
    }

    @Override
    public TypeDescription.Generic getReturnType() {
        return this.method.getReturnType().R();
    }

    @Override
    public TypeDescription getDeclaringType() {
        return this.method.getDeclaringType();
    }

    public LambdaMethodDescription(TypeDescription typeDescription, Key3 key3, NameSuffix suffix) {
        this.ownerType = typeDescription;
        this.method = key3;
        this.suffix = suffix;
    }
}
