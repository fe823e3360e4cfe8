/*
 * Binder that stores a target type and an index. Each bind call creates a new ForType.Bound for
 * this type and index, which receives the source and the target.
 */
package net.bytebuddy.asm;

import unnamed.*;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;

public final class TypeAwareBinder implements Advice.Dispatcher.RelocationHandler {

    public final TypeDescription targetType;

    public final int index;

    public TypeAwareBinder(TypeDescription targetType, int index) {
        this.targetType = targetType;
        this.index = index;
    }

    @Override
    public final Advice.Dispatcher.RelocationHandler.Bound bind(MethodDescription source, Advice.Dispatcher.RelocationHandler.Relocation target) {
        return new Advice.Dispatcher.RelocationHandler.ForType(this.targetType, this.index).new Bound(source, target);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (TypeAwareBinder.class != other.getClass()) {
            return false;
        } else {
            TypeAwareBinder value = (TypeAwareBinder) other;
            // The int index is checked first. Equal binders need the same index and an equal
            // targetType, the same two fields combined in hashCode.
            return this.index != value.index ? false : this.targetType.equals(value.targetType);
        }
    }

    @Override
    public final int hashCode() {
        // Seeding with the class hash keeps this hash apart from other classes that hold the same
        // pair of values.
        int result = TypeAwareBinder.class.hashCode();
        result = 31 * result + this.targetType.hashCode();
        result = 31 * result + this.index;
        return result;
    }
}
