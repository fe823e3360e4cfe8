/*
 * Supplies a fixed class constant as a method argument. resolve offers this object as the only
 * argument source, and toStackManipulation pushes the class literal and converts it from Class to
 * the parameter's type.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.description.method.ParameterDescription;
import net.bytebuddy.description.method.MethodDescription;
import java.util.Collections;
import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.MethodCall;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.implementation.bytecode.constant.ClassConstant;

public final class ClassConstantValue implements MethodCall.ArgumentLoader, MethodCall.ArgumentLoader.ArgumentProvider {

    public final TypeDescription typeDescription;

    public ClassConstantValue(TypeDescription typeDescription) {
        this.typeDescription = typeDescription;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ClassConstantValue that = (ClassConstantValue) other;
        return typeDescription.equals(that.typeDescription);
    }

    @Override
    public final int hashCode() {
        return 31 * getClass().hashCode() + typeDescription.hashCode();
    }

    @Override
    public final List resolve(MethodDescription instrumentedMethod, MethodDescription parameterizedMethod) {
        // Always exactly one source, whatever methods are passed in.
        return Collections.singletonList(this);
    }

    @Override
    public final StackManipulation toStackManipulation(ParameterDescription parameter, Assigner assigner, Assigner.Typing typing) {
        Object constant = ClassConstant.of(typeDescription);
        Object assignerStackManipulation = assigner.assign(TypeDescription.Generic.OfNonGenericType.ForLoadedType.of(Class.class), parameter.getType(), typing);

        // The result is valid only if both the constant push and the Class-to-parameter assignment
        // are valid; a parameter type that Class cannot be assigned to makes it invalid.
        var stack = new StackManipulation.Compound(new StackManipulation[]{(StackManipulation) constant, (StackManipulation) assignerStackManipulation});

        if (stack.isValid()) {
            return stack;
        }

        // Fails for the parameter; the null return is reached only if fail returns.
        Unreachable.fail(parameter, "Cannot assign Class value to ");
        return null;
    }
}
