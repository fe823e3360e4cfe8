/*
 * Pairs an index with a Byte Buddy typing mode, giving equals and hashCode over both fields and
 * the exact class.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.assign.Assigner;

public final class TypedAssigner {
    public final Assigner.Typing typing;
    public final int index;

    public TypedAssigner(int index, Assigner.Typing typing) {
        this.index = index;
        this.typing = typing;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // An exact class match is required, so an object of any other class is unequal even if it
        // holds the same values.
        if (this.getClass() != object.getClass()) {
            return false;
        }
        TypedAssigner typedAssigner = (TypedAssigner)object;
        if (this.index != typedAssigner.index) {
            return false;
        }
        if (!this.typing.equals((Object)typedAssigner.typing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with the class hash, then mixes in the index and the typing with factor 31,
        // matching the fields that equals checks.
        return (TypedAssigner.class.hashCode() * 31 + this.index) * 31 + this.typing.hashCode();
    }
}
