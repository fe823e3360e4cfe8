/*
 * Keeps its three constructor arguments and RegistryDefaults.INITIAL in separate MutableState
 * holders from StateFactory.create, so each can be read and observed on its own.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.navigationevent.NavigationEventHandler;
import androidx.navigationevent.NavigationEventInfo;

import java.util.List;

public final class LazyRegistry {
    public final MutableState listState;
    public final MutableState defaultState;
    public final MutableState sourceState;
    public final MutableState secondListState;
    /**
     * The constructor does not set it, so it starts null.
     */
    public NavigationEventHandler active;

    public LazyRegistry(NavigationEventInfo source, List list, List list2) {
        this.defaultState = StateFactory.create(RegistryDefaults.INITIAL);
        this.listState = StateFactory.create(list);
        this.sourceState = StateFactory.create(source);
        this.secondListState = StateFactory.create(list2);
    }
}
