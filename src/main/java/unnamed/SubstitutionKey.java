/*
 * A value key for member substitution built from a source type, an assigner typing, a substitution
 * source and a strict flag. All four fields take part in both equality and hashing, so equal keys
 * hash alike.
 */
package unnamed;

import net.bytebuddy.asm.MemberSubstitution;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public final class SubstitutionKey implements SubstitutionKeyBase {
    public final MemberSubstitution.Source source;
    public final TypeDescription.Generic sourceType;

    public final Assigner.Typing typing;
    public final boolean strict;

    public SubstitutionKey(TypeDescription.Generic sourceType, Assigner.Typing typing, MemberSubstitution.Source source, boolean useStrictTyping) {
        this.sourceType = sourceType;
        this.typing = typing;
        this.source = source;
        this.strict = useStrictTyping;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact class, so instances of other SubstitutionKeyBase types never compare
        // equal.
        if (object == null || SubstitutionKey.class != object.getClass()) {
            return false;
        }

        SubstitutionKey that = (SubstitutionKey) object;

        // The cheapest field is compared first. Typing is null-safe, while source and sourceType
        // must be non-null because their equals is called.
        if (this.strict != that.strict) {
            return false;
        }
        if (this.typing != null) {
            if (!this.typing.equals(that.typing)) {
                return false;
            }
        } else if (that.typing != null) {
            return false;
        }
        if (!this.source.equals(that.source)) {
            return false;
        }

        return this.sourceType.equals(that.sourceType);
    }

    @Override
    public final int hashCode() {
        // The result is ((combine(sourceType) + typingHash) * 31 + sourceHash) * 31 + strictBit.
        // For example, a strict key hashes exactly one higher than the same key without strict.
        int id = SubstitutionKey.class.hashCode() * 31;
        int id2 = HashUtils.combine(this.sourceType, id, 31);

        Assigner.Typing typing = this.typing;
        int condition = typing != null ? typing.hashCode() : 0;

        return (((id2 + condition) * 31) + this.source.hashCode()) * 31 +
                (!this.strict ? 0 : 1);
    }
}
