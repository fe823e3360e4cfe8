/*
 * Defines the banner image scope key. When the class loads, it builds a registry that registers
 * that scope with KoinModuleRegistrar(27) as its definitions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;

public abstract class BannerImageQualifiers {

    public static final StringQualifier bannerImageScope = new StringQualifier("banner_image_scope_qualifier");

    public static final Module registry;

    static {
        Module builder = new Module();
        builder.scope(bannerImageScope, (Function1) new KoinModuleRegistrar(27));

        registry = builder;
    }
}
