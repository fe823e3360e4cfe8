/*
 * Stands in for a type known only by name and resolves it through the type pool on first use,
 * caching the result. delegate does the lookup and the caching, while getName answers from the
 * stored name, so asking for the name never triggers a lookup. The mode picks how the pool is
 * asked: mode 0 casts the pool and calls doResolve, and any other mode calls describe.
 */
package net.bytebuddy.pool;

import unnamed.*;

import net.bytebuddy.description.type.TypeDescription;

public final class LazyTypeReference extends TypeDescription.AbstractBase.OfSimpleType.WithDelegation {
    /**
     * Cache filled by delegate; null means either nothing was looked up yet or the last lookup
     * gave null.
     */
    public transient TypeDescription resolvedType;
    public final TypePool typePool;
    public final String typeName;
    public final int mode;

    public LazyTypeReference(TypePool typePool, String name, int mode) {
        super();
        this.mode = mode;
        this.typePool = typePool;
        this.typeName = name;
    }

    /**
     * Looks up only while nothing is cached. A null lookup result is not cached, so a later call
     * tries again. Mode 0 requires the pool to be a TypePool.Default.WithLazyResolution.
     */
    @Override
    public final TypeDescription delegate() {
        TypeDescription description = null;
        switch (this.mode) {
            case 0: {
                if (this.resolvedType == null) {
                    description = ((TypePool.Default.WithLazyResolution) this.typePool).doResolve(this.typeName).resolve();
                }
                // When a cached value already exists, description is still null here, so the
                // cached value is returned without any lookup.
                if (description == null) {
                    description = this.resolvedType;
                } else {
                    this.resolvedType = description;
                }
                return description;
            }
            default: {
                if (this.resolvedType == null) {
                    description = this.typePool.describe(this.typeName).resolve();
                }
                if (description == null) {
                    description = this.resolvedType;
                } else {
                    this.resolvedType = description;
                }
                return description;
            }
        }
    }

    @Override
    public final String getName() {
        switch (this.mode) {
            case 0: {
                return this.typeName;
            }
            default: {
                return this.typeName;
            }
        }
    }
}
