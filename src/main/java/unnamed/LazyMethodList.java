/*
 * Presents a method list as a view whose elements are wrapped into SubstitutedMethod, with the
 * declaring type and context, when they are accessed.
 */
package unnamed;

import net.bytebuddy.description.method.MethodList;
import net.bytebuddy.description.method.MethodDescription;
import java.util.List;
import net.bytebuddy.description.type.TypeDescription;

public final class LazyMethodList extends MethodList.AbstractBase {

    public final TypeDescription.Generic declaringType;

    public final List methods;

    public final TypeDescription.Generic.Visitor context;

    public LazyMethodList(TypeDescription.Generic declaringType, MethodList methods, TypeDescription.Generic.Visitor context) {
        this.declaringType = declaringType;
        this.methods = methods;
        this.context = context;
    }

    @Override
    public final Object get(int index) {
        // A new wrapper is built on every get, so two calls for the same index return distinct
        // objects. The size simply follows the backing list.
        return new MethodDescription.TypeSubstituting(declaringType, (MethodDescription) methods.get(index), context);
    }

    @Override
    public final int size() {
        return methods.size();
    }
}
