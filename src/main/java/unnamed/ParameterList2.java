/*
 * Parameter list whose elements are created on each get as a NamedParameter from the owner, the
 * name at that index and the index itself; its size is the size of the names list.
 */
package unnamed;

import java.util.List;

public final class ParameterList2 extends net.bytebuddy.description.type.i3 {

    public final ParameterOwner owner;

    public final List names;

    public ParameterList2(ParameterOwner owner, List names) {
        super(0);
        this.owner = owner;
        this.names = names;
    }

    @Override
    public final Object get(int index) {
        return new NamedParameter(this.owner, (String) this.names.get(index), index);
    }

    @Override
    public final int size() {
        return this.names.size();
    }
}
