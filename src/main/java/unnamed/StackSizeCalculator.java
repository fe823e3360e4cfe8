/*
 * Computes local variable offsets for Byte Buddy advice from the method description's stack size,
 * the instrumented type's stack size and the type definitions in a sorted map of named entries.
 * Arguments keep their index, and exit sits at the method's stack size. A named entry sits after
 * the method and instrumented type plus every entry that sorts before it, and enter sits after all
 * named entries. Subclasses define mapped.
 */
package unnamed;

import net.bytebuddy.description.method.MethodDescription;
import java.util.Collection;
import java.util.SortedMap;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.implementation.bytecode.StackSize;
import net.bytebuddy.asm.Advice;

public abstract class StackSizeCalculator extends Advice.ArgumentHandler.ForAdvice.Default {
    public final MethodDescription stackSizeSource;
    public final MethodDescription.TypeToken typePool;
    public final TypeDefinition instrumentedType;
    public final SortedMap namedOffsets;

    public StackSizeCalculator(
            MethodDescription stackSizeSource,
            MethodDescription.TypeToken typePool,
            TypeDefinition instrumentedType,
            SortedMap namedOffsets) {
        super(stackSizeSource, typePool, instrumentedType, namedOffsets);


        this.stackSizeSource = stackSizeSource;
        this.typePool = typePool;
        this.instrumentedType = instrumentedType;
        this.namedOffsets = namedOffsets;
    }

    @Override
    public final int named(String name) {
        int stackSize = this.stackSizeSource.getStackSize();
        int owner = stackSize + this.instrumentedType.getStackSize().getSize();
        SortedMap sortedMap = this.namedOffsets;
        // headMap excludes the key itself, so only names that sort earlier count: with entries a
        // of type long and b of type int, named("b") adds 2 and named("a") adds 0.
        SortedMap head = sortedMap.headMap(name);
        Collection values = head.values();
        int i = StackSize.of(values);
        int offset = owner + i;
        return offset;
    }

    @Override
    public final int exit() {
        return this.stackSizeSource.getStackSize();
    }

    @Override
    public final int argument(int index) {
        return index;
    }

    public final int enter() {
        int stackSize = this.stackSizeSource.getStackSize();
        int owner = stackSize + this.instrumentedType.getStackSize().getSize();
        SortedMap sortedMap = this.namedOffsets;
        // Uses every named entry, so enter is the first slot past the last named one.
        Collection values = sortedMap.values();
        int i = StackSize.of(values);
        int offset = owner + i;
        return offset;
    }
    public abstract int mapped(int additional);

}
