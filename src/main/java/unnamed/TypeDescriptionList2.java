package unnamed;

import java.util.List;

/**
 * List view that wraps each backing element on access.
 */
public final class TypeDescriptionList2 extends net.bytebuddy.description.type.e {
    public final List types;
    public final TypeDefinitionHolder owner;

    public TypeDescriptionList2(TypeDefinitionHolder owner, List types) {
        super(0);
        this.owner = owner;
        this.types = types;
    }

    @Override
    public final Object get(final int position) {
        // Creates a new wrapper on every call. A bad index fails the same way the backing list
        // does.
        return new net.bytebuddy.description.type.b(owner, (net.bytebuddy.description.type.c) this.types.get(position));
    }

    @Override
    public final int size() {
        return this.types.size();
    }
}
