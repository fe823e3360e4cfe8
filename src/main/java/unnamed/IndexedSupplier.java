/*
 * Zero-argument supplier whose branch depends on an index fixed at construction; every branch
 * reads the owning class scope. Index 0 touches the component lookup when a parent scope exists,
 * index 1 resolves every type parameter of the scope's class, and any other index delegates to a
 * default computation.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class IndexedSupplier implements Function0 {
    public final int switchIndex;
    public final ClassScope owner;

    public IndexedSupplier(ClassScope owner, int i) {
        this.switchIndex = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int switchIndex = this.switchIndex;
        ClassScope owner = this.owner;
        switch (switchIndex) {
            case 0:
                // Index 0 always returns null; the lookup is reached only when findParent returns
                // a parent.
                if (ScopeUtils.findParent(owner) != null) {
                    ((ScopeComponents) owner.context.components).lookup.getClass();
                }
                return null;
            case 1: {
                ClassDescriptorRef descriptor = owner.descriptor;
                ArrayList typeParameters = descriptor.getTypeParameters();
                // The capacity comes from CollectionSizes with 10 passed as the fallback.
                ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(typeParameters, 10));
                for (TypeParameterRef parameter : (ArrayList<TypeParameterRef>) typeParameters) {
                    ResolvedTypeParameter resolved = ((TypeParameterResolver) owner.resolverHolder.resolver).resolve(parameter);
                    if (resolved == null) {
                        // Every type parameter must resolve; one null result aborts the whole
                        // branch with an AssertionError naming the parameter and class, so a
                        // partial list is never returned.
                        throw new AssertionError("Parameter " + parameter + " surely belongs to class " + descriptor
                                + ", so it must be resolved");
                    }
                    list.add(resolved);
                }
                return list;
            }
            default:
                return ScopeHelpers.computeDefault(owner);
        }
    }
}
