/*
 * Describes a method handle by its owner, handle kind, target type, method name, return type and
 * parameter types, and turns it into a value accessor for Byte Buddy advice. The constructor sets
 * every field once, and the exception list is always empty. equals and hashCode cover every field,
 * so equal descriptors can be used interchangeably as keys. resolve uses the instrumented type in
 * place of a void target, then chooses one of two binding shapes based on the interface flag.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.asm.Advice;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.bytebuddy.asm.Advice.OffsetMapping.Sort;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.utility.JavaConstant.MethodHandle.HandleType;
import net.bytebuddy.implementation.bytecode.constant.JavaConstantValue;
import net.bytebuddy.implementation.bytecode.member.Invokedynamic;
import net.bytebuddy.utility.JavaConstant;

/**
 * Immutable: every field is final and assigned exactly once in the constructor.
 */
public final class MethodHandleDescriptor implements Advice.OffsetMapping {
    public final String name;
    public final TypeDescription declaringType;
    public final HandleType handleType;
    public final TypeDescription targetType;
    public final String methodName;
    public final TypeDescription returnType;
    /**
     * Stored by reference as passed in; the constructor makes no copy.
     */
    public final List parameterTypes;
    /**
     * Always the empty list set by the constructor; no constructor argument can change it.
     */
    public final List exceptionTypes;
    public final boolean isInterface;

    public MethodHandleDescriptor(String name, TypeDescription declaringType, HandleType handleType, TypeDescription targetType, String methodName, TypeDescription returnType, List parameterTypes, boolean isInterface) {
        List types = Collections.EMPTY_LIST;
        this.name = name;
        this.declaringType = declaringType;
        this.handleType = handleType;
        this.targetType = targetType;
        this.methodName = methodName;
        this.returnType = returnType;
        this.parameterTypes = parameterTypes;
        this.exceptionTypes = types;
        this.isInterface = isInterface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The class must match exactly, so an object of any other class is never equal, even if it
        // has the same field values.
        Class<MethodHandleDescriptor> cls = MethodHandleDescriptor.class;
        if (cls != obj.getClass()) {
            return false;
        }
        MethodHandleDescriptor methodHandleDescriptor = (MethodHandleDescriptor) obj;
        // The primitive and handle-kind comparisons run before the string, type and list
        // comparisons.
        if (this.isInterface != methodHandleDescriptor.isInterface) {
            return false;
        }
        if (!this.handleType.equals(methodHandleDescriptor.handleType)) {
            return false;
        }
        if (!this.name.equals(methodHandleDescriptor.name)) {
            return false;
        }
        if (!this.methodName.equals(methodHandleDescriptor.methodName)) {
            return false;
        }
        if (!this.declaringType.equals(methodHandleDescriptor.declaringType)) {
            return false;
        }
        if (!this.targetType.equals(methodHandleDescriptor.targetType)) {
            return false;
        }
        if (!this.returnType.equals(methodHandleDescriptor.returnType)) {
            return false;
        }
        if (!this.parameterTypes.equals(methodHandleDescriptor.parameterTypes)) {
            return false;
        }
        if (!this.exceptionTypes.equals(methodHandleDescriptor.exceptionTypes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each helper call takes the running value and 31 and folds in one more field, in this
        // order: name, declaringType, handleType, targetType, methodName, returnType,
        // parameterTypes, exceptions. Every field that equals compares takes part.
        int hashCode = MethodHandleDescriptor.class.hashCode() * 31;
        int combineHashString = HashUtils.combineHashString(hashCode, 31, this.name);
        int combineHashDescription = HashUtils.combine(this.declaringType, combineHashString, 31);
        int hashCode2 = (this.handleType.hashCode() + combineHashDescription) * 31;
        int combineHashDescription2 = HashUtils.combine(this.targetType, hashCode2, 31);
        int combineHashString2 = HashUtils.combineHashString(combineHashDescription2, 31, this.methodName);
        int combineHashDescription3 = HashUtils.combine(this.returnType, combineHashString2, 31);
        int combineHashList = HashUtils.combineHashList(this.parameterTypes, combineHashDescription3, 31);
        // Hashes the empty list directly instead of exceptionTypes. This agrees with equals
        // because the constructor always sets exceptionTypes to an empty list.
        int combineHashList2 = HashUtils.combineHashList(Collections.EMPTY_LIST, combineHashList, 31);
        // The interface flag is added last as 1 or 0, with no further multiply by 31.
        if (this.isInterface) {
            return combineHashList2 + 1;
        }
        return combineHashList2 + 0;
    }

    @Override
    public final Advice.OffsetMapping.Target resolve(TypeDescription instrumentedType, MethodDescription method, Assigner constantPool, Advice.ArgumentHandler context, Advice.OffsetMapping.Sort sort) {
        List types = Collections.EMPTY_LIST;
        Class<Void> cls = void.class;
        TypeDescription resolvedTarget = this.targetType;
        // A void target means the instrumented type itself. For example, a descriptor with
        // targetType void, resolved while instrumenting Foo, binds the handle to Foo.
        if (resolvedTarget.represents(cls)) {
            resolvedTarget = instrumentedType;
        }
        TypeDescription owner = this.declaringType;
        // For an interface handle, the result is an invokedynamic of a method type returning the
        // owner with no parameters, plus the empty argument list. Otherwise the handle bootstraps a
        // dynamic constant of the owner's type.
        if (this.isInterface) {
            JavaConstant.MethodType typeBinding = JavaConstant.MethodType.of(owner, Arrays.asList(new TypeDescription[0]));
            TypeDescription returnType = this.returnType;
            List parameterTypes = this.parameterTypes;
            HandleType handleType = this.handleType;
            String methodName = this.methodName;
            return new Advice.OffsetMapping.Target.ForStackManipulation(new Invokedynamic(this.name, typeBinding, new JavaConstant.MethodHandle(handleType, resolvedTarget, methodName, returnType, parameterTypes), types));
        }
        TypeDescription returnType = this.returnType;
        List parameterTypes = this.parameterTypes;
        HandleType handleType = this.handleType;
        String methodName = this.methodName;
        return new Advice.OffsetMapping.Target.ForStackManipulation(new JavaConstantValue(new JavaConstant.Dynamic(this.name, owner, new JavaConstant.MethodHandle(handleType, resolvedTarget, methodName, returnType, parameterTypes), types)));
    }
}
