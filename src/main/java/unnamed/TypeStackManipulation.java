/*
 * Emits no instructions; it binds the target's marker label and records a stack-map frame there so
 * that code jumping to it verifies. equals and hashCode depend only on the target.
 */
package unnamed;

import net.bytebuddy.jar.asm.MethodVisitor;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.Implementation;
import java.util.Arrays;

import net.bytebuddy.description.type.TypeDescription;

public final class TypeStackManipulation extends StackManipulation.AbstractBase {
    public final VariablePaddingRule target;

    @Override
    public final StackManipulation.Size apply(MethodVisitor codeVisitor, Implementation.Context context) {
        // The marker label is placed, then a frame with an int on the stack and the instrumented
        // type and Object as locals.
        codeVisitor.visitLabel(this.target.marker);
        // The frame must come right after the label so that it describes the state at that jump
        // target.
        context.getFrameGeneration()
                .same1(codeVisitor, TypeDescription.ForLoadedType.of(int.class),
                Arrays.asList(new TypeDescription[]{context.getInstrumentedType(), TypeDescription.ForLoadedType.of(Object.class)}));
        // Binding a label and writing a frame neither push nor pop values, so the size change is
        // zero.
        return StackManipulation.Size.ZERO;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && TypeStackManipulation.class == obj.getClass() && this.target.equals(((TypeStackManipulation) obj).target);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode() + TypeStackManipulation.class.hashCode() * 31;
    }

    public TypeStackManipulation(VariablePaddingRule variablePaddingRule) {
        this.target = variablePaddingRule;
    }
}
