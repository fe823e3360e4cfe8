/*
 * Builds a dependency module once, at class load. The module registers DashboardVM as a factory in
 * the default scope and declares a scope named for the dashboard screen. The configured builder is
 * published as dashboardModule.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

public abstract class DashboardModule {
    public static final ScopeKey dashboardScope;
    public static final ConfigBuilder dashboardModule;

    static {
        dashboardScope = new ScopeKey("dashboard_screen_scope");

        ConfigBuilder builder = new ConfigBuilder();
        DashboardVmDefinition definition = new DashboardVmDefinition(21);
        Kind factory = Kind.Factory;
        EmptyList secondaryTypes = EmptyList.INSTANCE;

        // factory definition for the dashboard dependency
        KClass kTypeQualifier = Reflection.getOrCreateKotlinClass(DashboardVM.class);
        ScopeKey dashboardScopeQuality = ScopeQualifiers.defaultScope;
        // The Factory kind makes the container build a new DashboardVM on every resolution. The
        // definition has no extra qualifier and no secondary types.
        BeanDefinition dashboardVMDefinition = new BeanDefinition(dashboardScopeQuality, kTypeQualifier, null, definition, factory, secondaryTypes);

        CommonUtils.subscribeWith(dashboardVMDefinition, builder);
        builder.scope(dashboardScope, new SwitchFunction1(7));

        dashboardModule = builder;
    }
}
