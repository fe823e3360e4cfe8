/*
 * A read-only list of record component descriptions backed by the list of tokens passed in. The
 * list is stored without copying, so later changes to it show through.
 */
package unnamed;

import java.util.List;

import net.bytebuddy.description.type.RecordComponentDescription;
import net.bytebuddy.description.type.RecordComponentList;
import net.bytebuddy.description.type.TypeDescription;

public final class TypeDescriptionList2 extends RecordComponentList.AbstractBase {
    public final List types;
    public final TypeDescription owner;

    public TypeDescriptionList2(TypeDescription owner, List types) {
        super();
        this.owner = owner;
        this.types = types;
    }

    @Override
    public final Object get(final int position) {
        // Each call wraps the token at that position in a new Latent description tied to owner; a
        // non-token element throws ClassCastException.
        return new RecordComponentDescription.Latent(owner, (RecordComponentDescription.Token) this.types.get(position));
    }

    @Override
    public final int size() {
        return this.types.size();
    }
}
