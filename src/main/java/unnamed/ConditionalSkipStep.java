package unnamed;

import net.bytebuddy.asm.Advice$Dispatcher$RelocationHandler$ForValue;
import net.bytebuddy.implementation.bytecode.constant.IntegerConstant;

/**
 * Loads a value from a local variable, or from an element of the array it holds, and jumps past the
 * wrapped code depending on that value.
 */
public final class ConditionalSkipStep implements y8 {
    /**
     * Supplies the opcodes used to load, convert and test the value.
     */
    public final Advice$Dispatcher$RelocationHandler$ForValue relocation;

    /**
     * The instrumented method for which this step is to be executed.
     */
    public final md5 instrumentedType;

    /**
     * A stack manipulation that comprises the main code execution that might be skipped.
     */
    public final o9 body;

    /**
     * The array index of the checked value, or a negative value if the local variable itself is checked.
     */
    public final int index;

    /**
     * When true, the test uses the relocation's non-default jump instead of its default jump.
     */
    public final boolean inverted;

    /**
     * Creates a new conditional skip step.
     *
     * @param relocation       Supplies the opcodes used to load, convert and test the value.
     * @param instrumentedType The instrumented method for which this step is to be executed.
     * @param body             A stack manipulation that comprises the main code execution that might be skipped.
     * @param index            The array index of the checked value, or a negative value if the local variable itself is checked.
     */
    public ConditionalSkipStep(Advice$Dispatcher$RelocationHandler$ForValue relocation,
                               md5 instrumentedType,
                               o9 body,
                               int index,
                               boolean inverted) {
        this.relocation = relocation;
        this.instrumentedType = instrumentedType;
        this.body = body;
        this.index = index;
        this.inverted = inverted;
    }

    /**
     * {@inheritDoc}
     */
    public final int apply(dg5 methodVisitor, sk3 implementationContext, int localVariableLength) {
        // Code cannot be skipped from a constructor; this fails and emits nothing.
        if (instrumentedType.F()) {
            StateChecks.fail(instrumentedType, "Cannot skip code execution from constructor: ");
            return 0;
        }
        w64 skipped = new w64();
        int requiredVariableLength;
        // A negative index means the local variable itself holds the checked value.
        if (index < 0) {
            requiredVariableLength = relocation.requiredSize;
            methodVisitor.I(relocation.load, localVariableLength);
        } else {
            // Loads the array reference (opcode 25). Opcode 198 jumps past the body when it is
            // null, so a null array skips the body.
            methodVisitor.I(25, localVariableLength);
            methodVisitor.q(198, skipped);
            methodVisitor.I(25, localVariableLength);
            // The stack must hold the array reference plus the pushed index, hence the index
            // constant's size plus 1, or the relocation's own size if that is larger.
            requiredVariableLength = Math.max(relocation.requiredSize, IntegerConstant.forValue(index).apply(methodVisitor, implementationContext).b + 1);
            methodVisitor.m(relocation.arrayLoad);
        }
        relocation.convertValue(methodVisitor);
        methodVisitor.q(inverted ? relocation.nonDefaultJump : relocation.defaultJump, skipped);
        body.apply(methodVisitor);
        // The label goes after the body, so a taken jump lands past the skipped code.
        methodVisitor.r(skipped);
        return requiredVariableLength;
    }

    /**
     * {@inheritDoc}
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        ConditionalSkipStep that = (ConditionalSkipStep) other;
        return index == that.index
                && inverted == that.inverted
                && relocation.equals(that.relocation)
                && instrumentedType.equals(that.instrumentedType)
                && body.equals(that.body);
    }

    /**
     * {@inheritDoc}
     */
    public final int hashCode() {
        // Uses the same fields as equals, plus the class, so equal instances hash alike.
        int result = ConditionalSkipStep.this.getClass().hashCode();
        result = 31 * result + instrumentedType.hashCode();
        result = 31 * result + body.hashCode();
        result = 31 * result + index;
        result = 31 * result + (inverted ? 1 : 0);
        result = 31 * result + relocation.hashCode();
        return result;
    }
}
