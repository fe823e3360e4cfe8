package unnamed;

import androidx.compose.runtime.Composer;

import org.koin.compose.KoinApplicationKt;
import org.koin.compose.scope.RememberScopesKt;
import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * The scope of a screen in composition: the current Koin's scope under the qualifier (its value
 * is the scope id), created on first use and kept while the caller stays composed
 * (rememberKoinScope), as the profile branch of RouteScreenRenderer spells out in place.
 */
public final class ScopeRemembering {
    private ScopeRemembering() {
    }

    public static Scope rememberScope(Qualifier qualifier, Composer composer) {
        Koin koin = KoinApplicationKt.getKoin(composer, 0);
        return RememberScopesKt.rememberKoinScope(koin.getOrCreateScope(qualifier.getValue(), qualifier, null), composer, 0);
    }
}
