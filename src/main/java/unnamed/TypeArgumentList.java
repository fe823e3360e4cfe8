/*
 * Presents an owner type followed by named type arguments as one indexed list. Index 0 is the
 * owner, and later indices resolve the argument names through the resolver.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TypeArgumentList extends TypeListBase {
    public final OwnerType owner;
    public final TypeResolver resolver;
    public final List arguments;

    public TypeArgumentList(OwnerType owner, TypeResolver resolver, ArrayList arrayList) {
        super(0);
        this.owner = owner;
        this.resolver = resolver;
        this.arguments = arrayList;
    }

    @Override
    public final String[] getInternalNames() {
        List list = this.arguments;
        int size = list.size();
        int i = 1;
        // One extra slot holds the owner's internal name first. Argument names have their dots
        // turned into slashes, so a.b.C becomes a/b/C.
        String[] strArr = new String[size + 1];
        strArr[0] = this.owner.getInternalName();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            strArr[i] = ((String) iterator.next()).replace('.', '/');
            i++;
        }
        return strArr;
    }

    @Override
    public final Object get(int i) {
        if (i != 0) {
            // Index i maps to argument i - 1, which is resolved again on every call.
            String typeName = (String) this.arguments.get(i - 1);
            return this.resolver.describe(typeName).resolve();
        }
        return this.owner;
    }

    @Override
    public final int size() {
        // The count includes the owner at index 0.
        return this.arguments.size() + 1;
    }
}
