/*
 * Pairs a binding key with a type description; two bindings are equal only when both the key and
 * the type description are equal.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;

public final class TypeBinding implements KeyedBinding {

    public final BindingKey key;

    public final TypeDescription typeDescription;

    public TypeBinding(BindingKey key, TypeDescription typeDescription) {
        this.key = key;
        this.typeDescription = typeDescription;
    }

    @Override
    public final BindingKey key() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another TypeBinding can be equal; null returns false.
        if (obj == null || TypeBinding.class != obj.getClass()) {
            return false;
        }
        TypeBinding typeBinding = (TypeBinding) obj;
        if (!this.key.equals(typeBinding.key) || !this.typeDescription.equals(typeBinding.typeDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = TypeBinding.class.hashCode();
        int hashCode2 = this.typeDescription.hashCode();
        // Computed as (key hash + class hash * 31) * 31 + type hash, so equal bindings always
        // share a hash.
        return ((this.key.hashCode() + (hashCode * 31)) * 31) + hashCode2;
    }
}
