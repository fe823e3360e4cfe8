package unnamed;

import net.bytebuddy.description.type.TypeDescription;

public final class TypeBinding2 implements TypeMatcherBinder {
    public final TypeDescription type;

    public TypeBinding2(TypeDescription typeDescription) {
        this.type = typeDescription;
    }

    @Override
    public final BoundMatcher bind(BindingTarget target) {
        return new CoreQualifiers(target, this.type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, and equality depends only on type.
        if (obj == null || TypeBinding2.class != obj.getClass()) {
            return false;
        }
        if (!this.type.equals(((TypeBinding2) obj).type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded with the class hash, so this hash differs from other wrappers around the same
        // type.
        return (TypeBinding2.class.hashCode() * 31) + this.type.hashCode();
    }
}
