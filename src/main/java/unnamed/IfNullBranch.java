/*
 * Emits bytecode that saves the value on top of the stack into one local slot, branches to the
 * held rule's marker when the value is null, and otherwise leaves the value reloaded on the stack.
 * The slot index comes from the stack size of the rule's method description. Equality and hashing
 * follow the held VariablePaddingRule.
 */
package unnamed;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.jar.asm.MethodVisitor;


public final class IfNullBranch extends StackManipulation.AbstractBase {
    public final VariablePaddingRule branch;

    public IfNullBranch(VariablePaddingRule branch) {
        this.branch = branch;
    }

    // Stores the value in a new local, reloads it, jumps to the marker if it is null and otherwise reloads it again.
    @Override
    public final StackManipulation.Size apply(MethodVisitor methodVisitor, Implementation.Context instrumentationContext) {
        VariablePaddingRule branch = this.branch;
        MethodDescription instrumentedMethod = branch.description;

        // The same getStackSize index is used for the store and both loads, so all three touch one
        // local slot.
        methodVisitor.visitVarInsn(58, instrumentedMethod.getStackSize());
        methodVisitor.visitVarInsn(25, instrumentedMethod.getStackSize());
        // The null test consumes the loaded copy, so on the non-null path the value must be loaded
        // again below; on the jump path nothing is left behind.
        methodVisitor.visitJumpInsn(198, branch.marker);

        methodVisitor.visitVarInsn(25, instrumentedMethod.getStackSize());
        // Size.ZERO is returned whichever path the emitted code takes.
        return StackManipulation.Size.ZERO;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null) {
            Class clazz = object.getClass();
            if (IfNullBranch.class == clazz) {
                VariablePaddingRule other = ((IfNullBranch)object).branch;
                if (this.branch.equals(other)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return IfNullBranch.class.hashCode() * 31 + this.branch.hashCode();
    }
}
