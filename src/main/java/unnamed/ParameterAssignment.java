/*
 * Byte Buddy argument loader that supplies a method-call argument from one parameter of the given
 * method description. toStackManipulation loads that parameter from its local variable slot, then
 * appends the assigner's conversion to the target parameter's type. When no valid conversion
 * exists, it reports the parameter, the target and the method through the logger helper. equals
 * and hashCode cover the class, the index and the method.
 */
package unnamed;

import net.bytebuddy.implementation.MethodCall;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.description.method.ParameterDescription;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.implementation.bytecode.member.MethodVariableAccess;

public final class ParameterAssignment implements MethodCall.ArgumentLoader {
    public final int parameterIndex;
    public final MethodDescription method;

    public ParameterAssignment(int parameterIndex, MethodDescription method) {
        this.parameterIndex = parameterIndex;
        this.method = method;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (this.getClass() != object.getClass()) {
            return false;
        }
        ParameterAssignment parameterAssignment = (ParameterAssignment)object;
        if (this.parameterIndex != parameterAssignment.parameterIndex) {
            return false;
        }
        if (!this.method.equals((Object)parameterAssignment.method)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the class hash and mixes in the index, then the method, with factor 31;
        // these are the same fields equals compares, so equal loaders hash alike.
        return (ParameterAssignment.class.hashCode() * 31 + this.parameterIndex) * 31 + this.method.hashCode();
    }

    @Override
    public final StackManipulation toStackManipulation(ParameterDescription target, Assigner assigner, Assigner.Typing typing) {
        MethodDescription method = this.method;
        // The index is zero-based over the declared parameters; an index past the end throws from
        // the list lookup.
        ParameterDescription parameter = (ParameterDescription)method.getParameters().get(this.parameterIndex);
        // Order matters here: the parameter value must be on the stack before the assignment
        // converts it, for example by widening or boxing it to the target type.
        StackManipulation[] operations = new StackManipulation[]{MethodVariableAccess.load(parameter), assigner.assign(parameter.getType(), target.getType(), typing)};
        StackManipulation.Compound compound = new StackManipulation.Compound(operations);
        // The compound is valid only if both the load and the assignment are valid, so a
        // conversion the assigner cannot perform fails here.
        if (compound.isValid()) {
            return compound;
        }
        Logger.throwIllegalStateQuad(parameter, "Cannot assign ", " to ", target, " for ", method);
        return null;
    }
}
