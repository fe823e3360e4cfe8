/*
 * A single-method interface that turns a parameter description into a Byte Buddy
 * StackManipulation, using the given Assigner and typing.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.description.method.ParameterDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public interface bb5 {

    StackManipulation toStackManipulation(ParameterDescription description, Assigner argument, Assigner.Typing typing);

}
