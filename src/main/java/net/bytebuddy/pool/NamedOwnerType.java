/*
 * Describes a generic type by its name, its bound list and its outer type, and hands these to a
 * lazily resolved generic type on request.
 */
package net.bytebuddy.pool;

import unnamed.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.bytebuddy.description.TypeVariableSource;
import net.bytebuddy.description.type.TypeDescription;

public final class NamedOwnerType implements TypePool.Default.LazyTypeDescription.GenericTypeToken {

    public final String name;
    public final List bounds;
    public final TypePool.Default.LazyTypeDescription.GenericTypeToken outer;

    public NamedOwnerType(String name, ArrayList bounds, TypePool.Default.LazyTypeDescription.GenericTypeToken outer) {
        this.name = name;
        this.bounds = bounds;
        this.outer = outer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        }
        NamedOwnerType that = (NamedOwnerType) other;
        // Instances are equal only when name, bounds and outer all match. A null outer would throw
        // here and in hashCode.
        return name.equals(that.name)
                && bounds.equals(that.bounds)
                && outer.equals(that.outer);
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.hashString(NamedOwnerType.class.hashCode() * 31, 31, name);
        result = HashUtils.hashList(bounds, result, 31);
        return outer.hashCode() + result;
    }

    @Override
    public final boolean isPrimaryBound(TypePool typePool) {
        // Resolves the named type through the pool and counts it as a primary bound only if it is
        // not an interface.
        return !typePool.describe(name).resolve().isInterface();
    }

    @Override
    public final String getTypePathPrefix() {
        // The prefix is the outer type's prefix plus a dot, so each NamedOwnerType in a chain
        // appends one dot.
        return outer.getTypePathPrefix() + ".";
    }

    @Override
    public final TypeDescription.Generic toGenericType(TypePool typePool, TypeVariableSource typeVariableResolver, String typeVariable, Map mapTypeVariables) {
        // Resolution is deferred to LazyNamedOwnerType, which receives the pool, the resolver and
        // the variable data along with this type's fields.
        return new TypePool.Default.LazyTypeDescription.GenericTypeToken.ForParameterizedType.Nested.LazyParameterizedType(typePool, typeVariableResolver, typeVariable, mapTypeVariables, name, bounds, outer);
    }

}
