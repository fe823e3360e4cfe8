package unnamed;

import androidx.navigationevent.NavigationEventTransitionState;

/**
 * LazyRegistry (navigationevent-compose's NavigationEventState, which the class path lacks) starts
 * its transition state here: no gesture in progress.
 */
public final class RegistryDefaults {
    public static final NavigationEventTransitionState INITIAL = NavigationEventTransitionState.Idle.INSTANCE;

    private RegistryDefaults() {
    }
}
