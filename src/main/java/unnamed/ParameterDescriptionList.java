/*
 * Parameter list view that wraps each underlying description in a TypeSubstituting built from the
 * shared method context and type visitor. Every get creates a new wrapper.
 */
package unnamed;

import net.bytebuddy.description.method.ParameterDescription;
import java.util.List;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.method.ParameterList;
import net.bytebuddy.description.type.TypeDescription;

public final class ParameterDescriptionList extends ParameterList.AbstractBase {
    public int cachedSize;
    public final MethodDescription.InGenericShape context;
    public final List parameters;
    public final TypeDescription.Generic.Visitor resolver;

    public ParameterDescriptionList(MethodDescription.InGenericShape substitutedMethod, List list,
            TypeDescription.Generic.Visitor resolver) {
        this.context = substitutedMethod;
        this.parameters = list;
        this.resolver = resolver;
    }

    @Override
    public final Object get(int i) {
        return new ParameterDescription.TypeSubstituting(this.context, (ParameterDescription) this.parameters.get(i), this.resolver);
    }

    @Override
    public final int size() {
        int size;
        int i = this.cachedSize;
        // A cachedSize of 0 means not counted yet. An empty list is stored as -1, so it is counted
        // only once, and -1 is reported as 0. E.g. three parameters store 3 and return 3.
        if (i == 0) {
            size = this.parameters.size();
            if (size == 0) {
                size = -1;
            }
            this.cachedSize = size;
        } else {
            size = i;
        }
        return size == -1 ? 0 : size;
    }
}
