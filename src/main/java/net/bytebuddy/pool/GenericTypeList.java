/*
 * Exposes a list of generic type tokens as TypeDescription.Generic values, and turns each token
 * into a type only when it is read. get(i) casts the stored element to a GenericTypeToken and
 * passes it the type pool, the binding context, the type-variable map and a name built from the
 * prefix and the index. size() reports the size of the token list.
 */
package net.bytebuddy.pool;

import unnamed.*;

import java.util.List;
import java.util.Map;

import net.bytebuddy.description.TypeVariableSource;
import net.bytebuddy.description.type.TypeDescription;

import net.bytebuddy.description.type.TypeList;

public final class GenericTypeList extends TypeList.Generic.AbstractBase {
    public final Map typeVariables;
    public final List genericTypeDescriptions;
    public final TypeVariableSource bindingContext;
    public final String namePrefix;
    public final TypePool typeVariableSource;

    public GenericTypeList(TypePool typeDescription, TypeVariableSource typeVariableResolver, String str, Map map, List list) {
        super();
        this.typeVariableSource = typeDescription;
        this.bindingContext = typeVariableResolver;
        this.namePrefix = str;
        this.typeVariables = map;
        this.genericTypeDescriptions = list;
    }

    @Override
    public final TypeDescription.Generic get(int i) {
        TypePool.Default.LazyTypeDescription.GenericTypeToken genericTypeDescription = (TypePool.Default.LazyTypeDescription.GenericTypeToken) this.genericTypeDescriptions.get(i);
        // The name is the prefix, then the index, then a semicolon: prefix "p" at index 2 gives
        // "p2;".
        String name = this.namePrefix + i + ";";
        Map map = this.typeVariables;
        return genericTypeDescription.toGenericType(this.typeVariableSource, this.bindingContext, name, map);
    }

    @Override
    public final int size() {
        return this.genericTypeDescriptions.size();
    }
}
