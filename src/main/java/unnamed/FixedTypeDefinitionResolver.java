/*
 * Resolver that always answers with the MethodDescription it was built with, whatever type and
 * method it is asked about. Equality and hashing follow that target, so two resolvers around equal
 * targets are interchangeable as map keys.
 */
package unnamed;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;

public final class FixedTypeDefinitionResolver implements TypeDefinitionResolver {

    public final MethodDescription target;

    public FixedTypeDefinitionResolver(MethodDescription target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object value) {
        if (this == value) return true;
        if (value == null) return false;
        if (this.getClass() != value.getClass()) return false;
        MethodDescription other = ((FixedTypeDefinitionResolver) value).target;
        if (!this.target.equals(other)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Class hash times 31 plus target hash, consistent with equals, which compares class and
        // target.
        return target.hashCode() + this.getClass().hashCode() * 31;
    }

    @Override
    public final MethodDescription resolve(TypeDescription typeDescription, MethodDescription returnType) {
        return this.target;
    }
}
