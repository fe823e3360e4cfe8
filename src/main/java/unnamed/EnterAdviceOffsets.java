package unnamed;

import java.util.SortedMap;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.implementation.bytecode.StackSize;

public final class EnterAdviceOffsets extends StackSizeCalculator {
    public EnterAdviceOffsets(MethodShape methodShape, TypeLoader typeLoader, TypeDefinition typeDefinition, SortedMap sortedMap) {
        super(methodShape, typeLoader, typeDefinition, sortedMap);
    }

    @Override
    public final int computeSize(int size) {
        // The result is the named offsets' size plus this method's offset, minus the pool types'
        // size, plus the requested size. For example, 3 + 2 - 1 + 4 gives 8.
        int stackSize = ((ByteCodeMethod) this.sourceMethod).getStackSize();
        int offset = OffsetMath.offsetOf(this.typeDefinition, stackSize);
        return StackSize.of(this.namedOffsets.values()) + offset - StackSize.of(this.typePool.types) + size;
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
    public final int getReturnOffset() {
        throw new IllegalStateException("Cannot resolve the return value offset during enter advice");
    }

    @Override
    public final int getThrownOffset() {
        throw new IllegalStateException("Cannot resolve the thrown value offset during enter advice");
    }

    @Override
    public final int hashCode() {
        return EnterAdviceOffsets.class.hashCode();
    }
}
