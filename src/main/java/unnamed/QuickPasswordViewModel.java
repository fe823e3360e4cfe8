package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class QuickPasswordViewModel extends BaseViewModel<SecurityState, SecurityState, Object> {
    public static final int stable;
    public final Navigator navigator;
    public final SecurePreferences preferences;
    public final AnalyticsParams analytics;

    static {
        stable = 0;
    }

    public QuickPasswordViewModel(Navigator navigator, AnalyticsParams analytics, SecurePreferences preferences, QuickPassHandler repository, BiometryAvailability navStatusStateHolder) {
        // The base receives the main immediate dispatcher and the IO dispatcher.
        super(null, new SecurityStateFactory(repository, navStatusStateHolder), SecurityStateFactory.IDENTITY, new AppDispatchers(Dispatchers.getMain().getImmediate(), Dispatchers.getIO()));
        this.navigator = navigator;
        this.preferences = preferences;
        this.analytics = analytics;
        // Both flags are read again whenever either preference changes, for as long as the view
        // model lives.
        SecurityStateFactory.observe(this, repository, navStatusStateHolder);
    }
}
