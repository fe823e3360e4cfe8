/*
 * Byte Buddy argument source that passes the instrumented method's own this reference, converted
 * to the called method's parameter type. It acts as both provider and loader: resolve returns
 * itself as the single loader, and toStackManipulation then emits the load and the type
 * assignment. Equality and hashing depend only on targetType.
 */
package unnamed;

import net.bytebuddy.implementation.MethodCall;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.description.method.ParameterDescription;
import net.bytebuddy.description.method.MethodDescription;
import java.util.Collections;
import java.util.List;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.implementation.bytecode.member.MethodVariableAccess;

public final class ThisInstanceTarget implements MethodCall.ArgumentLoader.ArgumentProvider, MethodCall.ArgumentLoader {
    public final TypeDescription targetType;

    public ThisInstanceTarget(TypeDescription typeDescription) {
        this.targetType = typeDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ThisInstanceTarget.class != obj.getClass()) {
            return false;
        }
        return this.targetType.equals(((ThisInstanceTarget) obj).targetType);
    }

    @Override
    public final int hashCode() {
        return this.targetType.hashCode() + ThisInstanceTarget.class.hashCode() * 31;
    }

    @Override
    public final List resolve(MethodDescription methodInfo, MethodDescription methodInfo2) {
        // A static instrumented method has no receiver, so that case is reported through
        // Unreachable.failAround instead of producing a loader.
        if (!((MethodDescription) methodInfo).isStatic()) {
            return Collections.singletonList(this);
        }
        Unreachable.failAround(methodInfo, "", " is static and cannot supply an invoker instance");
        return null;
    }

    @Override
    public final StackManipulation toStackManipulation(ParameterDescription parameter, Assigner assigner, Assigner.Typing typing) {
        StackManipulation loadThis = MethodVariableAccess.loadThis();
        TypeDefinition typeDefinition = this.targetType;
        // Loads local slot 0, then lets the assigner convert from targetType to the parameter type
        // using the given typing.
        StackManipulation[] stackManipulations = {loadThis, assigner.assign(typeDefinition.asGenericType(), parameter.getType(), typing)};
        StackManipulation.Compound compound = new StackManipulation.Compound(stackManipulations);
        // An invalid compound means the assigner found no conversion; that case goes to
        // Unreachable.fail, naming both types.
        if (compound.isValid()) {
            return compound;
        }
        Unreachable.fail("Cannot assign ", typeDefinition, " to ", parameter);
        return null;
    }
}
