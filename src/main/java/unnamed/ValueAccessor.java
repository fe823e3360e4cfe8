/*
 * Target interface that forwards Byte Buddy's resolveRead, resolveWrite and resolveIncrement to
 * getLoadValue, getStoreValue and getArgumentLoad, so implementers only supply those three
 * methods.
 */
package unnamed;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.implementation.bytecode.StackManipulation;

public interface ValueAccessor extends Advice.OffsetMapping.Target {
    StackManipulation getLoadValue();

    StackManipulation getStoreValue();

    StackManipulation getArgumentLoad(int arg1);

    // Byte Buddy's Target names for the same three steps.
    @Override
    default StackManipulation resolveRead() {
        return getLoadValue();
    }

    @Override
    default StackManipulation resolveWrite() {
        return getStoreValue();
    }

    @Override
    default StackManipulation resolveIncrement(int value) {
        // The increment amount is passed straight through as the int argument.
        return getArgumentLoad(value);
    }
}
