package unnamed;

import org.koin.core.module.Module;

public abstract class NavigationKoinModule {
    public static final Module navigationModule;

    static {
        // The two-factor sheet's module (OneTimePasswordViewModel), built once at class
        // initialization.
        navigationModule = TwoFactorDi.MODULE;
    }
}
