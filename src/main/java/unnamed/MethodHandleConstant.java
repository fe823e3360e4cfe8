/*
 * Value key for a method handle, built from its handle type, declaring type, name, return type and
 * parameter types. equals accepts only objects of exactly this class and then compares all five
 * fields. hashCode starts from the class's own hash and folds in the same five fields with
 * multiplier 31, using the CommonUtils and HashUtils helpers for the type descriptions and the
 * name.
 */
package unnamed;

import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.utility.JavaConstant;

public final class MethodHandleConstant implements SubstitutionKeyBase {
    public final TypeDescription declaringType;
    public final String methodName;
    public final JavaConstant.MethodHandle.HandleType handleType;
    public final TypeDescription returnType;
    public final List parameterTypes;

    public MethodHandleConstant(
            JavaConstant.MethodHandle.HandleType handleType,
            TypeDescription declaringType,
            String methodName,
            TypeDescription returnType,
            List parameterTypes) {
        this.handleType = handleType;
        this.declaringType = declaringType;
        this.methodName = methodName;
        this.returnType = returnType;
        this.parameterTypes = parameterTypes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        Class otherType = other.getClass();
        // An exact class check rather than instanceof, so an instance of any subclass never equals
        // an instance of this class.
        if (MethodHandleConstant.class != otherType) {
            return false;
        }
        MethodHandleConstant that = (MethodHandleConstant) other;
        JavaConstant.MethodHandle.HandleType thatHandleType = that.handleType;
        // Fields are dereferenced without null checks, so a null field in this key throws
        // NullPointerException here.
        if (!this.handleType.equals(thatHandleType)) {
            return false;
        }
        if (!this.methodName.equals(that.methodName)) {
            return false;
        }
        if (!declaringType.equals(that.declaringType)) {
            return false;
        }
        if (!returnType.equals(that.returnType)) {
            return false;
        }
        List thatParameterTypes = that.parameterTypes;
        if (!parameterTypes.equals(thatParameterTypes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = MethodHandleConstant.class.hashCode();
        int h = i * 31;
        int h2 = handleType.hashCode() + h;
        int h3 = h2 * 31;
        TypeDescription typeDescription = declaringType;
        h3 = CommonUtils.combineHashDescription(typeDescription, h3, 31);
        int h5 = HashUtils.hashString(h3, 31, methodName);
        TypeDescription typeDescription1 = returnType;
        int h6 = CommonUtils.combineHashDescription(typeDescription1, h5, 31);
        // The parameter list's hash is added last, without a further multiply by 31.
        return h6 + parameterTypes.hashCode();
    }

}
