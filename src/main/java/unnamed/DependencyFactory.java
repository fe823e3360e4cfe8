/*
 * Supplies Koin definition bodies as one Function2 that takes the scope and the parameters, and
 * kind picks which object is built. Kind 0 builds a ReportsComponent, and kinds 1 and 2 read
 * holders on the application object. Any other kind builds a YesNoBottomSheetViewModel from a
 * route parameter and a Navigator. The getClass calls are null checks that throw
 * NullPointerException.
 */
package unnamed;

import android.content.Context;

import com.dordenex.app.ApplicationLoader;
import com.dordenex.reports.api.navigation3.YesNoBottomSheetRoute;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.error.DefinitionParameterException;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.galtalin.secret.impl.KeysImpl;

public final class DependencyFactory implements Function2 {
    public final int kind;

    public DependencyFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0: {
                final Scope dependencyScope = (Scope) obj;
                final ParametersHolder parameterHolder = (ParametersHolder) obj2;
                dependencyScope.getClass();
                parameterHolder.getClass();
                Object companion = ReportsComponent.COMPANION;
                // Both types are looked up in the scope, so a missing definition for either one
                // makes this factory fail before the component is built.
                AffiliateRepository repository = (AffiliateRepository) dependencyScope.get(Reflection.getOrCreateKotlinClass(AffiliateRepository.class), null, null);
                AuthSession session = (AuthSession) dependencyScope.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null);
                repository.getClass();
                session.getClass();
                return new ReportsComponent(0);
            }
            case 1: {
                final Scope dependencyScope2 = (Scope) obj;
                final ParametersHolder parameterHolder2 = (ParametersHolder) obj2;
                dependencyScope2.getClass();
                parameterHolder2.getClass();
                Context applicationContext = ScopeContexts.androidContext(dependencyScope2).getApplicationContext();
                // The cast below requires the application context to be an ApplicationLoader; any
                // other Application class throws ClassCastException.
                applicationContext.getClass();
                // The module comes from a holder on the application, and factory.create runs each
                // time this definition is invoked.
                return ((RemoteConfigModule) ((ApplicationLoader) applicationContext).remoteConfigHolder.getValue()).factory.create();
            }
            case 2: {
                final Scope dependencyScope3 = (Scope) obj;
                final ParametersHolder parameterHolder3 = (ParametersHolder) obj2;
                dependencyScope3.getClass();
                parameterHolder3.getClass();
                Context applicationContext2 = ScopeContexts.androidContext(dependencyScope3).getApplicationContext();
                applicationContext2.getClass();
                // Takes the same path as kind 1 but through the keys holder; the provider's result
                // is cast to KeysImpl, so any other type throws ClassCastException.
                return (KeysImpl) ((KeysModule) ((ApplicationLoader) applicationContext2).keysHolder.getValue()).keysProvider.get();
            }
            default: {
                final Scope dependencyScope4 = (Scope) obj;
                final ParametersHolder parameterHolder4 = (ParametersHolder) obj2;
                dependencyScope4.getClass();
                parameterHolder4.getClass();
                // The route must be passed as a definition parameter, and it is found by its type,
                // not by its position.
                Object findOfType = parameterHolder4.getOrNull(Reflection.getOrCreateKotlinClass(YesNoBottomSheetRoute.class));
                if (findOfType == null) {
                    String message = ClassNames.appendName(YesNoBottomSheetRoute.class, new StringBuilder("No value found for type '"), '\'');
                    // With no route, the error message names the YesNoBottomSheetRoute type.
                    throw DefinitionDispatcherPartsKt.parameterMissing(message);
                }
                final YesNoBottomSheetRoute yesNoBottomSheetRoute = (YesNoBottomSheetRoute) findOfType;
                Navigator navigator = (Navigator) dependencyScope4.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
                return new YesNoBottomSheetViewModel(navigator, yesNoBottomSheetRoute);
            }
        }
    }
}
