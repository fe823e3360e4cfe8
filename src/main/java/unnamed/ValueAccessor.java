package unnamed;

import net.bytebuddy.implementation.bytecode.StackManipulation;

/**
 * Load, store and indexed load steps for one resolved value.
 */
public interface ValueAccessor {
    StackManipulation getLoadValue();

    StackManipulation getStoreValue();

    StackManipulation getArgumentLoad(int arg1);
}
