/*
 * Combines AssignmentResult with Byte Buddy's StackManipulation in one interface with no members.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.StackManipulation;

public interface ValidAssignment extends AssignmentResult, StackManipulation {}
