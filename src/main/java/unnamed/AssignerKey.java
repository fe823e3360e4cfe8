/*
 * Value key pairing an int offset with an assignment typing; two keys are equal only when both
 * parts match, and the hash mixes both.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.assign.Assigner;

public final class AssignerKey {
    public final int offset;
    public final Assigner.Typing typing;

    public AssignerKey(int i, Assigner.Typing typing) {
        this.offset = i;
        this.typing = typing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (AssignerKey.class != obj.getClass()) {
            return false;
        }
        AssignerKey assignerKey = (AssignerKey) obj;
        // The primitive offset is compared first, before the typing's equals call.
        if (this.offset != assignerKey.offset) {
            return false;
        }
        if (!this.typing.equals(assignerKey.typing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: offset 3 adds 3 × 31 = 93 to the seeded class term before the typing hash is
        // added.
        return (((AssignerKey.class.hashCode() * 31) + this.offset) * 31) + this.typing.hashCode();
    }
}
