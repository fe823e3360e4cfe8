package unnamed;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;

public abstract class DashboardModule {
    public static final Qualifier dashboardScope;
    public static final Module dashboardModule;

    static {
        dashboardScope = new StringQualifier("dashboard_screen_scope");

        Module builder = new Module();
        // This lambda builds the view model each time the definition is resolved.
        SwitchLambda definition = new SwitchLambda(21);
        Kind factory = Kind.Factory;
        EmptyList secondaryTypes = EmptyList.INSTANCE;

        // factory definition for the dashboard dependency
        KClassHolder kTypeQualifier = Reflection.getOrCreateKotlinClass(DashboardVM.class);
        // The view model is declared in the default scope, not in dashboardScope, and Factory
        // gives a new instance on each get.
        Qualifier dashboardScopeQuality = ScopeQualifiers.defaultScope;
        BeanDefinition dashboardVMDefinition = new BeanDefinition(dashboardScopeQuality, kTypeQualifier, null, definition, factory, secondaryTypes);

        CommonUtils.subscribeWith(dashboardVMDefinition, builder);
        // Definitions owned by dashboard_screen_scope are added to this same builder through this
        // function.
        builder.scope(dashboardScope, new SwitchFunction1(7));

        dashboardModule = builder;
    }
}
