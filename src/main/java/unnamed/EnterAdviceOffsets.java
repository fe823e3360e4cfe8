/*
 * Resolves local-variable offsets for enter advice from the sizes held by its StackSizeCalculator
 * superclass. Asking for the return or thrown value offset fails with IllegalStateException, since
 * neither can be resolved during enter advice.
 */
package unnamed;

import java.util.SortedMap;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.implementation.bytecode.StackSize;
import net.bytebuddy.description.method.MethodDescription;

public final class EnterAdviceOffsets extends StackSizeCalculator {
    public EnterAdviceOffsets(MethodDescription methodShape, MethodDescription.TypeToken typeLoader, TypeDefinition typeDefinition, SortedMap sortedMap) {
        super(methodShape, typeLoader, typeDefinition, sortedMap);
    }

    @Override
    public final int mapped(int size) {
        int stackSize = this.stackSizeSource.getStackSize();
        int offset = stackSize + this.instrumentedType.getStackSize().getSize();
        // The result adds the named offset sizes, the source size, the instrumented type size and
        // the argument, then takes away the parameter sizes. For example, with source 1, type 1,
        // named values 2, parameters 2 and size 3, the result is 2 + 2 − 2 + 3 = 5.
        return StackSize.of(this.namedOffsets.values()) + offset - StackSize.of(this.typePool.getParameterTypes()) + size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls = obj.getClass();
        return EnterAdviceOffsets.class == cls;
    }

    @Override
    public final int returned() {
        throw new IllegalStateException("Cannot resolve the return value offset during enter advice");
    }

    @Override
    public final int thrown() {
        throw new IllegalStateException("Cannot resolve the thrown value offset during enter advice");
    }

    @Override
    public final int hashCode() {
        return EnterAdviceOffsets.class.hashCode();
    }
}
