package unnamed;

import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

public abstract class ScreenQualifiers {
    public static final Qualifier SCREEN_QUALIFIER = new StringQualifier("support_screen_qualifier");
    public static final Module module;

    static {
        Module builder = new Module();
        // Registered once, when this class is initialised, under the screen qualifier key.
        builder.scope(SCREEN_QUALIFIER, new DefinitionFactory(11));
        module = builder;
    }
}
