/*
 * A Byte Buddy value accessor for the default value of type a. Loading pushes DefaultValue.of(a)
 * and then applies the extra manipulation b. Mode c controls writes: mode 0 makes getStoreValue
 * and getArgumentLoad throw IllegalStateException, and any other mode allows them. In that case a
 * store pops a value of type a, and an argument load does nothing. equals and hashCode are built
 * from the exact class, a and b.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.implementation.bytecode.Removal;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.constant.DefaultValue;

public final class bc implements ValueAccessor {

    public int c;
    public final TypeDefinition a;
    public final StackManipulation b;

    /**
     * Uses a trivial extra manipulation, so loading pushes only the default value, and the mode is
     * taken from the caller, where 0 gives a read-only accessor.
     */
    public bc(TypeDefinition type, int mode) {
        this(type, StackManipulation.Trivial.INSTANCE, (byte) 0);
        this.c = mode;
    }

    @Override
    public final StackManipulation getLoadValue() {
        StackManipulation[] stackManipulations = new StackManipulation[]
                {DefaultValue.of(this.a), this.b};
        return new StackManipulation.Compound(stackManipulations);
    }

    @Override
    public final StackManipulation getStoreValue() {
        switch (this.c) {
            case 0:
                throw new IllegalStateException("Cannot write to read-only default value");
            default:
                // Removal.of(a) pops one value of a's size, so a write to this accessor discards
                // the value.
                return Removal.of(this.a);
        }
    }

    @Override
    public final StackManipulation getArgumentLoad(int n) {
        switch (this.c) {
            case 0:
                throw new IllegalStateException("Cannot write to read-only default value");
            default:
                return StackManipulation.Trivial.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        } else if (this.getClass() != object.getClass()) {
            return false;
        } else {
            bc that = (bc) object;
            if (!this.a.equals(that.a)) {
                return false;
            } else {
                return this.b.equals(that.b);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.getClass().hashCode();
        result = 31 * result + this.a.hashCode();
        result = 31 * result + this.b.hashCode();
        return result;
    }

    /**
     * c keeps Java's default of 0 here, so an instance built only through this constructor is
     * read-only.
     */
    public bc(TypeDefinition type, StackManipulation value, byte b) {
        this.a = type;
        this.b = value;
    }

    /**
     * Sets mode 0 explicitly, so this accessor rejects stores and argument loads.
     */
    public bc(TypeDefinition type, StackManipulation value) {
        this(type, value, (byte) 0);
        this.c = 0;
    }

}
