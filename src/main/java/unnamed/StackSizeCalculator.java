package unnamed;

import net.bytebuddy.description.method.MethodDescription;
import java.util.Collection;
import java.util.SortedMap;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.implementation.bytecode.StackSize;

/**
 * Resolves named slot offsets. The base is the method's stack size plus the instrumented type's
 * size, and named entries follow in sorted key order.
 */
public abstract class StackSizeCalculator implements OffsetResolver {
    public final MethodDescription stackSizeSource;
    public final TypeLoader typePool;
    public final TypeDefinition instrumentedType;
    public final SortedMap namedOffsets;

    public StackSizeCalculator(
            MethodDescription stackSizeSource,
            TypeLoader typePool,
            TypeDefinition instrumentedType,
            SortedMap namedOffsets) {


        this.stackSizeSource = stackSizeSource;
        this.typePool = typePool;
        this.instrumentedType = instrumentedType;
        this.namedOffsets = namedOffsets;
    }

    @Override
    public final int offsetOf(String name) {
        int stackSize = ((SizedMethodInfo) this.stackSizeSource).getStackSize();
        int owner = CommonUtils.addStackSize(this.instrumentedType, stackSize);
        SortedMap sortedMap = this.namedOffsets;
        SortedMap head = sortedMap.headMap(name);
        Collection values = head.values();
        int i = StackSize.of(values);
        int offset = owner + i;
        return offset;
    }

    @Override
    public final int currentStackSize() {
        return ((SizedMethodInfo) this.stackSizeSource).getStackSize();
    }

    @Override
    public final int mapIndex(int index) {
        // Indices are not remapped.
        return index;
    }

    /**
     * End of all named slots: the base plus the size of every entry.
     */
    public final int totalStackSize() {
        int stackSize = ((SizedMethodInfo) this.stackSizeSource).getStackSize();
        int owner = CommonUtils.addStackSize(this.instrumentedType, stackSize);
        SortedMap sortedMap = this.namedOffsets;
        Collection values = sortedMap.values();
        int i = StackSize.of(values);
        int offset = owner + i;
        return offset;
    }
    public abstract int computeSize(int additional);

}
