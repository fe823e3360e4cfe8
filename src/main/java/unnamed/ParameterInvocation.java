/*
 * Uses one parameter of the instrumented method as the object a call is made on.
 * getTypeDescription reports the parameter's erased type. toStackManipulation loads the parameter
 * and converts it to the invoked method's declaring type, failing when no conversion exists.
 * Equality and hashing depend only on the parameter.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner$Typing;
import net.bytebuddy.implementation.bytecode.member.MethodVariableAccess;

public final class ParameterInvocation implements AssignableTarget {
    public final ParameterDescription parameter;

    @Override
    public final TypeDescription getTypeDescription() {
        return parameter.getType().asErasure();
    }

    @Override
    public final CompoundStackManipulation toStackManipulation(
            MethodDescription methodDescription,
            TypeAssigner assigner,
            Assigner$Typing typing) {

        final ParameterDescription parameter = this.parameter;

        // Converts from the parameter's generic type to the generic form of the invoked method's
        // declaring type, using the caller's assigner and typing.
        final StackManipulation assignment =
                assigner.assign(
                        parameter.getType(),
                        methodDescription.getDeclaringType().asGenericType(),
                        typing);
        if (assignment.isValid()) {
            // The load must come before the assignment, because the conversion works on the value
            // already on the stack.
            StackManipulation[] stackManipulations = new StackManipulation[]{
                    MethodVariableAccess.load(parameter),
                    assignment
            };

            return (
                    new CompoundStackManipulation(stackManipulations));
        } else {
            CompatHelper.throwIllegalStateFromBuilderPair(new StringBuilder("Cannot invoke ").append(methodDescription), " on ", parameter.getType());
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (other == null) return false;
        Class type = other.getClass();
        if (ParameterInvocation.class != type) return false;
        {
            final ParameterInvocation parameterInvocation = (ParameterInvocation) other;
            final ParameterDescription otherParameter = parameterInvocation.parameter;
            if (!this.parameter.equals(otherParameter)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ParameterInvocation.class.hashCode();
        hash *= 31;
        hash += this.parameter.hashCode();
        return hash;
    }

    public ParameterInvocation(ParameterDescription parameter) {
        this.parameter = parameter;
    }
}
