package unnamed;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

/**
 * Target that builds an assignment for a method and reports its own type.
 */
public interface AssignableTarget {
    TypedAssignment assign(MethodDescription targetTypeReflective,
                      ValueAssigner assigner,
                      Assigner.Typing typing);

    TypeDescription getTypeDescription();
}
