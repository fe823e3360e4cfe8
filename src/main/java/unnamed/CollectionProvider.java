package unnamed;

import java.util.Set;

/** Sets of pending, unresolved and optional entries (EmptyCollectionProvider gives them empty). */
public abstract class CollectionProvider {
    public abstract Set getPending();

    public abstract Set getUnresolved();

    public abstract Set getOptional();
}
