/*
 * Suppression handler that holds one type; each bind call pairs that type with the given stack
 * manipulation in a Suppressing.Bound, and equality and hashing follow the held type alone.
 */
package net.bytebuddy.asm;

import unnamed.*;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.StackManipulation;

public final class TypeBinding2 implements Advice.Dispatcher.SuppressionHandler {
    public final TypeDescription type;

    public TypeBinding2(TypeDescription typeDescription) {
        this.type = typeDescription;
    }

    @Override
    public final Advice.Dispatcher.SuppressionHandler.Bound bind(StackManipulation target) {
        // A new bound object is created on every call, so binding twice gives two separate
        // instances that share the type.
        return new Advice.Dispatcher.SuppressionHandler.Suppressing.Bound(this.type, target);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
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
        // Seeded with the class hash, then the type hash is added after multiplying by 31.
        return (TypeBinding2.class.hashCode() * 31) + this.type.hashCode();
    }
}
