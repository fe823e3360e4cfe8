package unnamed;

import java.util.List;
import java.util.Map;

import net.bytebuddy.description.type.i3;

public final class GenericTypeList extends i3 {
    public final Map typeVariables;
    public final List genericTypeDescriptions;
    public final TypeVariableResolver bindingContext;
    public final String namePrefix;
    public final TypeDescription2 typeVariableSource;

    public GenericTypeList(TypeDescription2 typeDescription, TypeVariableResolver typeVariableResolver, String str, Map map, List list) {
        super(0);
        this.typeVariableSource = typeDescription;
        this.bindingContext = typeVariableResolver;
        this.namePrefix = str;
        this.typeVariables = map;
        this.genericTypeDescriptions = list;
    }

    @Override
    public final Object get(int i) {
        // Elements are built on every call, not cached. The name is the prefix plus the index plus
        // ";", so prefix "T" and index 2 give "T2;".
        GenericTypeDescription genericTypeDescription = (GenericTypeDescription) this.genericTypeDescriptions.get(i);
        String name = this.namePrefix + i + ";";
        Map map = this.typeVariables;
        return genericTypeDescription.toGenericType(this.typeVariableSource, this.bindingContext, name, map);
    }

    @Override
    public final int size() {
        // Size follows the description list, so valid indices are 0 to size - 1.
        return this.genericTypeDescriptions.size();
    }
}
