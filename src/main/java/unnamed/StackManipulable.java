package unnamed;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;

/**
 * Invokes a method on behalf of a method call (see SuperMethodInvoker): gives the stack
 * manipulation that calls it from the given implementation target.
 */
public interface StackManipulable {
    StackManipulation toStackManipulation(MethodDescription invokedMethod, Implementation.Target implementationTarget);
}
