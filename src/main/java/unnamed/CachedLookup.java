package unnamed;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.member.FieldAccess;
import net.bytebuddy.jar.asm.MethodVisitor;

/**
 * A reflective lookup (a constructor or method constant) loaded from a static field of the
 * instrumented type, so the lookup runs once: the implementation context caches the constant in a
 * field of the given type and this reads that field. (Byte Buddy's own CachedConstructor and
 * CachedMethod are protected.)
 */
public final class CachedLookup extends StackManipulation.AbstractBase {
    public final StackManipulation lookup;
    public final TypeDescription fieldType;

    public CachedLookup(StackManipulation lookup, TypeDescription fieldType) {
        this.lookup = lookup;
        this.fieldType = fieldType;
    }

    @Override
    public boolean isValid() {
        return lookup.isValid();
    }

    @Override
    public StackManipulation.Size apply(MethodVisitor methodVisitor, Implementation.Context implementationContext) {
        return FieldAccess.forField(implementationContext.cache(lookup, fieldType)).read().apply(methodVisitor, implementationContext);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        CachedLookup that = (CachedLookup) other;
        return lookup.equals(that.lookup) && fieldType.equals(that.fieldType);
    }

    @Override
    public int hashCode() {
        return 31 * lookup.hashCode() + fieldType.hashCode();
    }
}
