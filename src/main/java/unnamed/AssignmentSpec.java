/*
 * Base for value assignments that compare and hash by their matcher chain, target descriptor and
 * typing. ofString builds the common case: one named element, the default target and static
 * typing.
 */
package unnamed;

import java.util.Collections;

import net.bytebuddy.implementation.bytecode.assign.Assigner$Typing;

public abstract class AssignmentSpec implements ValueAssignment {
    public final ElementChain matcherList;
    public final TargetDescriptor target;
    public final Assigner$Typing typing;

    public AssignmentSpec(ElementChain matcherList, TargetDescriptor target, Assigner$Typing typing) {
        this.matcherList = matcherList;
        this.target = target;
        this.typing = typing;
    }

    /**
     * Wraps the single name in a one-element chain. For example, ofString("x") gives a
     * NamedAssignment with chain [x], TargetDescriptor.DEFAULT and STATIC typing.
     */
    public static NamedAssignment ofString(String value) {
        return new NamedAssignment(
                new ElementChain(Collections.singletonList(new NamedElement(value))),
                TargetDescriptor.DEFAULT,
                Assigner$Typing.STATIC);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact same runtime class, so two different subclasses with equal fields are
        // never equal.
        if (other != null && getClass() == other.getClass()) {
            AssignmentSpec assignment = (AssignmentSpec) other;
            return this.typing.equals(assignment.typing) && this.matcherList.equals(assignment.matcherList) && this.target.equals(assignment.target);
        }
        return false;
    }

    public int hashCode() {
        // Seeding with the class hash keeps hashCode in line with the class check in equals.
        int result = getClass().hashCode();
        result = result * 31 + this.matcherList.hashCode();
        result = result * 31 + this.target.hashCode();
        result = result * 31 + this.typing.hashCode();
        return result;
    }

}
