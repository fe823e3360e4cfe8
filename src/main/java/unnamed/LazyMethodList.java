/*
 * Presents a method list as a view whose elements are wrapped into SubstitutedMethod, with the
 * declaring type and context, when they are accessed.
 */
package unnamed;

import net.bytebuddy.description.method.MethodList;
import net.bytebuddy.description.method.MethodDescription;
import java.util.List;

public final class LazyMethodList extends IndexedListBase {

    public final net.bytebuddy.description.type.l declaringType;

    public final List methods;

    public final net.bytebuddy.description.type.e3 context;

    public LazyMethodList(net.bytebuddy.description.type.l declaringType, MethodList methods, net.bytebuddy.description.type.e3 context) {
        super(0);
        this.declaringType = declaringType;
        this.methods = methods;
        this.context = context;
    }

    @Override
    public final Object get(int index) {
        // A new wrapper is built on every get, so two calls for the same index return distinct
        // objects. The size simply follows the backing list.
        return new SubstitutedMethod(declaringType, (MethodDescription) methods.get(index), context);
    }

    @Override
    public final int size() {
        return methods.size();
    }
}
