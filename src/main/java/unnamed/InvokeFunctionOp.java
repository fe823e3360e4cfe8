/*
 * Takes the Function0 held in the first argument slot and appends it to the composer's sideEffects
 * list rather than running it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InvokeFunctionOp extends OpBase {
    public static final InvokeFunctionOp DEFAULT = new InvokeFunctionOp(0, 1, 1);

    public InvokeFunctionOp(int intCount, int objectCount, int opKind) {
        super(intCount, objectCount, opKind);
    }

    @Override
    public final void execute(ArgumentList arguments, SlotEditor slotEditor, LineLayout lineLayout, pb7 composer, OpScope opScope) {
        // The cast throws ClassCastException if slot 0 holds anything but a Function0.
        Function0 function = (Function0) arguments.get(0);
        composer.sideEffects.add(function);
    }
}
