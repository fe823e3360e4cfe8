/*
 * A value whose load pushes a null constant and whose store just pops the value with the given
 * removal, so an assignment discards what is assigned. Increments cannot be expressed and throw
 * IllegalStateException. Equality and hashing use both stack manipulations.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.Removal;
import net.bytebuddy.implementation.bytecode.constant.NullConstant;

public final class ImmutableConstant implements ValueAccessor {

    public final StackManipulation value;
    public final StackManipulation removal;

    public ImmutableConstant(NullConstant value, Removal removal) {
        this.value = value;
        this.removal = removal;
    }

    @Override
    public final StackManipulation getLoadValue() {
        return this.value;
    }

    @Override
    public final StackManipulation getStoreValue() {
        // The value on the stack is dropped rather than written anywhere.
        return this.removal;
    }

    @Override
    public final StackManipulation getArgumentLoad(int offset) {
        // Throws for any offset, including zero.
        throw new IllegalStateException("Cannot increment mutable constant value: " + removal);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ImmutableConstant other = (ImmutableConstant) obj;
        if (!this.value.equals(other.value)) {
            return false;
        }
        if (!this.removal.equals(other.removal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((getClass().hashCode() * 31) + this.value.hashCode()) * 31 + this.removal.hashCode();
    }
}
