/*
 * Exposes a list of type descriptions through the TypeList interface, delegating get and size to
 * the backing list.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.description.type.TypeList;

public final class TypeDescriptionList extends TypeList.AbstractBase {

    public static final int INITIAL_INDEX = 0;

    public final List descriptions;

    public TypeDescriptionList(TypeDescription... typeDescriptionArr) {
        // Arrays.asList gives a fixed-size view backed by the array, so later writes to that array
        // show through this list.
        this((List) Arrays.asList(typeDescriptionArr));
    }

    @Override
    public final TypeDescription get(int i) {
        // Each element is cast on access, so an entry that is not a TypeDescription fails here
        // with ClassCastException.
        return (TypeDescription) this.descriptions.get(i);
    }

    @Override
    public final int size() {
        return this.descriptions.size();
    }

    public TypeDescriptionList(List list) {
        super();
        this.descriptions = list;
    }
}
