/*
 * A value key over a source type and an assigner typing. Equal keys always produce equal hashes
 * because both methods use the same two fields.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public final class AssignmentKey implements SubstitutionKeyBase {

    public final Assigner.Typing typing;
    public final TypeDescription.Generic sourceType;

    public AssignmentKey(TypeDescription.Generic sourceType, Assigner.Typing typing) {
        this.sourceType = sourceType;
        this.typing = typing;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact class, so subclasses or other SubstitutionKeyBase types never compare
        // equal.
        if (object == null || AssignmentKey.class != object.getClass()) {
            return false;
        }
        AssignmentKey that = (AssignmentKey) object;
        // Typing is compared null-safely; sourceType is assumed non-null because equals is called
        // on it.
        if (this.typing != null) {
            if (!this.typing.equals(that.typing)) {
                return false;
            }
        } else if (that.typing != null) {
            return false;
        }

        return this.sourceType.equals(that.sourceType);
    }

    @Override
    public final int hashCode() {
        // The class hash times 31 is mixed with sourceType by HashUtils.combine. The typing hash,
        // or 0 when typing is null, is then added.
        int type = AssignmentKey.class.hashCode() * 31;
        int hashcode = HashUtils.combine(sourceType, type, 31);

        Assigner.Typing types = this.typing;
        int result2;

        if (types != null) {
            result2 = types.hashCode();
        } else {
            result2 = 0;
        }
        return hashcode + result2;
    }
}
