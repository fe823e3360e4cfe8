/*
 * Declares a target that reports its type and builds a Byte Buddy stack manipulation for assigning
 * to it from a method description, an assigner and a typing mode.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public interface AssignableTarget {
    StackManipulation toStackManipulation(MethodDescription targetTypeReflective,
                      Assigner assigner,
                      Assigner.Typing typing);

    TypeDescription getTypeDescription();
}
