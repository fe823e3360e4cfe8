/*
 * Holds the registration Koin module, built by RegistrationDefinitions.module(), and a
 * StringQualifier with the value registration_screen_qualifier.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

public abstract class RegistrationKoinModule {
    public static final Qualifier registrationScreenQualifier = new StringQualifier("registration_screen_qualifier");
    public static final Module registrationModule;

    static {
        // The module is built once at class initialization.
        registrationModule = RegistrationDefinitions.module();
    }
}
