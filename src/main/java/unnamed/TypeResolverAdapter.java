package unnamed;

import java.util.Arrays;

import net.bytebuddy.description.type.TypeDescription;

/**
 * Adapts a TypeResolution to ResolutionContext; equality and hash follow the wrapped resolution
 * only.
 */
public final class TypeResolverAdapter implements ResolutionContext {
   
    public final TypeResolution resolution;

   public TypeResolverAdapter(TypeResolution typeResolution) {
        this.resolution = typeResolution;
   } 

   @Override
   public Resolution resolve(TypeDescription typeDescription) {
        TypeResolution typeResolution = this.resolution;
        net.bytebuddy.description.type.y3[] objects = new net.bytebuddy.description.type.y3[0];
        // The description is wrapped with an empty argument list before it is resolved; the result
        // is paired with typeResolution.type.
        TypeDescription typeDescription2 = (TypeDescription) typeResolution.resolver.resolve(new net.bytebuddy.description.type.r2(typeDescription, Arrays.asList(objects)));
        return new ResolutionWrapper(new TypeDescriptionHolder(typeResolution.type, typeDescription2));
   }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TypeResolverAdapter other = (TypeResolverAdapter)object;
        return this.resolution.equals(other.resolution);
    }

    @Override
    public int hashCode() {
        // Seeding with the class hash keeps this apart from other wrappers around an equal
        // resolution.
        int hash = TypeResolverAdapter.class.hashCode();
        hash = (hash * 31) + this.resolution.hashCode();
        return hash;
    }
}
