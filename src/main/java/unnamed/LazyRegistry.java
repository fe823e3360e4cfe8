package unnamed;

import java.util.List;

/**
 * Holds four observable state values created in the constructor; active starts as null because the
 * constructor does not set it.
 */
public final class LazyRegistry {
    public final MutableStateValue listState;
    public final MutableStateValue defaultState;
    public final MutableStateValue sourceState;
    public final MutableStateValue secondListState;
    public RegistryEntry active;

    public LazyRegistry(RegistrySource source, List list, List list2) {
        this.defaultState = StateFactory.create(RegistryDefaults.INITIAL);
        this.listState = StateFactory.create(list);
        this.sourceState = StateFactory.create(source);
        this.secondListState = StateFactory.create(list2);
    }
}
