/*
 * Reports a variable padding count and the stack manipulations to emit before and after.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.StackManipulation;

public interface PaddingLayout {

    int getRequiredVariablePadding();

    StackManipulation before();

    StackManipulation after();
}
